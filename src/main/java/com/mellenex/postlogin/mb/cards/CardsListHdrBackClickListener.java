/*
 * Click listener for the header back image that forwards each click to
 * CardsListActivity.onViewClicked, where the hdr_back id finishes the activity.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class CardsListHdrBackClickListener extends BaseClickListener {
    public final CardsListActivity activity;

    public CardsListHdrBackClickListener(CardsListActivity cardsListActivity) {
        this.activity = cardsListActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
