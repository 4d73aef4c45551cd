package unnamed;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Listens for a fingerprint through FingerprintManager with a crypto object and tells its
 * callback: a recognised finger is onSuccess, an unknown one onRetry, an error onFailure.
 */
@SuppressWarnings("deprecation")
public final class FingerprintAuthHelper extends FingerprintManager.AuthenticationCallback {
    public final Activity activity;
    public StatusCallback callback;
    private CancellationSignal cancellation;

    public FingerprintAuthHelper(Activity activity) {
        this.activity = activity;
    }

    public void startListening(FingerprintManager manager, FingerprintManager.CryptoObject crypto) {
        cancellation = new CancellationSignal();
        manager.authenticate(crypto, cancellation, 0, this, null);
        if (callback != null) {
            callback.onStart();
        }
    }

    public void stopListening() {
        if (cancellation != null) {
            cancellation.cancel();
            cancellation = null;
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onAuthenticationFailed() {
        if (callback != null) {
            callback.onRetry();
        }
    }

    @Override
    public void onAuthenticationError(int code, CharSequence message) {
        if (callback != null) {
            callback.onFailure();
        }
    }
}
