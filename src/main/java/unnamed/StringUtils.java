package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's text helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    // (i3) Helpers DefaultBaseActivity and FingerprintCollector call.

    /** The text trimmed; "" for null. */
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    /** The signals whose stability is the given level or a steadier one. */
    public static List<DeviceSignal> filterSignals(SignalStability stability, List<DeviceSignal> signals) {
        List<DeviceSignal> kept = new ArrayList<>();
        for (DeviceSignal signal : signals) {
            if (signal.stability.ordinal() <= stability.ordinal()) {
                kept.add(signal);
            }
        }
        return kept;
    }

    // (i4) The member AccountSuccessScreenActivity calls (smallest working form).

    /** The text as it is; "" for null. */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
