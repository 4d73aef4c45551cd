package unnamed;

/** An entry of a menu list: its icon (drawable id, 0 for none), its label and its code (may be null). */
public class MenuItem {
    public final int icon;
    public final String title;
    public final String code;

    public MenuItem(int icon, String title, String code) {
        this.icon = icon;
        this.title = title;
        this.code = code;
    }
}
