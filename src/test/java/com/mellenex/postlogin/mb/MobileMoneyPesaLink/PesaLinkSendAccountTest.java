package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BenfState;

import unnamed.ActionCodes;

/**
 * Sending through PesaLink to an account: PesaLinkSendAccountActivity (the PesaLink menu's fourth
 * entry) to an account typed in at a chosen bank, or to a saved beneficiary, checked by the bank,
 * confirmed with the one-time code; the bank stand-in debits the account and records the send.
 */
@RunWith(RobolectricTestRunner.class)
public class PesaLinkSendAccountTest {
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

    private PesaLinkSendAccountActivity open() {
        return PesaLinkTesting.openFromMenu(3, PesaLinkSendAccountActivity.class);
    }

    @Test
    public void sendsToAnAccountTypedIn() throws Exception {
        PesaLinkSendAccountActivity screen = open();
        assertEquals(screen.getString(2131822043), ((TextView) screen.findViewById(R.id.hdr_title)).getText().toString());
        PesaLinkTesting.pick(screen, R.id.auto_com_to_accs_spin, 0);
        PesaLinkTesting.type(screen, R.id.edt_mobile_number, "1234567890");
        PesaLinkTesting.click(screen, R.id.btn_next);
        assertEquals(ActionCodes.VALIDATE_ACCOUNT[0], PesaLinkTesting.lastAction(server));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.auto_com_bank_name).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_sub).getVisibility());

        PesaLinkTesting.pick(screen, R.id.auto_com_bank_name, 1);
        assertEquals("B02", screen.sourceAccount);
        PesaLinkTesting.type(screen, R.id.edt_amount_non_ben, "1000");
        PesaLinkTesting.type(screen, R.id.edt_remarks_non_ben, "Rent");
        PesaLinkTesting.click(screen, R.id.btn_sub);
        assertEquals(ActionCodes.NON_BEN_TRANSFER[0], PesaLinkTesting.lastAction(server));

        assertTrue(PesaLinkTesting.confirm(server, screen).confirmed);
        assertEquals(new BigDecimal("24000.00"), account.balance);
        BenfState.Payment sent = server.state().benf.payments.get(0);
        assertEquals("PESALINK", sent.kind);
        assertEquals("1234567890 at Second Local Bank", sent.to);
    }

    @Test
    public void sendsToASavedBeneficiary() throws Exception {
        BankState.Beneficiary saved = BenfState.addBeneficiary(server.state(), "user01", "PESALINK_ACCOUNT", "John Kamau", "5566778899", "Third Local Bank");
        server.state().beneficiaries.removeIf(other -> other != saved);
        PesaLinkSendAccountActivity screen = open();
        PesaLinkTesting.click(screen, R.id.layout_by_ben);
        assertEquals(ActionCodes.BEN_LIST[0], PesaLinkTesting.lastAction(server));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.auto_com_mobile_number).getVisibility());
        PesaLinkTesting.pick(screen, R.id.auto_com_mobile_number, 0);
        assertEquals(saved.id, screen.beneficiaryAccount);
        PesaLinkTesting.pick(screen, R.id.auto_com_to_accs_spin, 0);
        PesaLinkTesting.click(screen, R.id.btn_next);
        assertEquals(ActionCodes.VALIDATE_ACCOUNT[0], PesaLinkTesting.lastAction(server));
        PesaLinkTesting.type(screen, R.id.edt_amount, "2500");
        PesaLinkTesting.type(screen, R.id.edt_remarks, "Fees");
        PesaLinkTesting.click(screen, R.id.btn_sub);
        assertEquals(ActionCodes.BEN_TRANSFER[0], PesaLinkTesting.lastAction(server));

        assertTrue(PesaLinkTesting.confirm(server, screen).confirmed);
        assertEquals(new BigDecimal("22500.00"), account.balance);
        assertEquals("John Kamau 5566778899 at Third Local Bank", server.state().benf.payments.get(0).to);
    }

    @Test
    public void withoutSavedBeneficiariesItGoesBackToAnAccountTypedIn() throws Exception {
        server.state().beneficiaries.clear();
        PesaLinkSendAccountActivity screen = open();
        PesaLinkTesting.click(screen, R.id.layout_by_ben);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(2131362107).performClick();
        assertFalse(notice.isShowing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edt_mobile_number).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.auto_com_mobile_number).getVisibility());
    }

    @Test
    public void theBankRefusesAnAccountNumberTooShortAndMoreThanTheBalance() throws Exception {
        PesaLinkSendAccountActivity screen = open();
        PesaLinkTesting.pick(screen, R.id.auto_com_to_accs_spin, 0);
        PesaLinkTesting.type(screen, R.id.edt_mobile_number, "12");
        PesaLinkTesting.click(screen, R.id.btn_next);
        assertEquals("INVALID_ACCOUNT", screen.serverResponse.getSecondField());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_sub).getVisibility());

        PesaLinkTesting.type(screen, R.id.edt_mobile_number, "1234567890");
        PesaLinkTesting.click(screen, R.id.btn_next);
        PesaLinkTesting.pick(screen, R.id.auto_com_bank_name, 0);
        PesaLinkTesting.type(screen, R.id.edt_amount_non_ben, "999999");
        PesaLinkTesting.type(screen, R.id.edt_remarks_non_ben, "Car");
        PesaLinkTesting.click(screen, R.id.btn_sub);
        assertEquals("INSUFFICIENT_FUNDS", screen.serverResponse.getSecondField());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(server.state().benf.pending.isEmpty());
    }
}
