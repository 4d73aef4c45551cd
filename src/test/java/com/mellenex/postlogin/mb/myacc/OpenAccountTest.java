package com.mellenex.postlogin.mb.myacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;

import bankserver.AccountsBook;
import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.StringDecryptor;

/**
 * Opening an account from the accounts screen: the kind of account, the source account (its balance
 * looked up) and the first deposit, the confirmation list, the code the bank sends, and the
 * success screen whose button activates the account.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountTest {
    private BankServer server;
    private String session;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        // The review screen reads the available balance the login stored.
        com.mellenex.prelogin.login.LoginTesting.logIn(server, "user1", "123456");
        session = RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .getString(unnamed.RequestBuilder.SESSION_PREF, "");
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A row of the latest picker (the product picker is CardActionClickListener's appcompat dialog). */
    private static void pick(int index) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getListView().performItemClick(null, index, index);
        } else {
            shadowOf((AlertDialog) dialog).clickOnItem(index);
        }
    }

    /** From the accounts screen to the review, with the first product picked. */
    private NewAccountReviewActivity review() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountsActivity.class)
                .putExtra(StringDecryptor.decrypt(-149339727615485L), AccountsTesting.ask(server, ActionCodes.ACCOUNTS[0], session));
        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class, intent).setup().get();
        accounts.findViewById(R.id.txt_add_new_account).performClick();
        BankTesting.awaitTasks();

        AddNewAccountActivty products = next(accounts, AddNewAccountActivty.class);
        assertEquals(3, products.productNames.length);
        products.autoComToAccsSpin.performClick();
        pick(0);
        assertEquals("SAV", products.selectedAccount);
        products.btnSub.performClick();
        return next(products, NewAccountReviewActivity.class);
    }

    @Test
    public void opensConfirmsAndActivatesANewAccount() throws Exception {
        BankState.Account source = AccountsTesting.current(server);
        NewAccountReviewActivity review = review();
        review.autoComSourceAccount.performClick();
        pick(0);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.BALANCE_ENQUIRY[0], last().actionCode());
        assertTrue(review.txtAvailableBal.getText().toString().endsWith("25000.00"));

        ((EditText) review.findViewById(R.id.edt_enter_amount)).setText("2000");
        review.findViewById(R.id.btnSub).performClick();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.ACCOUNT_OPENING[3], last().actionCode());

        AccoutConfirmationActivity confirmation = next(review, AccoutConfirmationActivity.class);
        RecyclerView details = confirmation.findViewById(R.id.confirmRecyLay1);
        assertEquals(4, details.getAdapter().getItemCount());
        confirmation.findViewById(R.id.btn_confirm_sub).performClick();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.PRIMARY_ACTIONS[5], last().actionCode());

        AccountsOtpActivity code = next(confirmation, AccountsOtpActivity.class);
        AccountsBook.Opening opening = server.state().accountsBook.openings.get("user1");
        assertEquals("PENDING", opening.account.status);
        ((EditText) code.findViewById(R.id.edtOtp)).setText(opening.otp);
        code.findViewById(R.id.btn_sub).performClick();
        BankTesting.awaitTasks();
        assertEquals(new BigDecimal("23000.00"), source.balance);
        assertEquals(new BigDecimal("2000.00"), opening.account.balance);

        AccountSuccessScreenActivity success = next(code, AccountSuccessScreenActivity.class);
        assertEquals("Savings Account " + opening.account.number, ((TextView) success.findViewById(2131363224)).getText().toString());
        success.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.ACCOUNT_SUCCESS_CODES[0], last().actionCode());
        assertEquals("ACTIVE", opening.account.status);
    }

    @Test
    public void aWrongCodeIsRefusedAndNothingMoves() throws Exception {
        BankState.Account source = AccountsTesting.current(server);
        NewAccountReviewActivity review = review();
        review.autoComSourceAccount.performClick();
        pick(0);
        BankTesting.awaitTasks();
        ((EditText) review.findViewById(R.id.edt_enter_amount)).setText("2000");
        review.findViewById(R.id.btnSub).performClick();
        BankTesting.awaitTasks();
        AccoutConfirmationActivity confirmation = next(review, AccoutConfirmationActivity.class);
        confirmation.findViewById(R.id.btn_confirm_sub).performClick();
        BankTesting.awaitTasks();
        AccountsOtpActivity code = next(confirmation, AccountsOtpActivity.class);

        ((EditText) code.findViewById(R.id.edtOtp)).setText("000000".equals(server.state().accountsBook.openings.get("user1").otp) ? "111111" : "000000");
        code.findViewById(R.id.btn_sub).performClick();
        BankTesting.awaitTasks();
        assertNull(shadowOf(code).getNextStartedActivity());
        assertEquals("The code is not right. Please check it and try again.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(new BigDecimal("25000.00"), source.balance);
    }

    @Test
    public void aFirstDepositBelowTheMinimumIsRefused() throws Exception {
        NewAccountReviewActivity review = review();
        review.autoComSourceAccount.performClick();
        pick(0);
        BankTesting.awaitTasks();
        ((EditText) review.findViewById(R.id.edt_enter_amount)).setText("100");
        review.findViewById(R.id.btnSub).performClick();
        BankTesting.awaitTasks();

        assertNull(shadowOf(review).getNextStartedActivity());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("The first deposit must be at least"));
        assertTrue(server.state().accountsBook.openings.isEmpty());
    }

    @Test
    public void continuingWithoutAKindOfAccountIsStopped() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewAccountActivty.class)
                .putExtra(StringDecryptor.decrypt(-132692434376189L), AccountsTesting.ask(server, ActionCodes.ADD_ACCOUNT_CODES[0], session));
        AddNewAccountActivty products = Robolectric.buildActivity(AddNewAccountActivty.class, intent).setup().get();
        products.btnSub.performClick();

        assertNull(shadowOf(products).getNextStartedActivity());
        assertEquals(products.getString(R.string.acc_pick_account_first), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private bankserver.Request last() {
        return server.received().get(server.received().size() - 1);
    }
}
