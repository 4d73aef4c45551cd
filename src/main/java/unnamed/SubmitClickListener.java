package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The one button of a result screen, by mode. Mode 2, ForgotUserIDSuccessScreen: after forgot user
 * id, back to the login screen; after the cheque-book PIN step and the nickname OTP step, back to
 * the dashboard over the flow's screens.
 */
public final class SubmitClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int mode;

    public SubmitClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The forgot-user-id page (the one handed the user id) comes before login: it ends on the
        // login screen, as the registration's result page does.
        if (activity.getIntent().hasExtra(StringDecryptor.decrypt(-120099590264317L))) {
            NavigationHelper.navigateToLogin(activity);
            return;
        }
        Intent intent = new Intent(activity, com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
