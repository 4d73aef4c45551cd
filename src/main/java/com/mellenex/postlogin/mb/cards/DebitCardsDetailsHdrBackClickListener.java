/*
 * Click listener the view binding attaches to the header back image; it passes the clicked view to
 * DebitCardsDetailsActivity.onViewClicked, whose hdrBack case finishes the screen.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class DebitCardsDetailsHdrBackClickListener extends BaseClickListener {
    public final DebitCardsDetailsActivity activity;

    public DebitCardsDetailsHdrBackClickListener(DebitCardsDetailsActivity target) {
        this.activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
