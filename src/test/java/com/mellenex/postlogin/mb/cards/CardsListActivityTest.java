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
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankTesting;
import bankserver.CardBook;

import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * The card list as the dashboard's cards tile opens it: the debit and credit cards of the bank's
 * reply; a tap on a credit card asks for its details and opens CreditCardsDetailsActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsListActivityTest {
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

    private CardsListActivity openList() throws Exception {
        CardPinSuccessScreen host = Robolectric.buildActivity(CardPinSuccessScreen.class).setup().get();
        return CardsTesting.openList(CardsTesting.cardsReply(host));
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheCustomersCards() throws Exception {
        CardsListActivity list = openList();
        assertEquals(1, list.recyclerViewCardsList.getAdapter().getItemCount());
        assertEquals(1, list.recyclerViewCreditCardsList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.layoutDebitCards.getVisibility());
    }

    @Test
    public void aCreditCardOpensItsDetails() throws Exception {
        CardsListActivity list = openList();
        CardBook.CardRecord card = server.state().cardBook.of("user01", true).get(0);
        View row = row(list.recyclerViewCreditCardsList, 0);
        row.findViewById(R.id.card_item_row).performClick();
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.CARD_ACTIONS[1], server.received().get(server.received().size() - 1).actionCode());
        assertEquals(card.number, server.received().get(server.received().size() - 1).field(FieldKeys.CARD_FIELDS[0]));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CreditCardsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(StringDecryptor.decrypt(-53158229988861L)).length() > 0);
    }
}
