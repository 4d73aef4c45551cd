/*
 * Forwards clicks on the submit button, which the view binding attaches it to, to the fragment's
 * onViewClicked handler.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.view.View;

import unnamed.BaseClickListener;

public final class ButtonClickListener extends BaseClickListener {

    public final TransferDetailsFragment fragment;

    public ButtonClickListener(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
