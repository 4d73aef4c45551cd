/*
 * Inclusive range of longs from first to last that counts as empty when first is greater than
 * last.
 */
package unnamed;

public final class LongRange extends AbstractRange implements ClosedRange {
    static {
        new LongRange(1L, 0L);
    }

    public LongRange(long j, long j2) {
        super(j, j2);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof LongRange)) {
            return false;
        }
        // All empty ranges equal each other whatever their bounds, so 5..1 equals 9..0. Non-empty
        // ranges must match on both bounds.
        if (!isEmpty() || !((LongRange) obj).isEmpty()) {
            LongRange longRange = (LongRange) obj;
            long j = this.first;
            long j2 = longRange.first;
            if (j != j2) {
                return false;
            }
            long j3 = this.last;
            long j4 = longRange.last;
            if (j3 != j4) {
                return false;
            }
        }
        return true;
    }

    public final Comparable getEndInclusive() {
        return (Long) this.last;
    }

    public final Comparable getStart() {
        return (Long) this.first;
    }

    /**
     * Every empty range hashes to -1 to stay consistent with equals. For 2..5 the hash is 31*2 + 5
     * = 67.
     */
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long j = this.first;
        long j2 = this.last;
        return (int) (31 * (j ^ (j >>> 32)) + (j2 ^ (j2 >>> 32)));
    }

    public final boolean isEmpty() {
        return ((Long) this.first).longValue() > ((Long) this.last).longValue();
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
