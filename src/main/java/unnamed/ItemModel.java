package unnamed;

/**
 * One row of a two-line list (ItemAdapter, the cards' ItemListAdapter): a title and a subtitle.
 */
public final class ItemModel {
    public String title;
    public String subtitle;
}
