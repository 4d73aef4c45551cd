/*
 * Click handler for the receipt text; doClick hands the view to CardsSuccessScreen.onViewClicked,
 * which starts the receipt download.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class ReceiptClickListener extends BaseClickListener {
    public final CardsSuccessScreen screen;

    public ReceiptClickListener(CardsSuccessScreen cardsSuccessScreen) {
        this.screen = cardsSuccessScreen;
    }

    @Override
    public final void doClick(View view) {
        this.screen.onViewClicked(view);
    }
}
