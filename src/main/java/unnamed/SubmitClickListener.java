package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The one button of a result screen, by mode. Mode 2, ForgotUserIDSuccessScreen (the result page of
 * the cheque-book PIN step and the nickname OTP step): the flow is over, so back to the dashboard
 * (by name: it joins the build with its own issue), over the flow's screens.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public static final String DASHBOARD = "com.mellenex.postlogin.mb.pdefault.DashBoardActivity";

    public final Activity activity;
    public final int mode;

    public SubmitClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
