/*
 * Click listener for btn_sub that forwards each click to CardsListActivity.onViewClicked, which
 * opens ApplyForNewCardActivity for that view id.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class BtnSubClickListener extends BaseClickListener {
    public final CardsListActivity activity;

    public BtnSubClickListener(CardsListActivity cardsListActivity) {
        this.activity = cardsListActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
