package com.mellenex.postlogin.mb.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.postlogin.mb.pdefault.chMpin.ChangeMpin;
import unnamed.ActionCodes;
import unnamed.StringDecryptor;

/**
 * ChangeMpin: the mPIN flow changes the PIN the bank's login checks; the T-PIN flow the T-PIN; the
 * screen's own checks send nothing; the bank refuses a wrong current PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMpinTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        ProfileTesting.logIn(server);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** Opens the screen with the flow extra its opener gives: the mPIN value, or another (T-PIN). */
    private ChangeMpin open(boolean mpin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeMpin.class)
                .putExtra(StringDecryptor.decrypt(-145134954632701L),
                        mpin ? StringDecryptor.decrypt(-145182199272957L) : "TPIN");
        return Robolectric.buildActivity(ChangeMpin.class, intent).setup().get();
    }

    private static void type(ChangeMpin screen, String current, String next, String confirm) {
        ((EditText) screen.findViewById(2131362287)).setText(current);
        ((EditText) screen.findViewById(2131362319)).setText(next);
        ((EditText) screen.findViewById(2131362275)).setText(confirm);
        ProfileTesting.click(screen, 2131362037);
    }

    @Test
    public void newMpinIsTheOneLoginChecks() throws Exception {
        ChangeMpin screen = open(true);
        type(screen, "123456", "567890", "567890");
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.MPIN_CODES[2], server.received().get(0).actionCode());
        assertEquals("567890", server.state().customers.get("user01").mpin);
        // The bank's login now takes the new mPIN and refuses the old one.
        assertTrue(ProfileTesting.bankLogsIn(server, "user01", "567890"));
        assertTrue(!ProfileTesting.bankLogsIn(server, "user01", "123456"));
        Intent next = ProfileTesting.started(screen);
        assertNotNull(next);
        assertEquals("com.mellenex.postlogin.mb.cards.CardsSuccessScreen", next.getComponent().getClassName());
        assertEquals("mPIN changed", next.getStringExtra(StringDecryptor.decrypt(-146170041751037L)));
        // The fields are emptied whatever the outcome.
        assertEquals("", ((EditText) screen.findViewById(2131362287)).getText().toString());
    }

    @Test
    public void wrongCurrentMpinIsRefused() throws Exception {
        ChangeMpin screen = open(true);
        type(screen, "999999", "567890", "567890");
        BankTesting.awaitTasks();

        assertEquals("123456", server.state().customers.get("user01").mpin);
        assertEquals("The current mPIN is not correct.", ProfileTesting.lastMessage());
    }

    @Test
    public void tpinFlowChangesTheTpin() throws Exception {
        ChangeMpin screen = open(false);
        type(screen, "123456", "654321", "654321");
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.ALT_PIN_CODES[2], server.received().get(0).actionCode());
        assertEquals("654321", server.state().profileBook.tpins.get("user01"));
        assertEquals("123456", server.state().customers.get("user01").mpin);
    }

    @Test
    public void screenChecksSendNothing() throws Exception {
        ChangeMpin screen = open(true);
        type(screen, "12", "567890", "567890");          // shorter than the stored minimum
        type(screen, "123456", "123456", "123456");        // new equals current
        type(screen, "123456", "567890", "567891");        // confirmation differs
        BankTesting.awaitTasks();

        assertTrue(server.received().isEmpty());
        assertNull(ProfileTesting.started(screen));
    }
}
