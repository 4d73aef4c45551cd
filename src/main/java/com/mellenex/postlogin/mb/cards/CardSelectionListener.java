/*
 * Handles a card pick on CardsListActivity by storing the passed id and card and sending a
 * request: with the flag set, the first PIN action with alternateFlow on; otherwise
 * CARD_ACTIONS[1] with alternateFlow off.
 */
package com.mellenex.postlogin.mb.cards;

import com.mellenex.postlogin.mb.cards.CardsModel.CardsDataModel;

import unnamed.ActionCodes;

public final class CardSelectionListener implements CardsListAdapter.OnCardSelectListener {
    public final CardsListActivity activity;

    @Override
    public final void onCardSelected(String cardId, CardsDataModel selectedCard, boolean z) {
        CardsListActivity listActivity = this.activity;
        // Unlike CardDetailsSelectionListener, the id comes from the argument rather than from the
        // card's cardReference.
        listActivity.cardId = cardId;
        listActivity.selectedCard = selectedCard;
        if (z) {
            listActivity.alternateFlow = true;
            listActivity.sendCardRequest(ActionCodes.PIN_ACTIONS[0]);
        } else {
            listActivity.alternateFlow = false;
            listActivity.sendCardRequest(ActionCodes.CARD_ACTIONS[1]);
        }
    }

    public CardSelectionListener(CardsListActivity activity) {
        this.activity = activity;
    }
}
