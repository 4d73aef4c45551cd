package com.mellenex.prelogin.preDefault;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.mellenex.prelogin.login.LoginScreen;

import org.robolectric.Robolectric;

import unnamed.MenuItemTouchListener;

/**
 * Opens a pre-login service as the app does: the login screen's quick-services tile opens the ATM
 * and branch locator, the pre-login screen that carries the drawer, whose entries (PreLoginMenu's
 * order) open the services.
 */
public final class PreLoginDrawerEntry {
    /** The locator's tile in the login screen's quick-services grid. */
    public static final int LOCATOR_TILE = 3;

    private PreLoginDrawerEntry() {
    }

    /** The locator as the login screen's tile opens it. */
    public static AtmBranchScreen openLocator() {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        while (shadowOf(login).getNextStartedActivity() != null) {
            // what the login screen started on its own
        }
        new MenuItemTouchListener(login).onClick(null, LOCATOR_TILE);
        Intent intent = shadowOf(login).getNextStartedActivity();
        if (intent == null || !AtmBranchScreen.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the locator tile did not open the locator: " + intent);
        }
        return Robolectric.buildActivity(AtmBranchScreen.class, intent).setup().get();
    }

    /** Taps a drawer entry; the returned locator is the screen that started the service. */
    public static AtmBranchScreen tap(int entry) {
        AtmBranchScreen screen = openLocator();
        ListView menu = screen.menuList;
        menu.performItemClick(menu.getAdapter().getView(entry, null, menu), entry, entry);
        return screen;
    }
}
