package com.mellenex.postlogin.mb.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.profile.ProfileActivity;
import com.mellenex.postlogin.mb.settings.fp.FingerPrintEnableDisable;
import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.MenuItemListener;
import unnamed.RequestBuilder;

/**
 * Fingerprint settings from the profile menu. Switching off reaches the bank; switching on runs
 * until the AndroidKeyStore key, which Robolectric's JVM has no provider for: no finger is asked
 * for and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerPrintEnableDisableTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        String session = server.state().openSession("user01");
        server.state().profileBook.fingerprintDevices.put("user01", "device-1");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.KEY_FINGERPRINT_STATUS, "Y").commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private static FingerPrintEnableDisable openFromProfile() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        new MenuItemListener(profile).open(MenuItemListener.FINGERPRINT);
        Intent intent = shadowOf(profile).getNextStartedActivity();
        return Robolectric.buildActivity(FingerPrintEnableDisable.class, intent).setup().get();
    }

    @Test
    public void switchingOffTellsTheBank() throws Exception {
        FingerPrintEnableDisable screen = openFromProfile();
        SwitchCompat toggle = screen.findViewById(R.id.fpEnableDisable);
        assertTrue(toggle.isChecked());
        toggle.setChecked(false);
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.FINGERPRINT_PROC[0], server.received().get(0).actionCode());
        assertNull(server.state().profileBook.fingerprintDevices.get("user01"));
        assertEquals("N", AppUtils.getStoredValue(screen, Constants.KEY_FINGERPRINT_STATUS));
    }

    @Test
    public void switchingOnStopsAtTheKeyStoreKey() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(Constants.KEY_FINGERPRINT_STATUS, "N").commit();
        FingerPrintEnableDisable screen = openFromProfile();
        KeyguardManager keyguard = (KeyguardManager) screen.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        SwitchCompat toggle = screen.findViewById(R.id.fpEnableDisable);
        assertFalse(toggle.isChecked());
        toggle.setChecked(true);
        BankTesting.awaitTasks();

        assertEquals("Y", screen.pendingData);
        assertNull(screen.fingerprintAuthHelper);
        assertTrue(server.received().isEmpty());
    }
    /**
     * Enabling stops at the key store here, so the scan's success is stood in for by the request it
     * sends (StatusCallback.onSuccess): once the bank accepts, the login screen shows its fingerprint
     * row on a device with an enrolled finger.
     */
    @Test
    public void enablingShowsTheLoginScreensFingerprintRow() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(Constants.KEY_FINGERPRINT_STATUS, "N").commit();
        server.state().profileBook.fingerprintDevices.remove("user01");
        android.hardware.fingerprint.FingerprintManager sensor = app.getSystemService(android.hardware.fingerprint.FingerprintManager.class);
        org.robolectric.shadows.ShadowFingerprintManager shadowSensor = org.robolectric.shadow.api.Shadow.extract(sensor);
        shadowSensor.setIsHardwareDetected(true);
        shadowSensor.setDefaultFingerprints(1);
        com.mellenex.prelogin.login.LoginScreen before = Robolectric.buildActivity(com.mellenex.prelogin.login.LoginScreen.class).setup().get();
        assertEquals(android.view.View.GONE, before.findViewById(2131362408).getVisibility());

        FingerPrintEnableDisable screen = openFromProfile();
        shadowOf((KeyguardManager) screen.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        ((SwitchCompat) screen.findViewById(R.id.fpEnableDisable)).setChecked(true);
        screen.submitRequest(ActionCodes.FINGERPRINT_PROC[0], screen.pendingData);
        BankTesting.awaitTasks();
        assertEquals("Y", AppUtils.getStoredValue(screen, Constants.KEY_FINGERPRINT_STATUS));

        com.mellenex.prelogin.login.LoginScreen login = Robolectric.buildActivity(com.mellenex.prelogin.login.LoginScreen.class).setup().get();
        assertEquals(android.view.View.VISIBLE, login.findViewById(2131362408).getVisibility());
    }
}
