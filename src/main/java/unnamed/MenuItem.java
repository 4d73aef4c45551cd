package unnamed;

/**
 * A menu entry built from a "code<separator>label" text: its code, its label and its icon.
 */
public class MenuItem {
    public String code;
    public String label;
    /** Drawable resource id of the entry's icon (0 when the menu shows none). */
    public int icon;

    public MenuItem() {
    }

    // An option row (the card screens' option lists): its label and the line under it.
    public MenuItem(String label, String subtitle) {
        this.label = label;
        this.subtitle = subtitle;
    }

    /** The line shown under the label (option rows; null for the other menus). */
    public String subtitle;

    // An entry made from its icon, label and code (StatementListActivity's statement types).
    public MenuItem(int icon, String label, String code) {
        this.icon = icon;
        this.label = label;
        this.code = code;
    }
}
