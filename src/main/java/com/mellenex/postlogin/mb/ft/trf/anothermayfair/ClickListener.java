/*
 * Routes a click to the details fragment: the binding class attaches it to the submit button, and
 * doClick passes the clicked view unchanged to the fragment's onViewClicked.
 */
package com.mellenex.postlogin.mb.ft.trf.anothermayfair;

import android.view.View;

import unnamed.BaseClickListener;

public final class ClickListener extends BaseClickListener {
    public final OtherMayFairTransferDetailsFragment otherMayFairTransferDetailsFragment;

    public ClickListener(OtherMayFairTransferDetailsFragment otherMayFairTransferDetailsFragment) {
        this.otherMayFairTransferDetailsFragment = otherMayFairTransferDetailsFragment;
    }

    @Override
    public final void doClick(View view) {
        otherMayFairTransferDetailsFragment.onViewClicked(view);
    }
}
