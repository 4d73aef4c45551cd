/*
 * Stand-in for a FingerprintJS-Android list element: a name and a range of numbers.
 */
package unnamed;

public final class RangeEntry {
    public final String name;
    public final long from;
    public final long to;

    public RangeEntry(String name, long from, long to) {
        this.name = name;
        this.from = from;
        this.to = to;
    }
}
