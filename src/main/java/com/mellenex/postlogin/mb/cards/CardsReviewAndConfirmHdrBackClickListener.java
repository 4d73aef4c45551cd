/*
 * Forwards clicks on the header back image to CardsReviewAndConfirmActivity.onViewClicked, which
 * matches the hdrBack id and finishes the screen.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class CardsReviewAndConfirmHdrBackClickListener extends BaseClickListener {

    private final CardsReviewAndConfirmActivity activity;

    public CardsReviewAndConfirmHdrBackClickListener(CardsReviewAndConfirmActivity delegate) {
        this.activity = delegate;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
