package unnamed;

import com.mellenex.postlogin.mb.cards.DebitCardsDetailsActivity;

/**
 * Posted 800 ms after DebitCardsDetailsActivity hands a PIN request on to the card PIN service: shows the screen's
 * progress dialog, which the service's reply closes.
 */
public final class PostDelayedTask implements Runnable {
    public final DebitCardsDetailsActivity activity;

    public PostDelayedTask(DebitCardsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLoadingDialog();
    }
}
