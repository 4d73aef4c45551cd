/*
 * Click handler for the submit button; doClick hands the view to CardsSuccessScreen.onViewClicked,
 * which picks the next step from the screen's intent extras.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class CardsSuccessScreenSubmitClickListener extends BaseClickListener {
    public final CardsSuccessScreen screen;

    public CardsSuccessScreenSubmitClickListener(CardsSuccessScreen cardsSuccessScreen) {
        this.screen = cardsSuccessScreen;
    }

    @Override
    public final void doClick(View view) {
        this.screen.onViewClicked(view);
    }
}
