/*
 * Stand-in for FingerprintJS-Android's device-id result: the id for a stability level is the
 * SHA-256 (first 16 bytes, in hex) of the names and values of the signals at that level and below.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceIdResult {
    public final DeviceIdSignalGroup signalGroup;

    public DeviceIdResult(DeviceIdSignalGroup signalGroup) {
        this.signalGroup = signalGroup;
    }

    public String deviceId(SignalStability stability) {
        StringBuilder text = new StringBuilder();
        for (DeviceSignal signal : signalGroup.getSignals()) {
            if (signal.stability.ordinal() <= stability.ordinal()) {
                text.append(signal.name).append('=').append(signal.value).append(';');
            }
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                id.append(String.format("%02x", hash[i]));
            }
            return id.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
