package unnamed;

/**
 * One entry of a header menu: its title and the drawable resource of its icon.
 */
public class AppMenuEntity {
    public String name;
    /** Drawable resource id of the entry's icon. */
    public int count;

    public AppMenuEntity(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
