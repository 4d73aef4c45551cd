package com.mellenex.prelogin.preDefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.mellenex.prelogin.login.LoginScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.MenuItemTouchListener;

/**
 * The login screen's quick-services grid opens the intro (whose button leads to the login) and the
 * language screen (whose back arrow closes it).
 */
@RunWith(RobolectricTestRunner.class)
public class GetStartedTest {
    /** The screen a grid entry opens, past the permission requests the login screen makes. */
    private static Intent open(LoginScreen login, int position) {
        assertEquals(4, login.menuItems.size()); // with the ATM and branch locator tile
        new MenuItemTouchListener(login).onClick(null, position);
        return nextScreen(login);
    }

    /** The next screen the activity started, past permission requests. */
    private static Intent nextScreen(android.app.Activity login) {
        Intent next;
        do {
            next = shadowOf(login).getNextStartedActivity();
        } while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    @Test
    public void introFromTheGridLeadsToTheLogin() {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        Intent intro = open(login, 2);
        assertEquals(GetStarted.class.getName(), intro.getComponent().getClassName());
        GetStarted screen = Robolectric.buildActivity(GetStarted.class, intro).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.findViewById(com.mellenex.mayfair.ui.R.id.btnSub).performClick());
        assertEquals(LoginScreen.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void languageScreenFromTheGridClosesOnBack() {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        Intent language = open(login, 1);
        assertEquals(DefaultLanguageChange.class.getName(), language.getComponent().getClassName());
        DefaultLanguageChange screen = Robolectric.buildActivity(DefaultLanguageChange.class, language).setup().get();
        assertEquals(screen.getString(com.mellenex.mayfair.ui.R.string.cmn_language),
                ((TextView) screen.findViewById(com.mellenex.mayfair.ui.R.id.hdrTitle)).getText().toString());
        ShadowLooper.idleMainLooper();
        assertTrue(screen.findViewById(com.mellenex.mayfair.ui.R.id.hdrBack).performClick());
        assertTrue(screen.isFinishing());
        // Lets the click forwarders' debounce (shared by every screen) take clicks again.
        ShadowLooper.idleMainLooper();
    }
}
