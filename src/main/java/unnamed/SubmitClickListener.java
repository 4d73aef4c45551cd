package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The button of a screen that ends a flow; the case says what it does there. Case 2 is the button
 * of ForgotUserIDSuccessScreen (the result page of the cheque and nickname flows): back to the
 * dashboard, opened by name, with the flow's screens above it closed.
 */
public final class SubmitClickListener implements View.OnClickListener {
    /** The dashboard that the flows return to. */
    public static final String DASHBOARD = "com.mellenex.postlogin.mb.pdefault.DashBoardActivity";
    public final Activity activity;
    public final int action;

    public SubmitClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 2:
                activity.startActivity(new Intent().setClassName(activity, DASHBOARD)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
