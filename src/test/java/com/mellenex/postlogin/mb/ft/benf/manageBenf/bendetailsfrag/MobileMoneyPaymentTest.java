package com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;

/**
 * Sending mobile money: MobileMoneyBenDetails (opened in its mobile-money mode) to a typed number or
 * a saved beneficiary, through AddBeneficiaryConfirmation and the one-time code; the bank stand-in
 * debits the account and records the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileMoneyPaymentTest {
    private BankServer server;
    private BankState.Account account;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        String session = server.state().openSession("user01");
        account = server.state().accounts.values().iterator().next();
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.choiceListKey, "[\"" + account.number + Constants.CHOICE_SEPARATOR + "Current " + account.number + "\"]")
                .commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private MobileMoneyBenDetails open() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MobileMoneyBenDetails.class)
                .putExtra(Constants.EXTRA_MODE, app.getString(2131821403));
        return Robolectric.buildActivity(MobileMoneyBenDetails.class, intent).setup().get();
    }

    /** Picks the first entry of the list dialog the screen just opened. */
    private static void pickFirst() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        list.performItemClick(null, 0, 0);
    }

    private void pickAccount(MobileMoneyBenDetails screen) throws Exception {
        assertTrue(screen.findViewById(2131361960).performClick());
        pickFirst();
        BankTesting.awaitTasks();
    }

    /** Confirms the held payment with its code, as the user does after the form. */
    private AddBeneficiaryOTPConfirm confirm(MobileMoneyBenDetails screen) throws Exception {
        Intent toConfirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddBeneficiaryConfirmation.class.getName(), toConfirm.getComponent().getClassName());
        AddBeneficiaryConfirmation confirmation = Robolectric.buildActivity(AddBeneficiaryConfirmation.class, toConfirm).setup().get();
        confirmation.findViewById(2131362025).performClick();
        AddBeneficiaryOTPConfirm otp = Robolectric.buildActivity(AddBeneficiaryOTPConfirm.class,
                shadowOf(confirmation).getNextStartedActivity()).setup().get();
        BenfState.Pending held = server.state().benf.pending.values().iterator().next();
        ((EditText) otp.findViewById(2131362323)).setText(held.otp);
        otp.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        return otp;
    }

    @Test
    public void sendsMoneyToATypedNumber() throws Exception {
        MobileMoneyBenDetails screen = open();
        pickAccount(screen);
        assertEquals(ActionCodes.MOBILE_CODES[0], server.received().get(0).actionCode());
        assertEquals(account.number, screen.selectedAccount);
        assertTrue(((TextView) screen.findViewById(2131363498)).getText().toString().contains("25000.00"));

        ((EditText) screen.findViewById(2131362264)).setText("712345678");
        ((EditText) screen.findViewById(2131362253)).setText("1500");
        assertTrue(screen.findViewById(2131362037).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.MOBILE_SUBMIT_CODES[2], server.received().get(1).actionCode());

        AddBeneficiaryOTPConfirm otp = confirm(screen);
        assertTrue(otp.confirmed);
        assertEquals(new BigDecimal("23500.00"), account.balance);
        assertEquals(1, server.state().benf.payments.size());
        assertTrue(server.state().benf.payments.get(0).to.endsWith("712345678"));
        assertEquals(new BigDecimal("-1500"), server.state().history.get(server.state().history.size() - 1).amount);
    }

    @Test
    public void paysASavedBeneficiary() throws Exception {
        BankState.Beneficiary saved = BenfState.addBeneficiary(server.state(), "user01", "MOBILE", "Jane Wanjiku", "254712345678", "SAF");
        MobileMoneyBenDetails screen = open();
        assertTrue(screen.findViewById(2131362627).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.NON_BEN_CODES[0], server.received().get(0).actionCode());
        assertTrue(screen.findViewById(2131361956).performClick());
        pickFirst();
        assertEquals(saved.id, screen.benIdentifier);
        pickAccount(screen);
        ((EditText) screen.findViewById(2131362253)).setText("200");
        screen.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.MOBILE_SUBMIT_CODES[0], server.received().get(2).actionCode());

        assertTrue(confirm(screen).confirmed);
        assertEquals(new BigDecimal("24800.00"), account.balance);
        assertEquals("254712345678", server.state().benf.payments.get(0).to);
    }

    @Test
    public void withoutSavedBeneficiariesItGoesBackToATypedNumber() throws Exception {
        MobileMoneyBenDetails screen = open();
        screen.findViewById(2131362627).performClick();
        BankTesting.awaitTasks();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(2131362107).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, screen.findViewById(2131362659).getVisibility());
    }

    @Test
    public void theBankRefusesMoreThanTheBalance() throws Exception {
        MobileMoneyBenDetails screen = open();
        pickAccount(screen);
        ((EditText) screen.findViewById(2131362264)).setText("712345678");
        ((EditText) screen.findViewById(2131362253)).setText("99999");
        screen.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        assertEquals("INSUFFICIENT_FUNDS", screen.response.getSecondField());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(server.state().benf.pending.isEmpty());
    }
}
