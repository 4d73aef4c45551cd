/*
 * Immutable pair of long start and end values.
 */
package unnamed;

public final class TimeRange {

  public final long start;
  public final long end;
  public TimeRange(long start, long end, int i)
  {
    this.start = start;
    this.end = end;
  }

}
