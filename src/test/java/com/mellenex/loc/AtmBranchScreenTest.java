package com.mellenex.loc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StringDecryptor;

/**
 * The branch map (loc/AtmBranchScreen) as a branch row's map button opens it: title and marker
 * point from the extras, the maps library's fragment in place. Under Robolectric the fragment shows
 * the library's "no Google Play services" panel and never calls onMapReady, so no marker is drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class AtmBranchScreenTest {
    private static AtmBranchScreen open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtmBranchScreen.class)
                .putExtra(StringDecryptor.decrypt(-14516409226749L), "-1.2841")
                .putExtra(StringDecryptor.decrypt(-14555063932413L), "36.8233")
                .putExtra(StringDecryptor.decrypt(-14598013605373L), "City Centre Branch");
        return Robolectric.buildActivity(AtmBranchScreen.class, intent).setup().get();
    }

    @Test
    public void mapScreenTakesTheBranchFromItsExtras() {
        AtmBranchScreen screen = open();
        assertEquals("City Centre Branch", screen.binding.titleText.getText().toString());
        assertEquals(1, screen.points.size());
        assertEquals(-1.2841, screen.points.get(0).latitude, 1e-9);
        Fragment map = screen.getSupportFragmentManager().findFragmentById(com.mellenex.mayfair.ui.R.id.tab_gm1);
        assertNotNull(map);
        assertNotNull(map.getView());
        ShadowLooper.idleMainLooper();
        // Where Robolectric stops: no Play services, so getMapAsync never answers.
        assertNull(screen.map);
    }

    @Test
    public void searchLooksTheBranchUpInTheMapApp() {
        AtmBranchScreen screen = open();
        assertTrue(screen.binding.searchButton.performClick());
        Intent search = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("geo:-1.2841,36.8233?q=-1.2841%2C36.8233(City%20Centre%20Branch)", search.getDataString());
    }

    @Test
    public void backButtonClosesTheMap() {
        AtmBranchScreen screen = open();
        assertTrue(screen.binding.backButton.performClick());
        assertTrue(screen.isFinishing());
    }
}
