package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Listens to the fingerprint sensor for FpLoginScreen and FingerPrintEnableDisable: startAuth asks
 * the manager to authenticate, stopListening cancels; the outcome goes to the screen's StatusCallback
 * (a match: onSuccess, a finger not recognised: onRetry, an error: onFailure).
 */
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {
    public final Context context;
    public StatusCallback callback;
    public CancellationSignal cancellationSignal;

    public FingerprintHandler(Context context) {
        this.context = context;
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        cancellationSignal = new CancellationSignal();
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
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
    public void onAuthenticationError(int errorCode, CharSequence message) {
        if (callback != null) {
            callback.onFailure();
        }
    }
}
