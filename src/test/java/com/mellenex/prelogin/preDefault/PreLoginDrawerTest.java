package com.mellenex.prelogin.preDefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PreLoginServices;

/**
 * The ATM and branch locator carries the pre-login drawer (PreLoginNavigation): its header's menu
 * icon opens the drawer, whose entries open the pre-login services; the back arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PreLoginDrawerTest {
    /** The locator as the login screen's quick-services tile opens it. */
    private AtmBranchScreen open() {
        return PreLoginDrawerEntry.openLocator();
    }

    @Test
    public void branchLocatorSitsInTheDrawerShell() {
        AtmBranchScreen screen = open();
        assertEquals(screen.getString(R.string.atm_branch_locator), screen.hdrTitle.getText().toString());
        assertTrue(screen.contentFrame.findViewById(R.id.layoutAtmBranch) != null);
        assertEquals(View.VISIBLE, screen.menuButton.getVisibility());
        assertEquals(8, screen.menuList.getAdapter().getCount());
        assertEquals(screen.getString(R.string.welcome_to_quantum), screen.emailText.getText().toString());
    }

    @Test
    public void menuIconOpensTheDrawerAndAnEntryOpensItsService() {
        AtmBranchScreen screen = open();
        assertFalse(screen.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(screen.menuButton.performClick());
        settle(screen);
        assertTrue(screen.drawerLayout.isDrawerOpen(GravityCompat.START));

        ListView menu = screen.menuList;
        menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreLoginServices.FEEDBACK, next.getComponent().getClassName());
    }

    /** Lets the drawer's slide run to its end: frames pass and the screen is drawn. */
    private static void settle(AtmBranchScreen screen) {
        View decor = screen.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            decor.draw(new android.graphics.Canvas(bitmap));
        }
    }

    @Test
    public void backArrowClosesTheLocator() {
        AtmBranchScreen screen = open();
        assertTrue(screen.hdrBack.performClick());
        assertTrue(screen.isFinishing());
    }
}
