package com.mellenex.prelogin.preDefault;

import android.widget.ListView;

import org.robolectric.Robolectric;

/**
 * Opens a pre-login service as the app does: from the drawer of the ATM and branch locator, the
 * pre-login screen that carries it (entries in PreLoginMenu's order).
 */
public final class PreLoginDrawerEntry {
    private PreLoginDrawerEntry() {
    }

    /** Taps a drawer entry; the returned locator is the screen that started the service. */
    public static AtmBranchScreen tap(int entry) {
        AtmBranchScreen screen = Robolectric.buildActivity(AtmBranchScreen.class).setup().get();
        ListView menu = screen.menuList;
        menu.performItemClick(menu.getAdapter().getView(entry, null, menu), entry, entry);
        return screen;
    }
}
