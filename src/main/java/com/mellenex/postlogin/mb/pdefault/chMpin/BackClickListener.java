/*
 * Click listener that forwards a click on its bound view to ChangeMpinOne.onViewClicked, which
 * picks the action from the view's id.
 */
package com.mellenex.postlogin.mb.pdefault.chMpin;

import android.view.View;

import unnamed.BaseClickListener;

public final class BackClickListener extends BaseClickListener {
    public final ChangeMpinOne screen;

    public BackClickListener(final ChangeMpinOne target) {
        super();
        this.screen = target;
    }

    @Override
    public final void doClick(final View view) {
        this.screen.onViewClicked(view);
    }
}
