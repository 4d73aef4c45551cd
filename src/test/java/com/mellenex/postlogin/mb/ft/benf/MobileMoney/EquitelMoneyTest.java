package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mellenex.postlogin.mb.ft.benf.BenfTesting;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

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
import unnamed.FieldKeys;

/**
 * Equitel money: EquitelMobileMoneyActivity pays a typed number or a saved one from one of the
 * customer's accounts, through AddBeneficiaryConfirmation and the one-time code; the bank stand-in
 * debits the account and records the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class EquitelMoneyTest {
    private static final int ACCOUNT = 2131361960;
    private static final int SAVED = 2131361956;
    private static final int SUBMIT = 2131362037;
    private static final int AMOUNT = 2131362253;
    private static final int MOBILE = 2131362264;
    private static final int NAME = 2131362265;
    private static final int BY_SAVED = 2131362627;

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

    private EquitelMobileMoneyActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquitelMobileMoneyActivity.class)
                .putExtra(Constants.EXTRA_TITLE, "Equitel money");
        return Robolectric.buildActivity(EquitelMobileMoneyActivity.class, intent).setup().get();
    }

    @Test
    public void paysATypedNumber() throws Exception {
        EquitelMobileMoneyActivity screen = open();
        assertTrue(screen.findViewById(ACCOUNT).performClick());
        assertEquals("Current", BenfTesting.pick(0));
        assertEquals(account.number, screen.accountNumber);
        BenfTesting.type(screen, MOBILE, "763123456");
        BenfTesting.type(screen, AMOUNT, "1500");
        BenfTesting.type(screen, NAME, "Wanjiru");
        assertTrue(screen.findViewById(SUBMIT).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.TRANSFER_ACTIONS[2], server.received().get(0).actionCode());
        assertEquals(account.number, server.received().get(0).field(FieldKeys.MOBILE_TRANSFER_KEYS[2]));

        assertTrue(BenfTesting.confirmWithCode(server, screen).confirmed);
        assertEquals(new BigDecimal("23500.00"), account.balance);
        assertTrue(server.state().benf.payments.get(0).to.endsWith("763123456"));
    }

    @Test
    public void paysASavedNumber() throws Exception {
        BankState.Beneficiary saved = BenfState.addBeneficiary(server.state(), "user01", "MOBILE", "Akinyi", "254763000111", "TEL");
        EquitelMobileMoneyActivity screen = open();
        assertTrue(screen.findViewById(BY_SAVED).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.LIST_ACTIONS[0], server.received().get(0).actionCode());
        assertEquals(View.VISIBLE, screen.findViewById(SAVED).getVisibility());
        assertEquals(View.GONE, screen.findViewById(2131362659).getVisibility());
        assertTrue(screen.findViewById(SAVED).performClick());
        BenfTesting.pick(0);
        assertEquals(saved.id, screen.selectedMobileNumber);
        screen.findViewById(ACCOUNT).performClick();
        BenfTesting.pick(0);
        BenfTesting.type(screen, AMOUNT, "200");
        screen.findViewById(SUBMIT).performClick();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.TRANSFER_ACTIONS[0], server.received().get(1).actionCode());

        assertTrue(BenfTesting.confirmWithCode(server, screen).confirmed);
        assertEquals(new BigDecimal("24800.00"), account.balance);
        assertEquals("254763000111", server.state().benf.payments.get(0).to);
    }

    @Test
    public void moreThanTheBalanceIsRefused() throws Exception {
        EquitelMobileMoneyActivity screen = open();
        screen.findViewById(ACCOUNT).performClick();
        BenfTesting.pick(0);
        BenfTesting.type(screen, MOBILE, "763123456");
        BenfTesting.type(screen, AMOUNT, "90000");
        BenfTesting.type(screen, NAME, "Wanjiru");
        screen.findViewById(SUBMIT).performClick();
        BankTesting.awaitTasks();
        assertEquals("The account's balance is not enough for this payment.", BenfTesting.lastMessage());
        assertTrue(server.state().benf.pending.isEmpty());
    }

    @Test
    public void anElevenDigitNumberIsNotSent() throws Exception {
        EquitelMobileMoneyActivity screen = open();
        screen.findViewById(ACCOUNT).performClick();
        BenfTesting.pick(0);
        BenfTesting.type(screen, MOBILE, "07631234567");
        BenfTesting.type(screen, AMOUNT, "100");
        BenfTesting.type(screen, NAME, "Wanjiru");
        screen.findViewById(SUBMIT).performClick();
        BankTesting.awaitTasks();
        assertTrue(server.received().isEmpty());
        assertFalse(BenfTesting.lastMessage().isEmpty());
    }

    @Test
    public void theContactButtonAsksForTheContactsPermission() {
        EquitelMobileMoneyActivity screen = open();
        screen.findViewById(2131362543).performClick();
        assertEquals(screen.requiredPermissions[0], shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void theHeaderBackGoesToTheDashboardsMobileTab() {
        EquitelMobileMoneyActivity screen = open();
        screen.findViewById(2131362463).performClick();
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The dashboard opens on its Mobile tab.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, back).setup().get();
        BenfTesting.idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag(unnamed.TypeCodes.FRAGMENT_TAGS[2])
                instanceof com.mellenex.postlogin.mb.MobileMoneyPesaLink.MobileMoneyFragment);
    }
}
