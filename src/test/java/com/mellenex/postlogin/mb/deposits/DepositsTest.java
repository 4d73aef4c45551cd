package com.mellenex.postlogin.mb.deposits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mellenex.postlogin.mb.myacc.AccountsTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.Request;
import unnamed.ActionCodes;

/**
 * Fixed deposits from the dashboard's deposits tile: a new request (source account and its
 * balance, period, maturity instruction, amount, terms), its review, and the code that books it
 * (the bank debits the source account); the list of deposits stops at its hidden inflater.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositsTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        AccountsTesting.logIn(server);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private Request last() {
        return server.received().get(server.received().size() - 1);
    }

    private static void pick(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        shadowOf(dialog).clickOnItem(index);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the deposits screen and fills a new request of the given amount. */
    private DepositsActivity newRequest(String amount) throws Exception {
        DepositsActivity deposits = Robolectric.buildActivity(DepositsActivity.class).setup().get();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.LIST_TYPES[0], last().actionCode());
        ((RadioGroup) deposits.findViewById(R.id.depositsRadioGroup)).check(R.id.radioBtnNewReq);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.REQUEST_TYPES[0], last().actionCode());
        assertEquals(View.VISIBLE, deposits.findViewById(R.id.layNewReq).getVisibility());

        deposits.findViewById(R.id.autoComSourceAccount).performClick();
        pick(0);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.ACCOUNT_TYPES[0], last().actionCode());
        deposits.findViewById(R.id.autoComDepositPeriod).performClick();
        pick(1);
        deposits.findViewById(R.id.autoComMaturityInstrucations).performClick();
        pick(0);
        ((EditText) deposits.findViewById(R.id.edtEnterAmount)).setText(amount);
        return deposits;
    }

    @Test
    public void aNewDepositIsReviewedAndBookedWithItsCode() throws Exception {
        BankState.Account source = AccountsTesting.current(server);
        DepositsActivity deposits = newRequest("15000");
        assertEquals("6 months", ((TextView) deposits.findViewById(R.id.autoComDepositPeriod)).getText().toString());
        ((CheckBox) deposits.findViewById(R.id.checkBoxDeposits)).setChecked(true);
        deposits.findViewById(R.id.btnSub).performClick();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.REQUEST_TYPES[1], last().actionCode());

        ReviewAndConfirmActivity review = next(deposits, ReviewAndConfirmActivity.class);
        assertEquals("15000.00", ((TextView) review.findViewById(R.id.txtAmountValue)).getText().toString());
        assertEquals("637.50", ((TextView) review.findViewById(R.id.txtIntrestAmountValue)).getText().toString());
        assertEquals("6", ((TextView) review.findViewById(R.id.txtTenureInMonthsVal)).getText().toString());
        review.findViewById(R.id.btnSub).performClick();

        DepositOTPActivity code = next(review, DepositOTPActivity.class);
        ((EditText) code.findViewById(2131362323)).setText(server.state().accountsBook.depositRequests.get("user01").otp);
        code.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.CODES[2], last().actionCode());

        assertEquals(1, server.state().deposits.size());
        assertEquals(new BigDecimal("15000.00"), server.state().deposits.get(0).amount);
        assertEquals(new BigDecimal("10000.00"), source.balance);
        Intent result = shadowOf(code).getNextStartedActivity();
        assertEquals("com.mellenex.postlogin.mb.cards.CardsSuccessScreen", result.getComponent().getClassName());

        // The list of deposits: its rows' inflater is a system service looked up by a hidden name;
        // there is none, so the list with the booked deposit fails at its first layout.
        assertThrows(NullPointerException.class, () -> {
            Robolectric.buildActivity(DepositsActivity.class).setup();
            BankTesting.awaitTasks();
        });
    }

    @Test
    public void aDepositBelowTheMinimumIsRefused() throws Exception {
        DepositsActivity deposits = newRequest("500");
        ((CheckBox) deposits.findViewById(R.id.checkBoxDeposits)).setChecked(true);
        deposits.findViewById(R.id.btnSub).performClick();
        BankTesting.awaitTasks();

        assertNull(shadowOf(deposits).getNextStartedActivity());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("A fixed deposit must be at least"));
        assertTrue(server.state().accountsBook.depositRequests.isEmpty());
    }

    @Test
    public void withoutTheTermsNothingIsSent() throws Exception {
        DepositsActivity deposits = newRequest("15000");
        int before = server.received().size();
        deposits.findViewById(R.id.btnSub).performClick();
        BankTesting.awaitTasks();

        assertEquals(before, server.received().size());
    }

    @Test
    public void aWrongCodeBooksNothing() throws Exception {
        DepositsActivity deposits = newRequest("15000");
        ((CheckBox) deposits.findViewById(R.id.checkBoxDeposits)).setChecked(true);
        deposits.findViewById(R.id.btnSub).performClick();
        BankTesting.awaitTasks();
        ReviewAndConfirmActivity review = next(deposits, ReviewAndConfirmActivity.class);
        review.findViewById(R.id.btnSub).performClick();
        DepositOTPActivity code = next(review, DepositOTPActivity.class);
        String right = server.state().accountsBook.depositRequests.get("user01").otp;
        ((EditText) code.findViewById(2131362323)).setText("999999".equals(right) ? "999998" : "999999");
        code.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();

        assertTrue(server.state().deposits.isEmpty());
        assertEquals("The code is not right. Please check it and try again.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
