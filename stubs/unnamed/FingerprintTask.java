/*
 * Stand-in for FingerprintJS-Android's device-id task: computes the device-id result on the
 * fingerprinter's executor and reports it, or the error, to the listener. The version and the
 * stability level are kept as given; the result holds every signal.
 */
package unnamed;

public final class FingerprintTask implements Runnable {
    private final FingerprintResultListener listener;
    private final DeviceFingerprinter fingerprinter;
    public final int version;
    public final SignalStability stability;

    public FingerprintTask(FingerprintResultListener listener, DeviceFingerprinter fingerprinter, int version, SignalStability stability) {
        this.listener = listener;
        this.fingerprinter = fingerprinter;
        this.version = version;
        this.stability = stability;
    }

    @Override
    public void run() {
        DeviceFingerprintResult result;
        try {
            result = DeviceFingerprintResult.success(fingerprinter.deviceIdResult());
        } catch (RuntimeException e) {
            result = DeviceFingerprintResult.failure(e);
        }
        listener.onResult(result);
    }
}
