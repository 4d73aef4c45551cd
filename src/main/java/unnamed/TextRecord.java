package unnamed;

/**
 * A row read from a JSON object: its name, value and detail texts.
 */
public class TextRecord {
    public String name;
    public String value;
    public String detail;
}
