package com.mellenex.postlogin.mb.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankTesting;
import bankserver.CardBook;

import unnamed.ActionCodes;

/**
 * The credit card's jobs from its details screen (opened from the card list): the PIN reissue
 * through the card PIN service, and new limits, which stop at the OTP step (a hidden extra key).
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardJobsTest {
    private BankServer server;
    private CardBook.CardRecord card;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        CardsTesting.logIn(server);
        card = server.state().cardBook.of("user01", true).get(0);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent next(android.app.Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The card list, a tap on the credit card, its details screen. */
    private CreditCardsDetailsActivity openDetails() throws Exception {
        CardPinSuccessScreen host = Robolectric.buildActivity(CardPinSuccessScreen.class).setup().get();
        CardsListActivity list = CardsTesting.openList(CardsTesting.cardsReply(host));
        row(list.recyclerViewCreditCardsList, 0).findViewById(R.id.card_item_row).performClick();
        BankTesting.awaitTasks();
        return CardsTesting.open(CreditCardsDetailsActivity.class, next(list));
    }

    @Test
    public void detailsShowTheCard() throws Exception {
        CreditCardsDetailsActivity details = openDetails();
        assertEquals(card.masked(), details.txtCardNumber.getText().toString());
        assertEquals(4, details.recyclerViewCardsList.getAdapter().getItemCount());
    }

    @Test
    public void pinReissueGoesThroughThePinService() throws Exception {
        CreditCardsDetailsActivity details = openDetails();
        row(details.recyclerViewCardsList, 1).performClick();
        BankTesting.awaitTasks();
        BankTesting.awaitTasks();

        assertEquals(1, card.pinRequests);
        assertEquals(CardPinSuccessScreen.class.getName(), next(details).getComponent().getClassName());
    }

    @Test
    public void newLimitsStopAtTheCodeScreensHiddenExtra() throws Exception {
        CreditCardsDetailsActivity details = openDetails();
        row(details.recyclerViewCardsList, 2).performClick();
        BankTesting.awaitTasks();
        TransactionLimitsActivity limits = CardsTesting.open(TransactionLimitsActivity.class, next(details));
        assertEquals(40000, limits.seekBarCashWith.getProgress());

        limits.seekBarCashWith.setProgress(60000);
        assertTrue(CardsTesting.click(limits.btnSub));
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.transactionLimitActions[1], server.received().get(server.received().size() - 1).actionCode());
        CardBook.PendingLimits pending = server.state().cardBook.pendingLimits.get("user01");
        assertNotNull(pending);
        assertEquals(new BigDecimal("40000"), card.limits.get("ATM"));

        // The code screen reads its flow from the "Title" extra; the limits screen writes it under a
        // hidden key, so the confirmation is never sent: the job stops there.
        CardsOtpActivity otp = CardsTesting.open(CardsOtpActivity.class, next(limits));
        otp.edtOtp.setText(pending.otp);
        int sent = server.received().size();
        assertTrue(CardsTesting.click(otp.btnSub));
        BankTesting.awaitTasks();
        assertEquals(sent, server.received().size());
        assertEquals(new BigDecimal("40000"), card.limits.get("ATM"));
    }
}
