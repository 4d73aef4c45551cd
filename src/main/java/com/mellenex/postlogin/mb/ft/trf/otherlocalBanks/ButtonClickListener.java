/*
 * Click listener that forwards each doClick call, with its view, to the onViewClicked method of
 * the fragment it was built with.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.view.View;

import unnamed.BaseClickListener;

public final class ButtonClickListener extends BaseClickListener {
    public final otherLocalbankNonben fragment;

    public ButtonClickListener(otherLocalbankNonben fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {

        fragment.onViewClicked(view);
    }
}
