package unnamed;

/**
 * One text of a JSON array, as a list entry.
 */
public class StringItem {
    public String value;
}
