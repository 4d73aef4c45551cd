package unnamed;

import android.widget.CompoundButton;

import com.mellenex.postlogin.mb.settings.fp.FingerPrintEnableDisable;

/**
 * The fingerprint-login switch: switching on asks for a finger first (the bank is told once it is
 * recognised); switching off tells the bank at once. pendingData is the status the bank is told
 * (Constants.FINGERPRINT_STATES: [0] on, [1] off), stored once the bank agrees.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FingerPrintEnableDisable screen;

    public SwitchCheckListener(FingerPrintEnableDisable screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            screen.pendingData = Constants.FINGERPRINT_STATES[0];
            screen.failureCount = 0;
            screen.initFingerprintAuth(false);
        } else {
            screen.pendingData = Constants.FINGERPRINT_STATES[1];
            screen.submitRequest(ActionCodes.FINGERPRINT_PROC[0], screen.pendingData);
        }
    }
}
