/*
 * Stand-in for FingerprintJS-Android's fingerprinter factory: holds the one fingerprinter and the
 * settings it was built with.
 */
package unnamed;

import android.content.Context;

public final class FingerprinterHolder {
    public static final FingerprinterHolder INSTANCE = new FingerprinterHolder();
    public static volatile FingerprinterSettings currentSettings;
    public static volatile DeviceFingerprinter fingerprinter;

    private FingerprinterHolder() {
    }

    /** Builds a fingerprinter for the settings and remembers them. */
    public static DeviceFingerprinter create(Context context, FingerprinterSettings settings) {
        currentSettings = settings;
        return new DeviceFingerprinter(context.getApplicationContext(), settings);
    }
}
