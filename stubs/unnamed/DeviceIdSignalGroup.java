/*
 * Stand-in for FingerprintJS-Android's group of the signals a device id is computed from.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DeviceIdSignalGroup {
    private final List<DeviceSignal> signals;

    public DeviceIdSignalGroup(List<DeviceSignal> signals) {
        this.signals = Collections.unmodifiableList(signals);
    }

    public List<DeviceSignal> getSignals() {
        return signals;
    }
}
