package com.mellenex.postlogin.mb.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.postlogin.mb.pdefault.chMpin.ChangeMpinOne;
import com.mellenex.postlogin.mb.profile.SettingsTesting;
import unnamed.ActionCodes;
import unnamed.StringDecryptor;

/**
 * ChangeMpinOne from the dashboard's drawer (Change mPIN): six-digit PIN boxes; the new mPIN is the
 * one the bank's login checks; the screen's own rules (length, confirmation, same as current) send
 * nothing; the bank refuses a wrong current mPIN.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMpinOneTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        SettingsTesting.logIn(server);
        // This screen takes six digits (its validator's length rule).
        server.state().customers.get("user01").mpin = "135790";
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private static void type(ChangeMpinOne screen, String current, String next, String confirm) {
        ((EditText) screen.findViewById(2131362287)).setText(current);
        ((EditText) screen.findViewById(2131362319)).setText(next);
        ((EditText) screen.findViewById(2131362275)).setText(confirm);
        SettingsTesting.click(screen, 2131362037);
    }

    @Test
    public void drawerChangesTheMpinLoginChecks() throws Exception {
        ChangeMpinOne screen = SettingsTesting.fromDrawer(4, ChangeMpinOne.class);
        type(screen, "135790", "246801", "246801");
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.MPIN_CODES[0], server.received().get(0).actionCode());
        assertEquals("246801", server.state().customers.get("user01").mpin);
        assertTrue(ProfileTesting.bankLogsIn(server, "user01", "246801"));
        assertEquals("Your mPIN was changed. Use the new one from now on.", SettingsTesting.lastMessage());
        // The boxes are reset to a hidden value (its placeholder here) whatever the outcome; the
        // message's OK closes the screen.
        assertTrue(StringDecryptor.decrypt(-290055741134333L).startsWith(((EditText) screen.findViewById(2131362287)).getText().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theScreensOwnRulesSendNothing() throws Exception {
        ChangeMpinOne screen = SettingsTesting.fromDrawer(4, ChangeMpinOne.class);
        type(screen, "1357", "2468", "2468");
        type(screen, "135790", "246801", "246802");
        type(screen, "135790", "135790", "135790");
        BankTesting.awaitTasks();
        assertTrue(SettingsTesting.received(server).isEmpty());
        assertEquals("135790", server.state().customers.get("user01").mpin);
    }

    @Test
    public void theBankRefusesAWrongCurrentMpin() throws Exception {
        ChangeMpinOne screen = SettingsTesting.fromDrawer(4, ChangeMpinOne.class);
        type(screen, "975310", "246801", "246801");
        BankTesting.awaitTasks();
        assertEquals("The current mPIN is not correct.", SettingsTesting.lastMessage());
        assertEquals("135790", server.state().customers.get("user01").mpin);
        assertTrue(!screen.isFinishing() && shadowOf(screen).getNextStartedActivity() == null);
    }
}
