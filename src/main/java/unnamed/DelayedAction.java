package unnamed;

import com.mellenex.postlogin.mb.cards.CreditCardsDetailsActivity;

/**
 * Posted 800 ms after CreditCardsDetailsActivity hands a PIN request on to the card PIN service: shows the screen's
 * progress dialog, which the service's reply closes.
 */
public final class DelayedAction implements Runnable {
    public final CreditCardsDetailsActivity activity;

    public DelayedAction(CreditCardsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showProgressDialog();
    }
}
