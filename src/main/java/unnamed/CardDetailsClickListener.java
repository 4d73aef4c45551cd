package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.cards.CardsListAdapter;
import com.mellenex.postlogin.mb.cards.CardsModel.CardsDataModel;

/**
 * A tap on a card row's button of CardsListAdapter (shown when the card's statusFlag is "Y"):
 * hands the card to the list's selection listener with the flag set (the card's PIN request).
 */
public final class CardDetailsClickListener implements View.OnClickListener {
    public final CardsListAdapter adapter;
    public final int position;
    /** The adapter's row kind (0 for every row it makes). */
    public final int mode;

    public CardDetailsClickListener(CardsListAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        CardsDataModel card = adapter.cards.get(position);
        adapter.listener.onCardSelected(card.cardNumber, card, true);
    }
}
