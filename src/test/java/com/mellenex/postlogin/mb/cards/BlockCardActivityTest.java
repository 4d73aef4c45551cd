package com.mellenex.postlogin.mb.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import bankserver.BankServer;
import bankserver.BankTesting;
import bankserver.CardBook;

import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * Lost or stolen: BlockCardActivity as LostStolenActivity opens it (the action the bank listed, its
 * label, the card) sends the action with a reason; the bank blocks the card and the screen goes on
 * to the result page (CardsSuccessScreen) with the bank's message.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockCardActivityTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        String session = server.state().openSession("user01");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .edit().putString(RequestBuilder.SESSION_PREF, session).commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private CardBook.CardRecord card() {
        return server.state().cardBook.of("user01", false).get(0);
    }

    private BlockCardActivity open(String action, CardBook.CardRecord card) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlockCardActivity.class)
                .putExtra(BlockCardActivity.EXTRA_ACTION, action)
                .putExtra(BlockCardActivity.EXTRA_LABEL, "label")
                // the card id as DebitCardsDetailsActivity hands it to LostStolenActivity
                .putExtra(StringDecryptor.decrypt(-61529121248765L), card.id)
                .putExtra("position", 0);
        return Robolectric.buildActivity(BlockCardActivity.class, intent).setup().get();
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void hotlistingBlocksTheCardAndShowsTheResult() throws Exception {
        CardBook.CardRecord card = card();
        BlockCardActivity screen = open(CardBook.HOTLIST_ACTION, card);
        screen.edtAdditionalDetails.setText("Lost at the market");
        assertTrue(CardsTesting.click(screen.btnSub));
        BankTesting.awaitTasks();

        assertEquals("HOTLISTED", card.status);
        assertEquals("Lost at the market", card.blockReason);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CardsSuccessScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(screen.serverResponse.resolveDefault(), next.getStringExtra(StringDecryptor.decrypt(-56169002063357L)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aReasonIsNeeded() throws Exception {
        CardBook.CardRecord card = card();
        BlockCardActivity screen = open(CardBook.BLOCK_ACTION, card);
        assertTrue(CardsTesting.click(screen.btnSub));
        BankTesting.awaitTasks();

        assertTrue(server.received().isEmpty());
        assertEquals(screen.getString(R.string.block_card_reason_needed), dialogMessage());
        assertEquals("ACTIVE", card.status);
    }

    @Test
    public void aBlockedCardIsRefusedWithTheBanksMessage() throws Exception {
        CardBook.CardRecord card = card();
        card.status = "BLOCKED";
        BlockCardActivity screen = open(CardBook.BLOCK_ACTION, card);
        screen.edtAdditionalDetails.setText("Stolen");
        CardsTesting.click(screen.btnSub);
        BankTesting.awaitTasks();

        assertEquals(screen.serverResponse.getFirstField(), dialogMessage());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("BLOCKED", card.status);
    }
}
