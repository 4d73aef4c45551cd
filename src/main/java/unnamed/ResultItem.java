package unnamed;

/** A row of a transfer receipt (CommonSuccessScreen): a label and its value. */
public final class ResultItem {
    public final String label;
    public final String value;

    public ResultItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
