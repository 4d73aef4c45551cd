/*
 * Click listener the view binding attaches to the revealed details layout; it forwards to
 * DebitCardsDetailsActivity.onViewClicked, whose layoutAfterView case changes nothing.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class LayoutAfterViewClickListener extends BaseClickListener {
    public final DebitCardsDetailsActivity activity;

    public LayoutAfterViewClickListener(DebitCardsDetailsActivity target) {
        this.activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
