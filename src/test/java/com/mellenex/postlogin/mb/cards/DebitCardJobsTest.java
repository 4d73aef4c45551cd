package com.mellenex.postlogin.mb.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankTesting;
import bankserver.CardBook;

import unnamed.ActionCodes;
import unnamed.StringDecryptor;
import unnamed.Constants;

/**
 * The debit card's jobs from its details screen (a tap on the card in the list): show and hide
 * the card, the PIN through the card PIN service, limits confirmed with an OTP, lost or stolen
 * to BlockCardActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitCardJobsTest {
    private BankServer server;
    private CardBook.CardRecord card;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        CardsTesting.logIn(server);
        card = server.state().cardBook.of("user01", false).get(0);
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

    private DebitCardsDetailsActivity openDetails() throws Exception {
        CardPinSuccessScreen host = Robolectric.buildActivity(CardPinSuccessScreen.class).setup().get();
        CardsListActivity list = CardsTesting.openList(CardsTesting.cardsReply(host));
        CreditCardJobsTest.row(list.recyclerViewCardsList, 0).findViewById(R.id.card_item_row).performClick();
        return CardsTesting.open(DebitCardsDetailsActivity.class, next(list));
    }

    @Test
    public void detailsShowAndHideTheCard() throws Exception {
        DebitCardsDetailsActivity details = openDetails();
        assertEquals(card.number, details.txtDebitCardNumber.getText().toString());
        assertEquals(card.id, details.selectedCardId);
        CardsTesting.click(details.layoutViewDetails);
        assertEquals(View.VISIBLE, details.layoutAfterView.getVisibility());
        assertEquals(View.GONE, details.layoutBeforeView.getVisibility());
        CardsTesting.click(details.btnHideDetails);
        assertEquals(View.VISIBLE, details.layoutBeforeView.getVisibility());
    }

    @Test
    public void pinGoesThroughThePinService() throws Exception {
        DebitCardsDetailsActivity details = openDetails();
        CreditCardJobsTest.row(details.recyclerViewCardsList, 0).performClick();
        BankTesting.awaitTasks();
        BankTesting.awaitTasks();

        assertEquals(1, card.pinRequests);
        assertEquals(CardPinSuccessScreen.class.getName(), next(details).getComponent().getClassName());
    }

    @Test
    public void newLimitsAreConfirmedWithTheOtp() throws Exception {
        com.mellenex.prelogin.login.LoginTesting.logIn(server, "user01", "123456"); // stores the mobile the code screen shows
        DebitCardsDetailsActivity details = openDetails();
        CreditCardJobsTest.row(details.recyclerViewCardsList, 1).performClick();
        BankTesting.awaitTasks();
        DebitCardLimitsActivity limits = CardsTesting.open(DebitCardLimitsActivity.class, next(details));
        assertEquals(40000, limits.seekBarCashWith.getProgress());

        limits.seekBarCashWith.setProgress(30000);
        assertTrue(CardsTesting.click(limits.btnSub));
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.debitLimitActions[1], server.received().get(server.received().size() - 1).actionCode());
        CardBook.PendingLimits pending = server.state().cardBook.pendingLimits.get("user01");
        assertNotNull(pending);

        CardsOtpActivity otp = CardsTesting.open(CardsOtpActivity.class, next(limits));
        assertEquals(server.state().customers.get("user01").mobile, otp.cnfNumber.getText().toString());
        otp.edtOtp.setText("000000".equals(pending.otp) ? "000001" : "000000");
        CardsTesting.click(otp.btnSub);
        BankTesting.awaitTasks();
        // a wrong code changes nothing and clears the field
        assertEquals(0, new BigDecimal("40000").compareTo(card.limits.get("ATM")));
        assertEquals("", otp.edtOtp.getText().toString());

        // the code arrives by SMS and fills the field
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(StringDecryptor.decrypt(-272064123131389L))
                .putExtra(StringDecryptor.decrypt(-272287461430781L), new Status(CommonStatusCodes.SUCCESS))
                .putExtra(StringDecryptor.decrypt(-272506504762877L), pending.otp));
        ShadowLooper.idleMainLooper();
        assertEquals(pending.otp, otp.edtOtp.getText().toString());
        CardsTesting.click(otp.btnSub);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.debitLimitActions[2], server.received().get(server.received().size() - 1).actionCode());
        assertEquals(0, new BigDecimal("30000").compareTo(card.limits.get("ATM")));
        assertEquals(CardsSuccessScreen.class.getName(), next(otp).getComponent().getClassName());
    }

    @Test
    public void lostOrStolenListsTheBanksActionsAndBlocks() throws Exception {
        DebitCardsDetailsActivity details = openDetails();
        CreditCardJobsTest.row(details.recyclerViewCardsList, 2).performClick();
        BankTesting.awaitTasks();
        LostStolenActivity lostStolen = CardsTesting.open(LostStolenActivity.class, next(details));
        assertEquals(2, lostStolen.comRecyList.getAdapter().getItemCount());

        // a tap on the second row (ItemSelectListener through RecyclerTouchListener)
        new unnamed.ItemSelectListener(lostStolen, new java.util.ArrayList<>(java.util.Arrays.asList(
                CardBook.BLOCK_ACTION, CardBook.HOTLIST_ACTION))).onClick(null, 1);
        BlockCardActivity block = CardsTesting.open(BlockCardActivity.class, next(lostStolen));
        assertEquals(CardBook.HOTLIST_ACTION, block.action);
        assertEquals(card.id, block.cardId);
        block.edtAdditionalDetails.setText("Stolen");
        CardsTesting.click(block.btnSub);
        BankTesting.awaitTasks();
        assertEquals("HOTLISTED", card.status);
    }
}
