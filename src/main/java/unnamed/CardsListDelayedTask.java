package unnamed;

import com.mellenex.postlogin.mb.cards.CardsListActivity;

/**
 * Posted 800 ms after CardsListActivity hands a PIN request on to the card PIN service: shows the screen's
 * progress dialog, which the service's reply closes.
 */
public final class CardsListDelayedTask implements Runnable {
    public final CardsListActivity activity;

    public CardsListDelayedTask(CardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showProgressDialog();
    }
}
