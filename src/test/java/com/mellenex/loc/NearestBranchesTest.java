package com.mellenex.loc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import bankserver.BankServer;
import bankserver.BankTesting;

import com.mellenex.prelogin.login.LoginScreen;

import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * Nearest branches, opened from the login screen: the screen asks the bank stand-in for the
 * branches near the device's position; their list stops at the hidden inflater. Far from every
 * branch, the bank's message is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class NearestBranchesTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** The device's position, with location allowed to the list screen. */
    private static void placeDevice(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Opens the list from the login screen's branches entry; returns the first (empty) list screen. */
    private NearestBranches openFromLogin() {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        while (shadowOf(login).getNextStartedActivity() != null) {
            // what the login screen started on its own
        }
        // The quick-services grid's branches entry (its first tile) asks for location; the user allows
        // what it asks, and the tile, tapped again, opens the list.
        new unnamed.MenuItemTouchListener(login).onClick(null, 0);
        String[] asked = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        login.onRequestPermissionsResult(100, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the permission request
        }
        new unnamed.MenuItemTouchListener(login).onClick(null, 0);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(NearestBranches.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NearestBranches.class, intent).setup().get();
    }

    @Test
    public void branchesNearTheDeviceStopAtTheListsHiddenInflater() throws Exception {
        placeDevice(-1.2670, 36.8100);
        NearestBranches first = openFromLogin();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.PRELOGIN_SERVICE_CODES[1], server.received().get(0).actionCode());
        assertEquals("-1.267", server.received().get(0).field(FieldKeys.POSITION_KEYS[0]));
        assertTrue(first.isFinishing());
        Intent withList = shadowOf(first).getNextStartedActivity();
        // The rows' inflater is a system service looked up by a hidden name: there is none, so the
        // list's first layout fails.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(NearestBranches.class, withList).setup());
    }

    @Test
    public void farFromEveryBranchTheBanksMessageIsShown() throws Exception {
        placeDevice(51.5072, -0.1276);
        NearestBranches screen = openFromLogin();
        BankTesting.awaitTasks();
        assertNull(shadowOf(screen).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No branch or ATM within 50 km of you.", shadowOf(dialog).getMessage().toString());
        assertEquals(0, screen.binding.branchList.getAdapter().getItemCount());
    }

    @Test
    public void backArrowReturnsToTheLoginScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearestBranches.class)
                .putExtra(StringDecryptor.decrypt(-19408376976893L), "{}");
        NearestBranches screen = Robolectric.buildActivity(NearestBranches.class, intent).setup().get();
        assertTrue(screen.binding.backButton.performClick());
        assertTrue(screen.isFinishing());
        assertEquals(LoginScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
