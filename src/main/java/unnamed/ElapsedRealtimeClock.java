/*
 * TimeSource that reads SystemClock.elapsedRealtime: milliseconds since boot, counting deep sleep
 * too.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements TimeSource {
    @Override
    public final long currentTime() {
        return SystemClock.elapsedRealtime();
    }
}
