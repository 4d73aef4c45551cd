package com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.mellenex.postlogin.mb.ft.benf.BenfTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;

import unnamed.ActionCodes;
import unnamed.Constants;

/**
 * Buying airtime: MobileMoneyBenDetails opened in its airtime mode (as MobileMoneyFragment's airtime
 * row opens it) asks for the operators, then buys for a typed number or a saved airtime beneficiary
 * through AddBeneficiaryConfirmation and the one-time code; the bank stand-in debits the account and
 * records the purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class AirtimePurchaseTest {
    private static final int ACCOUNTS = 2131361960;
    private static final int SAVED_NUMBERS = 2131361956;
    private static final int BY_BENEFICIARY = 2131362627;
    private static final int MOBILE = 2131362264;
    private static final int AMOUNT = 2131362253;
    private static final int SUBMIT = 2131362037;

    private BankServer server;
    private BankState.Account account;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        account = BenfTesting.login(server);
    }

    @After
    public void stopBank() {
        BenfTesting.idle();
        server.stop();
    }

    private MobileMoneyBenDetails open() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MobileMoneyBenDetails.class).putExtra(Constants.EXTRA_MODE, app.getString(2131820647));
        MobileMoneyBenDetails screen = Robolectric.buildActivity(MobileMoneyBenDetails.class, intent).setup().get();
        BankTesting.awaitTasks();
        return screen;
    }

    private void pickAccount(MobileMoneyBenDetails screen) {
        assertTrue(screen.findViewById(ACCOUNTS).performClick());
        BenfTesting.pick(0);
    }

    @Test
    public void buysAirtimeForATypedNumber() throws Exception {
        MobileMoneyBenDetails screen = open();
        assertEquals(ActionCodes.AIRTIME_CODES[0], server.received().get(0).actionCode());
        assertTrue(screen.findViewById(com.mellenex.R.id.autoSpinAirtime).performClick());
        assertEquals("Airtel", BenfTesting.pick(1));
        assertEquals("AIR", screen.operatorName);
        pickAccount(screen);
        BenfTesting.type(screen, MOBILE, "733111222");
        BenfTesting.type(screen, AMOUNT, "100");
        assertTrue(screen.findViewById(SUBMIT).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.AIRTIME_SUBMIT_CODES[2], server.received().get(1).actionCode());

        assertTrue(BenfTesting.confirmWithCode(server, screen).confirmed);
        assertEquals(new BigDecimal("24900.00"), account.balance);
        BenfState.Payment bought = server.state().benf.payments.get(0);
        assertEquals("AIRTIME", bought.kind);
        assertTrue(bought.to.endsWith("733111222"));
        assertEquals(new BigDecimal("-100"), server.state().history.get(server.state().history.size() - 1).amount);
    }

    @Test
    public void buysAirtimeForASavedBeneficiary() throws Exception {
        BankState.Beneficiary saved = BenfState.addBeneficiary(server.state(), "user01", "AIRTIME", "Grace", "254711000222", "SAF");
        MobileMoneyBenDetails screen = open();
        assertTrue(screen.findViewById(BY_BENEFICIARY).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.NON_BEN_CODES[0], server.received().get(1).actionCode());
        assertTrue(screen.findViewById(SAVED_NUMBERS).performClick());
        assertEquals("Grace 254711000222", BenfTesting.pick(0));
        assertEquals(saved.id, screen.benIdentifier);
        pickAccount(screen);
        BenfTesting.type(screen, AMOUNT, "50");
        assertTrue(screen.findViewById(SUBMIT).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.AIRTIME_SUBMIT_CODES[0], server.received().get(2).actionCode());

        assertTrue(BenfTesting.confirmWithCode(server, screen).confirmed);
        assertEquals(new BigDecimal("24950.00"), account.balance);
        assertEquals("254711000222", server.state().benf.payments.get(0).to);
    }

    @Test
    public void withoutAnOperatorTheBankRefuses() throws Exception {
        MobileMoneyBenDetails screen = open();
        pickAccount(screen);
        BenfTesting.type(screen, com.mellenex.R.id.autoSpinAirtime, "typed");
        BenfTesting.type(screen, MOBILE, "733111222");
        BenfTesting.type(screen, AMOUNT, "100");
        screen.findViewById(SUBMIT).performClick();
        BankTesting.awaitTasks();
        assertEquals("INVALID_OPERATOR", screen.response.getSecondField());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(server.state().benf.pending.isEmpty());
    }
}
