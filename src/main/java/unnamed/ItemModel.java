package unnamed;

/**
 * A row of a title and a subtitle (ItemListAdapter's card kinds, ItemAdapter's rows).
 */
public class ItemModel {
    public final String title;
    public final String subtitle;

    public ItemModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
