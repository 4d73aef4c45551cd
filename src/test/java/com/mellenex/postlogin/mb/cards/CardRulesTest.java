package com.mellenex.postlogin.mb.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import bankserver.BankTesting;
import bankserver.CardBook;

import unnamed.ActionCodes;

/**
 * Apply for a new card from the card list, and the rules the limits and OTP jobs rest on: nothing
 * changed is not sent, an unknown session gets the bank's notice, a resend gives a new code.
 */
@RunWith(RobolectricTestRunner.class)
public class CardRulesTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        CardsTesting.logIn(server);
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

    private CardsListActivity openList() throws Exception {
        CardPinSuccessScreen host = Robolectric.buildActivity(CardPinSuccessScreen.class).setup().get();
        return CardsTesting.openList(CardsTesting.cardsReply(host));
    }

    private TransactionLimitsActivity openCreditLimits() throws Exception {
        CardsListActivity list = openList();
        CreditCardJobsTest.row(list.recyclerViewCreditCardsList, 0).findViewById(R.id.card_item_row).performClick();
        BankTesting.awaitTasks();
        CreditCardsDetailsActivity details = CardsTesting.open(CreditCardsDetailsActivity.class, next(list));
        CreditCardJobsTest.row(details.recyclerViewCardsList, 2).performClick();
        BankTesting.awaitTasks();
        return CardsTesting.open(TransactionLimitsActivity.class, next(details));
    }

    @Test
    public void applyForANewCardOpensTheDebitCardForm() throws Exception {
        CardsListActivity list = openList();
        assertTrue(CardsTesting.click(list.btnSub));
        ApplyForNewCardActivity apply = CardsTesting.open(ApplyForNewCardActivity.class, next(list));
        assertEquals(2, apply.cardKinds.getChildCount());
        assertTrue(apply.cardKinds.getChildAt(1).performClick());
        assertNull(shadowOf(apply).getNextStartedActivity());
        assertTrue(apply.cardKinds.getChildAt(0).performClick());
        DebitCardFromActivity form = CardsTesting.open(DebitCardFromActivity.class, next(apply));
        assertEquals(form.getString(R.string.btn_submit_statement), form.btnSub.getText().toString());
    }

    @Test
    public void theDebitCardFormShowsTheBanksMessage() {
        DebitCardFromActivity form = Robolectric.buildActivity(DebitCardFromActivity.class).setup().get();
        form.onResponse("{\"message\":\"Your application is received.\"}");
        assertEquals("Your application is received.",
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void unchangedLimitsAreNotSent() throws Exception {
        TransactionLimitsActivity limits = openCreditLimits();
        int sent = server.received().size();
        assertTrue(CardsTesting.click(limits.btnSub));
        BankTesting.awaitTasks();
        assertEquals(sent, server.received().size());
        assertNotNull(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void resendGivesANewCode() throws Exception {
        TransactionLimitsActivity limits = openCreditLimits();
        limits.seekBarPos.setProgress(90000);
        CardsTesting.click(limits.btnSub);
        BankTesting.awaitTasks();
        CardBook.PendingLimits pending = server.state().cardBook.pendingLimits.get("user01");
        CardsOtpActivity otp = CardsTesting.open(CardsOtpActivity.class, next(limits));
        String first = pending.otp;
        for (int i = 0; i < 5 && first.equals(pending.otp); i++) {
            otp.reSentCode.setEnabled(true);
            CardsTesting.click(otp.reSentCode);
            BankTesting.awaitTasks();
        }
        assertEquals(ActionCodes.resendActions[0], server.received().get(server.received().size() - 1).actionCode());
        assertTrue(!first.equals(pending.otp));
        // the resend's notice, not the result page
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void theEndOfTheCountdownOffersTheResend() throws Exception {
        TransactionLimitsActivity limits = openCreditLimits();
        limits.seekBarPos.setProgress(90000);
        CardsTesting.click(limits.btnSub);
        BankTesting.awaitTasks();
        CardsOtpActivity otp = CardsTesting.open(CardsOtpActivity.class, next(limits));
        new OtpCountDownTimer(otp, 1000L).onFinish();
        assertEquals(android.view.View.VISIBLE, otp.reSentCode.getVisibility());
        assertTrue(otp.reSentCode.isEnabled());
    }

    @Test
    public void anEndedSessionGetsTheBanksNotice() throws Exception {
        CardsListActivity list = openList();
        server.state().sessions.clear();
        CreditCardJobsTest.row(list.recyclerViewCreditCardsList, 0).findViewById(R.id.card_item_row).performClick();
        BankTesting.awaitTasks();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(list.response.getFirstField(),
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
