package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BenfState;
import bankserver.PesaLinkDirectoryTesting;

import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * Sending through PesaLink to a phone: PesaLinkSendPhoneActivity (the PesaLink menu's fifth entry)
 * looks the number (typed, or a saved beneficiary's) up in the PesaLink directory, sends to one of
 * the banks it receives at, confirmed with the one-time code; the bank stand-in debits the account
 * and, for a phone registered at this bank, credits the account behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class PesaLinkSendPhoneTest {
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

    private PesaLinkSendPhoneActivity open() {
        return PesaLinkTesting.openFromMenu(4, PesaLinkSendPhoneActivity.class);
    }

    /** Amount, remarks and the bank, then Submit. */
    private void send(PesaLinkSendPhoneActivity screen, String amount) throws Exception {
        PesaLinkTesting.pick(screen, R.id.autoComBankName, 0);
        PesaLinkTesting.type(screen, R.id.edtAmount, amount);
        PesaLinkTesting.type(screen, R.id.edtRemarks, "Gift");
        PesaLinkTesting.click(screen, R.id.btnSub);
    }

    @Test
    public void sendsToANumberAtAnotherBank() throws Exception {
        PesaLinkSendPhoneActivity screen = open();
        assertEquals(screen.getString(2131822044), ((TextView) screen.findViewById(R.id.hdrTitle)).getText().toString());
        PesaLinkTesting.pick(screen, R.id.autoComToAccsSpin, 0);
        assertEquals(account.number, screen.bankCode);
        PesaLinkTesting.type(screen, R.id.edtMobileNumber, "711000111");
        PesaLinkTesting.click(screen, R.id.btnNext);
        assertEquals(ActionCodes.nonBeneficiaryCodes[0], PesaLinkTesting.lastAction(server));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.autoComBankName).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnSub).getVisibility());

        send(screen, "500");
        assertEquals("B01", screen.accountType);
        assertEquals(ActionCodes.bankTransferCodes[0], PesaLinkTesting.lastAction(server));
        assertTrue(PesaLinkTesting.confirm(server, screen).confirmed);
        assertEquals(new BigDecimal("24500.00"), account.balance);
        assertTrue(server.state().benf.payments.get(0).to.startsWith("Jane Wanjiru"));
        assertTrue(server.state().benf.payments.get(0).to.endsWith("at First Local Bank"));
    }

    @Test
    public void aNumberRegisteredHereGetsTheMoney() throws Exception {
        BankState.Account theirs = server.state().addAccount("user02", "SAVINGS", "KES", BigDecimal.ZERO, "ACTIVE");
        PesaLinkDirectoryTesting.register(server.state(), "user02", theirs.number, "0722000333");
        PesaLinkSendPhoneActivity screen = open();
        PesaLinkTesting.pick(screen, R.id.autoComToAccsSpin, 0);
        PesaLinkTesting.type(screen, R.id.edtMobileNumber, "722000333");
        PesaLinkTesting.click(screen, R.id.btnNext);
        send(screen, "750");
        assertTrue(PesaLinkTesting.confirm(server, screen).confirmed);
        assertEquals(new BigDecimal("24250.00"), account.balance);
        assertEquals(new BigDecimal("750"), theirs.balance);
    }

    @Test
    public void sendsToASavedNumber() throws Exception {
        BankState.Beneficiary saved = BenfState.addBeneficiary(server.state(), "user01", "PESALINK_PHONE", "Peter Otieno", "254711000222", "");
        PesaLinkSendPhoneActivity screen = open();
        PesaLinkTesting.click(screen, R.id.layout_by_Ben);
        assertEquals(ActionCodes.beneficiaryCodes[0], PesaLinkTesting.lastAction(server));
        // The saved-number list asks with its own type, not the transfers' one.
        assertEquals(StringDecryptor.decrypt(-128719589627389L), server.received().get(server.received().size() - 1).field(FieldKeys.typeKeys[0]));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.autoComMobileNumber).getVisibility());
        PesaLinkTesting.pick(screen, R.id.autoComMobileNumber, 0);
        assertEquals(saved.id, screen.beneficiaryAccount);
        PesaLinkTesting.pick(screen, R.id.autoComToAccsSpin, 0);
        PesaLinkTesting.click(screen, R.id.btnNext);
        assertEquals(ActionCodes.nonBeneficiaryCodes[0], PesaLinkTesting.lastAction(server));
        send(screen, "300");
        assertEquals(ActionCodes.beneficiaryTransferCodes[0], PesaLinkTesting.lastAction(server));
        assertTrue(PesaLinkTesting.confirm(server, screen).confirmed);
        assertEquals(new BigDecimal("24700.00"), account.balance);
        assertTrue(server.state().benf.payments.get(0).to.contains("254711000222 at Second Local Bank"));
    }

    @Test
    public void withoutSavedNumbersItGoesBackToANumberTypedIn() throws Exception {
        PesaLinkSendPhoneActivity screen = open();
        PesaLinkTesting.click(screen, R.id.layout_by_Ben);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(2131362107).performClick();
        assertFalse(notice.isShowing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutMobileNumber).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.autoComMobileNumber).getVisibility());
    }

    @Test
    public void aNumberNotOnPesaLinkIsRefused() throws Exception {
        PesaLinkSendPhoneActivity screen = open();
        PesaLinkTesting.pick(screen, R.id.autoComToAccsSpin, 0);
        PesaLinkTesting.type(screen, R.id.edtMobileNumber, "799999999");
        PesaLinkTesting.click(screen, R.id.btnNext);
        assertEquals("NOT_REGISTERED", screen.response.getSecondField());
        assertEquals(screen.response.getFirstField(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.btnSub).getVisibility());
    }

    @Test
    public void theContactsButtonAsksForThePermissionFirst() throws Exception {
        PesaLinkSendPhoneActivity screen = open();
        PesaLinkTesting.click(screen, R.id.imgReadContacts);
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(screen.requiredPermissions[0], shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void anElevenDigitNumberIsNotSent() throws Exception {
        PesaLinkSendPhoneActivity screen = open();
        PesaLinkTesting.pick(screen, R.id.autoComToAccsSpin, 0);
        PesaLinkTesting.type(screen, R.id.edtMobileNumber, "07110001112");
        int before = server.received().size();
        PesaLinkTesting.click(screen, R.id.btnNext);
        assertEquals(before, server.received().size());
    }
}
