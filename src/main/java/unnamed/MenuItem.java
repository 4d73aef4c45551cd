package unnamed;

/**
 * A menu entry built from a "code<separator>label" text: its code, its label and its icon.
 */
public class MenuItem {
    public String code;
    public String label;
    /** Drawable resource id of the entry's icon (0 when the menu shows none). */
    public int icon;

    // (i12) The menus that list entries build them from an icon, a label and a code.
    public MenuItem() {
    }

    /** An option row: its label and the line under it. */
    public MenuItem(String label, String subtitle) {
        this.label = label;
        this.subtitle = subtitle;
    }

    /** The line shown under the label (option rows; null for the other menus). */
    public String subtitle;

    public MenuItem(int icon, String label, String code) {
        this.icon = icon;
        this.label = label;
        this.code = code;
    }
}
