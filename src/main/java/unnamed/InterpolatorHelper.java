/*
 * Groups unrelated static helpers (an unmodifiable map copy, three not-null checks and a message
 * logger) with an Interpolator whose getInterpolation passes the fraction straight to
 * Transition.e.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.gms.measurement.internal.zzfy;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class InterpolatorHelper implements Interpolator {
    public static Map copyUnmodifiable(HashMap hashMap) {
        // Copying into a new HashMap before wrapping means later changes to the argument do not
        // show through the returned map.
        Map unmodifiableMap = Collections.unmodifiableMap(new HashMap(hashMap));
        return unmodifiableMap;
    }

    public static void checkNonNull(Applier applier, String applierName, SlotWriter writer, String writerName, RememberManager manager, String managerName) {
        // Checks run in argument order, each paired with its own name string.
        ParameterChecks.checkNotNull(applier, applierName);
        ParameterChecks.checkNotNull(writer, writerName);
        ParameterChecks.checkNotNull(manager, managerName);
    }

    public static void logMessage(zzfy service, String message) {
        service.zzay().zzj().zza(message);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        return Transition.e(f);
    }
}
