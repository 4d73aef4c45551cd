/*
 * Handles a card pick from CardsListAdapter: it records the card on CardsListActivity, then, when
 * the flag is set, sends the first PIN action with alternateFlow off, and otherwise opens
 * DebitCardsDetailsActivity for that card.
 */
package com.mellenex.postlogin.mb.cards;

import android.content.Intent;

import com.mellenex.postlogin.mb.cards.CardsModel.CardsDataModel;

import unnamed.ActionCodes;
import unnamed.StringDecryptor;

public final class CardDetailsSelectionListener implements CardsListAdapter.OnCardSelectListener {
    public final CardsListActivity activity;

    @Override
    public final void onCardSelected(String cardId, CardsDataModel selectedCard, boolean z) {
        CardsListActivity listActivity = this.activity;
        listActivity.selectedCard = selectedCard;
        // The cardId argument is not used here; the id always comes from the card's own
        // cardReference.
        listActivity.cardId = selectedCard.cardReference;
        if (z) {
            listActivity.alternateFlow = false;
            listActivity.sendCardRequest(ActionCodes.PIN_ACTIONS[0]);
        } else {
            Intent intent = new Intent(listActivity.getApplicationContext(), DebitCardsDetailsActivity.class);
            // These extras read the fields assigned above, so the assignments must come first;
            // putting the card into an Intent needs CardsDataModel to be Serializable or
            // Parcelable.
            intent.putExtra(StringDecryptor.decrypt(-51513257514493L), listActivity.selectedCard);
            intent.putExtra(StringDecryptor.decrypt(-51577682023933L), listActivity.cardId);
            listActivity.startActivity(intent);
        }
    }

    public CardDetailsSelectionListener(CardsListActivity activity) {
        this.activity = activity;
    }
}
