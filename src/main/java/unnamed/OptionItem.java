package unnamed;

/**
 * A row of the card screens' option lists (CardListAdapter): a title and a subtitle (ListEntry is
 * this class).
 */
public class OptionItem {
    public final String title;
    public final String subtitle;

    public OptionItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
