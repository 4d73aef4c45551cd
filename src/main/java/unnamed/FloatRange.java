/*
 * A closed float range from 0 to a given end, with equality and hashing defined for ranges.
 */
package unnamed;

public final class FloatRange implements ComparableRange {
    public final float start;
    public final float endInclusive;

    @Override
    public final boolean lessThanOrEqual(Comparable first, Comparable second) {
        // Both arguments are unboxed as Number, so a non-numeric Comparable throws
        // ClassCastException.
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Any two empty ranges are equal whatever their bounds, which matches hashCode returning
        // -1 for every empty range.
        return other instanceof FloatRange && (this.isEmpty() && ((FloatRange) other).isEmpty() || this.start == ((FloatRange) other).start && this.endInclusive == ((FloatRange) other).endInclusive);
    }

    @Override
    public final int hashCode() {
        return this.isEmpty() ? -1 : Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
    }

    @Override
    public final boolean isEmpty() {
        // This is written as a negated <= so that a NaN end also makes the range empty, as in
        // 0..NaN.
        return !(start <= endInclusive);
    }

    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return start;
    }

    @Override
    public final Comparable getEndInclusive() {
        return endInclusive;
    }

    public FloatRange(float endInclusive) {
        this.start = 0.0F;
        this.endInclusive = endInclusive;
    }
}
