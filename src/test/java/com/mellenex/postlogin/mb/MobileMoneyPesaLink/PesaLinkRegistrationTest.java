package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;

/**
 * PesaLink registration: PesaLinkRegistrationActivity (as the PesaLink menu opens it) picks one of
 * the customer's accounts and the bank stand-in links the customer's mobile number to it.
 */
@RunWith(RobolectricTestRunner.class)
public class PesaLinkRegistrationTest {
    private BankServer server;
    private BankState.Account account;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        String session = server.state().openSession("user01");
        account = server.state().accounts.values().iterator().next();
        BankState.Account other = server.state().addAccount("user02", "SAVINGS", "KES", BigDecimal.TEN, "ACTIVE");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.TITLE_KEY, "PesaLink registration")
                .putString(Constants.choiceListKey, "[\"" + account.number + Constants.CHOICE_SEPARATOR + "Current " + account.number
                        + "\",\"" + other.number + Constants.CHOICE_SEPARATOR + "Not mine\"]")
                .commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private PesaLinkRegistrationActivity open() {
        return Robolectric.buildActivity(PesaLinkRegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PesaLinkRegistrationActivity.class)).setup().get();
    }

    private static void pick(PesaLinkRegistrationActivity screen, int which) {
        assertTrue(screen.findViewById(2131361960).performClick());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    @Test
    public void registersThePickedAccount() throws Exception {
        PesaLinkRegistrationActivity screen = open();
        assertEquals("PesaLink registration", ((TextView) screen.findViewById(2131362478)).getText().toString());
        pick(screen, 0);
        assertEquals(account.number, screen.accountNumber);
        assertTrue(screen.findViewById(2131362037).performClick());
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.REGISTER[0], server.received().get(0).actionCode());
        assertNotNull(server.state().benf.linkOf("user01"));
        assertEquals(account.number, server.state().benf.linkOf("user01").account);
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(result).getMessage().toString().contains(account.number));
        // The result closes the screen once read.
        result.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anotherCustomersAccountIsRefused() throws Exception {
        PesaLinkRegistrationActivity screen = open();
        pick(screen, 1);
        screen.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        assertNull(server.state().benf.linkOf("user01"));
        assertEquals("INVALID_ACCOUNT", screen.response.getSecondField());
        assertEquals(screen.response.getFirstField(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(screen.isFinishing());
    }
}
