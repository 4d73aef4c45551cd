package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import bankserver.BankServer;
import bankserver.BankState;

import unnamed.ActionCodes;

/**
 * De-registering from PesaLink: PesaLinkDeleteActivity (the PesaLink menu's third entry) picks the
 * registered account and the bank stand-in ends the registration.
 */
@RunWith(RobolectricTestRunner.class)
public class PesaLinkDeleteTest {
    private BankServer server;
    private BankState.Account account;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        account = server.state().accounts.values().iterator().next();
        PesaLinkTesting.logIn(server, account);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    @Test
    public void endsTheRegistrationOfThePickedAccount() throws Exception {
        new PesaLinkRegistrationTestSupport(server).register(account.number);
        PesaLinkDeleteActivity screen = PesaLinkTesting.openFromMenu(2, PesaLinkDeleteActivity.class);
        assertEquals(screen.getString(2131821699), ((TextView) screen.findViewById(2131362478)).getText().toString());
        PesaLinkTesting.pick(screen, 2131361960, 0);
        assertEquals(account.number, screen.accountNumber);
        PesaLinkTesting.click(screen, 2131362037);

        assertEquals(ActionCodes.DEREGISTER[0], PesaLinkTesting.lastAction(server));
        assertNull(server.state().benf.linkOf("user01"));
        android.app.AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(result).getMessage().toString().contains(account.number));
        result.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAccountNotRegisteredIsRefused() throws Exception {
        PesaLinkDeleteActivity screen = PesaLinkTesting.openFromMenu(2, PesaLinkDeleteActivity.class);
        PesaLinkTesting.pick(screen, 2131361960, 0);
        PesaLinkTesting.click(screen, 2131362037);
        assertEquals("NOT_REGISTERED", screen.response.getSecondField());
        assertEquals(screen.response.getFirstField(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withoutAPickedAccountTheRegistrationStays() throws Exception {
        new PesaLinkRegistrationTestSupport(server).register(account.number);
        PesaLinkDeleteActivity screen = PesaLinkTesting.openFromMenu(2, PesaLinkDeleteActivity.class);
        PesaLinkTesting.click(screen, 2131362037);
        assertEquals("NOT_REGISTERED", screen.response.getSecondField());
        assertEquals(account.number, server.state().benf.linkOf("user01").account);
    }
}
