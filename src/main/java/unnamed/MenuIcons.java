package unnamed;

/**
 * Icons of the app's menus, one per entry.
 */
public final class MenuIcons {
    private MenuIcons() {
    }

    // (i9)
    /** Icons of the home tab's service menu (R.array.menu_subtitles), by position. */
    public static final int[] ICONS = {R.drawable.dash_icon, R.drawable.dash_icon, R.drawable.dash_icon, R.drawable.dash_icon,
            R.drawable.dash_icon, R.drawable.dash_icon, R.drawable.dash_icon, R.drawable.dash_icon};
    // (i9) end
}
