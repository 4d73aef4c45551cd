package unnamed;

import com.mellenex.prelogin.login.LoginScreen;

/** The login screen's messaging-token listener: keeps the token as TokenCompleteListener does. */
public class FcmTokenListener extends TokenCompleteListener {
    public final LoginScreen screen;

    public FcmTokenListener(LoginScreen screen) {
        this.screen = screen;
    }
}
