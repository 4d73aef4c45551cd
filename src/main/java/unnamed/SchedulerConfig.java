/*
 * Immutable value pairing a Clock with a map of per-key config values, rejecting null for either
 * at construction and defining equality and hashing over both.
 */
package unnamed;

import java.util.Map;

public final class SchedulerConfig extends SchedulerConfigBase {
    public final Clock clock;
    public final Map<ConfigKey, SchedulerConfigBase.ConfigValue> values;

    public SchedulerConfig(Clock clock, Map<ConfigKey, SchedulerConfigBase.ConfigValue> map) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (map == null) {
            throw new NullPointerException("Null values");
        }
        // The map is kept as passed, not copied, so later changes by the caller show through
        // getValues.
        this.values = map;
    }

    @Override // unnamed.SchedulerConfigBase
    public final Clock getClock() {
        return clock;
    }

    @Override // unnamed.SchedulerConfigBase
    public final Map<ConfigKey, SchedulerConfigBase.ConfigValue> getValues() {
        return values;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any SchedulerConfigBase, so an instance of another subclass with equal clock and
        // values compares equal.
        if (obj instanceof SchedulerConfigBase) {
            SchedulerConfigBase schedulerConfigBase = (SchedulerConfigBase) obj;
            if (clock.equals(schedulerConfigBase.getClock()) && values.equals(schedulerConfigBase.getValues())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the clock hash with the prime 1000003 before XORing in the map hash.
        return ((clock.hashCode() ^ 1000003) * 1000003) ^ values.hashCode();
    }
}
