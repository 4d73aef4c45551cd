package unnamed;

import android.content.Intent;

/** The intent the login screen's register button reuses to open the registration screen. */
public final class IntentHolder {
    public static final Intent intent = new Intent();

    private IntentHolder() {
    }
}
