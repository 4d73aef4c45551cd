package com.mellenex.postlogin.mb.bpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;
import com.mellenex.postlogin.mb.othserv.OtherServicesTesting;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;
import unnamed.ActionCodes;
import unnamed.Constants;

/**
 * Paying a bill with BillPayMenusForm (as the bill payment menu opens it): the account and the
 * reference are checked by the bank, the payment is confirmed with the one-time code and the bank
 * stand-in pays the bill from the account.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPayMenusFormTest {
    private BankServer server;
    private BankState.Account account;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        OtherServicesTesting.logIn(server, "user01");
        account = server.state().accounts.values().iterator().next();
    }

    @After
    public void stopBank() {
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    static BillPayMenusForm open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillPayMenusForm.class)
                .putExtra(Constants.EXTRA_TITLE, "Utility bills");
        return Robolectric.buildActivity(BillPayMenusForm.class, intent).setup().get();
    }

    static void click(View view) {
        ShadowLooper.idleMainLooper();
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    static Intent next(Activity from, Class<?> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("opens " + expected.getSimpleName(), started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Picks the first stored account with the form's account chooser. */
    static void pickAccount(BillPayMenusForm form) {
        click(form.autoComSrcAccsSpin);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    static void fill(BillPayMenusForm form, String reference, String amount) {
        pickAccount(form);
        form.edtBillerRefNo.setText(reference);
        form.edtAmount.setText(amount);
        form.edtRemarks.setText("December");
    }

    @Test
    public void aBillIsPaidFromTheAccountAfterTheCode() throws Exception {
        BigDecimal before = account.balance;
        BillPayMenusForm form = open();
        assertEquals("Utility bills", form.hdrTitle.getText().toString());
        fill(form, "KPLC-1001", "1250");
        assertEquals(account.number, form.selectedSrcAccount);
        assertEquals("1,250", form.edtAmount.getText().toString());
        click(form.btnSub);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.BILLER_PAY_ACTIONS[0], server.received().get(server.received().size() - 1).actionCode());

        AddBeneficiaryConfirmation confirm = Robolectric.buildActivity(AddBeneficiaryConfirmation.class,
                next(form, AddBeneficiaryConfirmation.class)).setup().get();
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) confirm.findViewById(2131362134)).getAdapter().getItemCount());
        click(confirm.findViewById(2131362025));
        AddBeneficiaryOTPConfirm otp = Robolectric.buildActivity(AddBeneficiaryOTPConfirm.class,
                next(confirm, AddBeneficiaryOTPConfirm.class)).setup().get();
        BenfState.Pending held = server.state().benf.pending.values().iterator().next();
        assertEquals("BILL_PAYMENT", held.kind);
        ((EditText) otp.findViewById(2131362323)).setText(held.otp);
        click(otp.findViewById(2131362037));
        BankTesting.awaitTasks();

        assertTrue(otp.confirmed);
        assertEquals(before.subtract(new BigDecimal("1250")), account.balance);
        assertEquals(new BigDecimal("0.00"), server.state().services.bills.get("KPLC-1001").due);
        assertEquals(1, server.state().services.billPayments.size());
    }

    @Test
    public void moreThanTheBalanceIsRefused() throws Exception {
        BillPayMenusForm form = open();
        fill(form, "KPLC-1001", "99999999");
        click(form.btnSub);
        BankTesting.awaitTasks();
        assertEquals("INSUFFICIENT_FUNDS", form.parsedResponse.getSecondField());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(server.state().benf.pending.isEmpty());
    }

    @Test
    public void withoutAnAccountNothingIsSent() throws Exception {
        BillPayMenusForm form = open();
        form.autoComSrcAccsSpin.setText("");
        form.edtBillerRefNo.setText("KPLC-1001");
        form.edtAmount.setText("100");
        int sent = server.received().size();
        click(form.btnSub);
        BankTesting.awaitTasks();
        assertEquals(sent, server.received().size());
    }

    @Test
    public void theDueAmountIsLookedUpWhenTheReferenceIsLeft() throws Exception {
        com.mellenex.prelogin.login.LoginTesting.logIn(server, "user01", "123456"); // the login stores the bill mode (KEY_MODE)
        BillPayMenusForm form = open();
        form.edtBillerRefNo.setText("NWS-2002");
        BillPayMenusForm.fetchBillDetails(form);
        BankTesting.awaitTasks();
        assertEquals(View.VISIBLE, form.billDetailsLay.getVisibility());
        assertTrue(form.tvDueAmount.getText().toString().endsWith("830.50"));

        form.edtBillerRefNo.setText("NOPE-1");
        BillPayMenusForm.fetchBillDetails(form);
        BankTesting.awaitTasks();
        assertEquals("UNKNOWN_BILL", form.parsedResponse.getSecondField());
    }

    @Test
    public void theSavedBillersTabListsTheCustomersBillers() throws Exception {
        server.state().addBeneficiary("user01", "BILLER", "Home power", "KPLC-1001", "KPLC");
        BillPayMenusForm form = open();
        click(form.layoutByBen);
        BankTesting.awaitTasks();
        assertEquals(View.VISIBLE, form.autoComBenType.getVisibility());
        click(form.autoComBenType);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Home power", form.autoComBenType.getText().toString());
        assertEquals("KPLC-1001", form.beneficiaryAccount);
    }

    @Test
    public void backGoesToTheDashboard() {
        BillPayMenusForm form = open();
        click(form.hdrBack);
        next(form, com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class);
        assertTrue(form.isFinishing());
    }

    @Test
    public void aBillerAmountNeedsTheReferenceFirst() {
        BillPayMenusForm form = open();
        form.edtBillerRefNo.setText("");
        form.edtAmount.setText("500");
        assertEquals("", form.edtAmount.getText().toString());
        assertEquals(form.getString(R.string.msg_reference_first),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
