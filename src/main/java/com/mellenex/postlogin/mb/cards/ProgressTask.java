/*
 * Runs on a worker thread started by the receipt click and steps the screen's shared progress
 * toward 100, posting a DownloadTask after each step.
 */
package com.mellenex.postlogin.mb.cards;

public final class ProgressTask implements Runnable {
    public final CardsSuccessScreen screen;

    public ProgressTask(CardsSuccessScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // From 0 it adds 10 every 50 ms, so ten steps, about half a second, reach exactly 100.
        while (this.screen.progress < 100) {
            CardsSuccessScreen cardsSuccessScreen = this.screen;
            cardsSuccessScreen.progress = cardsSuccessScreen.progress + 10;
            this.screen.handler.post(new DownloadTask(this));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
