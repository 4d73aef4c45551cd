/*
 * Click handler for the back view; it passes the clicked view to CardsSuccessScreen.onViewClicked,
 * whose back case does nothing.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class BackClickListener extends BaseClickListener {
    public final CardsSuccessScreen screen;

    public BackClickListener(CardsSuccessScreen cardsSuccessScreen) {
        this.screen = cardsSuccessScreen;
    }

    @Override
    public final void doClick(View view) {
        this.screen.onViewClicked(view);
    }
}
