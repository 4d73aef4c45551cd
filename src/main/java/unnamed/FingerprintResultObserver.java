package unnamed;

import androidx.lifecycle.Observer;

import com.mellenex.postlogin.mb.settings.fp.FingerPrintEnableDisable;

/** Hands the device id FingerprintCollector computed to the fingerprint settings screen (setDevId). */
public final class FingerprintResultObserver implements Observer<DeviceFingerprintResult> {
    public final FingerPrintEnableDisable screen;

    public FingerprintResultObserver(FingerPrintEnableDisable screen) {
        this.screen = screen;
    }

    @Override
    public void onChanged(DeviceFingerprintResult result) {
        screen.setDevId(FingerprintCollector.buildDeviceIdItem(screen, result).fingerprintValue);
    }
}
