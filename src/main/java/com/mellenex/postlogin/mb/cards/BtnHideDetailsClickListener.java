/*
 * Click listener the view binding attaches to the hide-details button; it passes the clicked view
 * to DebitCardsDetailsActivity.onViewClicked, which switches on its id.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class BtnHideDetailsClickListener extends BaseClickListener {
    public final DebitCardsDetailsActivity activity;

    public BtnHideDetailsClickListener(DebitCardsDetailsActivity target) {
        this.activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
