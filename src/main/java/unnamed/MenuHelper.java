package unnamed;

/**
 * Made by BillPayMenus and kept by none: the menus' shared state (the row picked last, as
 * AppUtils.selectedIndex holds it) starts from no row.
 */
public final class MenuHelper {
    public MenuHelper() {
        AppUtils.selectedIndex = -1;
    }
}
