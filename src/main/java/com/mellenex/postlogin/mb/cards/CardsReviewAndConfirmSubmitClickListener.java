/*
 * Forwards clicks on the submit button to CardsReviewAndConfirmActivity.onViewClicked, which
 * matches btnSub and calls submitPayment with ActionCodes.actions[2].
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class CardsReviewAndConfirmSubmitClickListener extends BaseClickListener {

    private final CardsReviewAndConfirmActivity activity;

    public CardsReviewAndConfirmSubmitClickListener(CardsReviewAndConfirmActivity delegate) {
        this.activity = delegate;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
