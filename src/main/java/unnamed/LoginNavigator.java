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
        activity.startActivity(new Intent(activity, com.mellenex.prelogin.login.LoginScreen.class));
        activity.finish();
    }
}
