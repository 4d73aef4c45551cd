package com.mellenex.postlogin.mb.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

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
import bankserver.CardBook;

import unnamed.ActionCodes;

/**
 * Credit card repayment and statement from the card's details: Pay now, the account and amount,
 * the review, the confirmation (the account pays the card); the statement for a date range.
 */
@RunWith(RobolectricTestRunner.class)
public class CardRepaymentTest {
    private BankServer server;
    private CardBook.CardRecord card;
    private BankState.Account account;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        CardsTesting.logIn(server);
        card = server.state().cardBook.of("user01", true).get(0);
        account = server.state().accounts.values().iterator().next();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private static Intent next(android.app.Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private CreditCardsDetailsActivity openDetails() throws Exception {
        CardPinSuccessScreen host = Robolectric.buildActivity(CardPinSuccessScreen.class).setup().get();
        CardsListActivity list = CardsTesting.openList(CardsTesting.cardsReply(host));
        CreditCardJobsTest.row(list.recyclerViewCreditCardsList, 0).findViewById(R.id.card_item_row).performClick();
        BankTesting.awaitTasks();
        return CardsTesting.open(CreditCardsDetailsActivity.class, next(list));
    }

    /** Pay now, the account picked in its dialog, the amount typed. */
    private CardRepaymentActivity repayment(String amount) throws Exception {
        CreditCardsDetailsActivity details = openDetails();
        assertTrue(CardsTesting.click(details.btnPayNow));
        CardRepaymentActivity repayment = CardsTesting.open(CardRepaymentActivity.class, next(details));
        assertTrue(CardsTesting.click(repayment.autoComToAccsSpin));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(picker);
        shadowOf(picker).clickOnItem(0);
        assertEquals(account.number, repayment.sourceAccountId);
        repayment.edtAmount.setText(amount);
        return repayment;
    }

    @Test
    public void repaymentIsReviewedAndConfirmed() throws Exception {
        CardRepaymentActivity repayment = repayment("2000");
        assertTrue(CardsTesting.click(repayment.btnSub));
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.repaymentActions[1], server.received().get(server.received().size() - 1).actionCode());

        CardsReviewAndConfirmActivity review = CardsTesting.open(CardsReviewAndConfirmActivity.class, next(repayment));
        assertEquals(account.number, review.txtFromAccntNumber.getText().toString());
        assertTrue(CardsTesting.click(review.btnSub));
        BankTesting.awaitTasks();

        assertEquals(0, new BigDecimal("23000.00").compareTo(account.balance));
        assertEquals(0, new BigDecimal("10000.00").compareTo(card.outstanding));
        CardsSuccessScreen result = CardsTesting.open(CardsSuccessScreen.class, next(review));
        assertEquals("Card repayment", result.textAccntCreated.getText().toString());
        assertTrue(result.textDescription.getText().toString().contains(card.masked()));
    }

    @Test
    public void moreThanTheBalanceIsRefused() throws Exception {
        CardRepaymentActivity repayment = repayment("90000");
        CardsTesting.click(repayment.btnSub);
        BankTesting.awaitTasks();

        assertEquals(0, new BigDecimal("25000.00").compareTo(account.balance));
        assertEquals(repayment.cardInfo.getFirstField(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void statementIsRequestedForTheDates() throws Exception {
        CreditCardsDetailsActivity details = openDetails();
        CreditCardJobsTest.row(details.recyclerViewCardsList, 0).performClick();
        CardStatementActivity statement = CardsTesting.open(CardStatementActivity.class, next(details));
        // The customer's one e-mail (the profile's, as the full statement shows it).
        assertEquals(server.state().profileBook.emails.get("user01"), statement.ViewEmailID.getText().toString());
        pickDate(statement.typesFilterStartDate, 2025, 0);
        pickDate(statement.typesFilterEndDate, 2025, 2);
        assertEquals("01/2025", statement.typesFilterStartDate.getText().toString());
        assertTrue(CardsTesting.click(statement.btnLogin));
        BankTesting.awaitTasks();

        assertEquals(1, server.state().requests.size());
        assertEquals("CARD_STATEMENT", server.state().requests.get(0).kind);
        CardsSuccessScreen result = CardsTesting.open(CardsSuccessScreen.class, next(statement));
        assertEquals("Statement requested", result.textAccntCreated.getText().toString());
        assertTrue(result.textDescription.getText().toString().contains("01/2025"));
    }

    /** Taps a date field and picks the month in the picker it opens. */
    private static void pickDate(android.view.View field, int year, int month) throws Exception {
        assertTrue(CardsTesting.click(field));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, 1);
        assertTrue(picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
