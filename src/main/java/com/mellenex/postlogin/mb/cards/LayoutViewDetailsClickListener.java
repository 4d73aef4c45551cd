/*
 * Click listener the view binding attaches to the view-details layout; it forwards to
 * DebitCardsDetailsActivity.onViewClicked, which shows the after view and hides the before view.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class LayoutViewDetailsClickListener extends BaseClickListener {
    public final DebitCardsDetailsActivity activity;

    public LayoutViewDetailsClickListener(DebitCardsDetailsActivity target) {
        this.activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
