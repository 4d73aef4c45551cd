package com.mellenex.postlogin.mb.fp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.profile.SettingsTesting;
import unnamed.MenuItemListener;

/**
 * fp/FingerPrintActivity from the profile menu: it shows the fingerprint switch with the labels of
 * its state; as written, only the header's back does anything (its send and cancel buttons and its
 * reply handler have no action), so no request goes to the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerPrintActivityTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        SettingsTesting.logIn(server);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    @Test
    public void profileMenuShowsTheSwitchAndOnlyBackActs() {
        FingerPrintActivity screen = SettingsTesting.fromProfileMenu(MenuItemListener.FINGERPRINT_AUTH, FingerPrintActivity.class);
        assertEquals(screen.getString(R.string.fingerprint_authentication), ((TextView) screen.findViewById(R.id.hdrTitle)).getText().toString());
        SwitchCompat toggle = screen.findViewById(R.id.fpEnableDisable);
        assertFalse(toggle.isChecked());
        assertEquals(screen.getString(R.string.str_disable), toggle.getText().toString());
        assertEquals(screen.getString(R.string.str_disable), ((Button) screen.findViewById(R.id.btnSub)).getText().toString());
        SettingsTesting.click(screen, R.id.btnSub);
        SettingsTesting.click(screen, R.id.btnCancel);
        assertFalse(screen.isFinishing());
        assertTrue(SettingsTesting.received(server).isEmpty());
        SettingsTesting.click(screen, R.id.hdrBack);
        assertTrue(screen.isFinishing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
