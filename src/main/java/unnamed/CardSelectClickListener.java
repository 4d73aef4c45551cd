package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.cards.CardsListAdapter;
import com.mellenex.postlogin.mb.cards.CardsModel.CardsDataModel;

/**
 * A tap on a card row of CardsListAdapter: hands the card (its number as the id) to the list's
 * selection listener as a plain selection (the credit list opens the card's details).
 */
public final class CardSelectClickListener implements View.OnClickListener {
    public final CardsListAdapter adapter;
    public final int position;
    /** The adapter's row kind (0 for every row it makes). */
    public final int mode;

    public CardSelectClickListener(CardsListAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        CardsDataModel card = adapter.cards.get(position);
        adapter.listener.onCardSelected(card.cardNumber, card, false);
    }
}
