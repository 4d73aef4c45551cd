package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the forgot-mPIN form (ForgotPinMainForm, by class name) with a reply for it, or with none
 * (AlreadyLoggedCustomer's "forgot PIN" link passes null). (i6b) smallest working version: the
 * forgot-mPIN flow (i7b) owns this class.
 */
public final class ForgotPinLauncher {
    private ForgotPinLauncher() {
    }

    public static void launch(Activity activity, String response) {
        activity.startActivity(new Intent().setClassName(activity, "com.mellenex.prelogin.frgmpin.mb.ForgotPinMainForm")
                .putExtra(LoginResponseHandler.EXTRA_RESPONSE, response));
    }
}
