package unnamed;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Listens for a finger on the device's sensor (FingerprintManager) and tells its listener the
 * outcome.
 */
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {
    public final Activity activity;
    public FingerprintCallback listener;
    private CancellationSignal cancel;

    public FingerprintHelper(Activity activity) {
        this.activity = activity;
    }

    public void start(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        cancel = new CancellationSignal();
        manager.authenticate(cryptoObject, cancel, 0, this, null);
    }

    public void stop() {
        if (cancel != null) {
            cancel.cancel();
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onAuthenticationFailed() {
        if (listener != null) {
            listener.onFailure();
        }
    }
}
