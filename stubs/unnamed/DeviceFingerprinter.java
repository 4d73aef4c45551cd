/*
 * Stand-in for FingerprintJS-Android's fingerprinter: reads the device signals from Android's APIs
 * (the ANDROID_ID setting and the Build fields) and runs its tasks on a background executor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DeviceFingerprinter {
    public final Executor executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "fingerprinter");
        thread.setDaemon(true);
        return thread;
    });
    private final Context context;
    public final FingerprinterSettings settings;

    public DeviceFingerprinter(Context context, FingerprinterSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    /** Reads the signals and wraps them as a device-id result. */
    public DeviceIdResult deviceIdResult() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        List<DeviceSignal> signals = new ArrayList<>();
        signals.add(new DeviceSignal("androidId", androidId == null ? "" : androidId, SignalStability.STABLE, 1, null));
        signals.add(new DeviceSignal("manufacturerName", Build.MANUFACTURER, SignalStability.STABLE, 1, null));
        signals.add(new DeviceSignal("modelName", Build.MODEL, SignalStability.STABLE, 1, null));
        signals.add(new DeviceSignal("sdkVersion", Build.VERSION.SDK_INT, SignalStability.OPTIMAL, 1, null));
        signals.add(new DeviceSignal("fingerprint", Build.FINGERPRINT, SignalStability.UNIQUE, 1, null));
        return new DeviceIdResult(new DeviceIdSignalGroup(signals));
    }
}
