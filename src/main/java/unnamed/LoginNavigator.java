package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the login screen.
 */
public final class LoginNavigator {
    private LoginNavigator() {
    }

    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, "com.mellenex.prelogin.login.LoginScreen"));
        activity.finish();
    }
}
