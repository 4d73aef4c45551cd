package unnamed;

/**
 * A menu entry built from a "code<separator>label" text: its code, its label and its icon.
 */
public class MenuItem {
    public String code;
    public String label;
    /** Drawable resource id of the entry's icon (0 when the menu shows none). */
    public int icon;

    // (i8) the constructors the contact tiles and the other menus build entries with
    public MenuItem() {
    }

    public MenuItem(int icon, String label, String code) {
        this.icon = icon;
        this.label = label;
        this.code = code;
    }
    // (i8) end
}
