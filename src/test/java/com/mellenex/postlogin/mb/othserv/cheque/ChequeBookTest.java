package com.mellenex.postlogin.mb.othserv.cheque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.mellenex.postlogin.mb.ft.trfconfim.ForgotUserIDSuccessScreen;
import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookConfirmationActivity;
import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookListActivity;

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
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * Cheque book request and stop payment from the other-services list the dashboard opens: the form
 * goes to the bank, its confirmation lists the held request, the code the bank sends by SMS is read
 * into the code screen, and the confirmed request ends on the result page.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeBookTest {
    private BankServer server;
    private BankState.Account account;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        account = server.state().accounts.values().iterator().next();
    }

    @After
    public void stopBank() {
        // Runs what the clicks posted (ButterKnife's debouncing re-enables clicks that way), so the
        // next test's clicks are not swallowed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        server.stop();
    }

    private void logIn() {
        com.mellenex.postlogin.mb.othserv.OtherServicesTesting.logIn(server, "user01");
    }

    private static Intent next(Activity from, Class<?> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("opens " + expected.getSimpleName(), started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The list (from the dashboard's cheque tile): its row opens ChequeBook with the row's title. */
    private ChequeBook openForm(int row) {
        ChequeBookListActivity list = com.mellenex.postlogin.mb.othserv.OtherServicesTesting.openFromDashboard();
        ListView rows = list.findViewById(R.id.comRecyList);
        rows.performItemClick(null, row, 0);
        return Robolectric.buildActivity(ChequeBook.class, next(list, ChequeBook.class)).setup().get();
    }

    /** Taps the account field and picks the customer's account in the chooser it opens. */
    private void pickAccount(ChequeBook form) {
        assertTrue(form.autoComToAccsSpin.performClick());
        ListView rows = ShadowAlertDialog.getLatestAlertDialog().getListView();
        shadowOf(rows).performItemClick(0);
        assertEquals(account.number, form.accountKey);
    }

    /** Delivers the code SMS as the SMS retriever does. */
    private static void sms(String text) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(StringDecryptor.decrypt(-272064123131389L))
                .putExtra(StringDecryptor.decrypt(-272287461430781L), new Status(CommonStatusCodes.SUCCESS))
                .putExtra(StringDecryptor.decrypt(-272506504762877L), text));
        ShadowLooper.idleMainLooper();
    }

    private BankState.ServiceRequest lastRequest() {
        return server.state().requests.get(server.state().requests.size() - 1);
    }

    @Test
    public void aChequeBookIsRequestedAndConfirmedWithTheSmsCode() throws Exception {
        logIn();
        ChequeBook form = openForm(ChequeBookListActivity.LEAF_REQUEST);
        assertEquals(form.getString(R.string.cheque_leaf_req), form.hdrTitle.getText().toString());
        pickAccount(form);
        form.edtCheckCount.setText("50");
        form.btnSub.performClick();
        BankTesting.awaitTasks();

        BankState.ServiceRequest held = lastRequest();
        assertEquals("CHEQUE_BOOK", held.kind);
        assertEquals("50", held.details.get("leaves"));
        ChequeBookConfirmationActivity confirmation = Robolectric.buildActivity(ChequeBookConfirmationActivity.class,
                next(form, ChequeBookConfirmationActivity.class)).setup().get();
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) confirmation.findViewById(2131362134)).getAdapter().getItemCount());

        confirmation.findViewById(2131362025).performClick();
        ChequePinConfirm code = Robolectric.buildActivity(ChequePinConfirm.class,
                next(confirmation, ChequePinConfirm.class)).setup().get();
        sms(held.details.get("code") + " is your code");
        assertEquals(held.details.get("code"), code.edtOtp.getText().toString());
        code.btnSub.performClick();
        BankTesting.awaitTasks();

        assertEquals("RECEIVED", held.status);
        ForgotUserIDSuccessScreen result = Robolectric.buildActivity(ForgotUserIDSuccessScreen.class,
                next(code, ForgotUserIDSuccessScreen.class)).setup().get();
        TextView title = result.findViewById(2131363224);
        assertEquals("Cheque book requested", title.getText().toString());
        TextView description = result.findViewById(2131363249);
        assertTrue(description.getText().toString().contains(held.id));
    }

    @Test
    public void aChequeIsStoppedWithTheTypedCode() throws Exception {
        logIn();
        ChequeBook form = openForm(ChequeBookListActivity.STOP_PAYMENT);
        pickAccount(form);
        form.autoComLeafNumbers.setText("000123");
        form.btnSub.performClick();
        BankTesting.awaitTasks();

        BankState.ServiceRequest held = lastRequest();
        assertEquals("STOP_CHEQUE", held.kind);
        ChequeBookConfirmationActivity confirmation = Robolectric.buildActivity(ChequeBookConfirmationActivity.class,
                next(form, ChequeBookConfirmationActivity.class)).setup().get();
        confirmation.findViewById(2131362025).performClick();
        ChequePinConfirm code = Robolectric.buildActivity(ChequePinConfirm.class,
                next(confirmation, ChequePinConfirm.class)).setup().get();

        code.edtOtp.setText("000000".equals(held.details.get("code")) ? "111111" : "000000");
        code.btnSub.performClick();
        BankTesting.awaitTasks();
        assertEquals("AWAITING_CODE", held.status);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The code is not correct.", shadowOf(refused).getMessage().toString());
        assertEquals("", code.edtOtp.getText().toString());

        code.edtOtp.setText(held.details.get("code"));
        code.btnSub.performClick();
        BankTesting.awaitTasks();
        assertEquals("STOPPED", held.status);
        next(code, ForgotUserIDSuccessScreen.class);
    }

    @Test
    public void aBlankCountIsNotSent() throws Exception {
        logIn();
        ChequeBook form = openForm(ChequeBookListActivity.LEAF_REQUEST);
        pickAccount(form);
        form.btnSub.performClick();
        BankTesting.awaitTasks();
        assertTrue(server.received().isEmpty());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tooManyLeavesAreRefusedByTheBank() throws Exception {
        logIn();
        ChequeBook form = openForm(ChequeBookListActivity.LEAF_REQUEST);
        pickAccount(form);
        form.edtCheckCount.setText("500");
        form.btnSub.performClick();
        BankTesting.awaitTasks();
        assertTrue(server.state().requests.isEmpty());
        assertEquals("A cheque book has 1 to 100 leaves.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
