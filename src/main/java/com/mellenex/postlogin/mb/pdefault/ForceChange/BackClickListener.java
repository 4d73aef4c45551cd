/*
 * Forwards a click on the header back view to ForceChangeTpin.onViewClicked, which picks the
 * action from the clicked view's id.
 */
package com.mellenex.postlogin.mb.pdefault.ForceChange;

import android.view.View;

import unnamed.BaseClickListener;

public final class BackClickListener extends BaseClickListener {
    public final ForceChangeTpin screen;

    public BackClickListener(ForceChangeTpin forceChangeTpin) {
        screen = forceChangeTpin;
    }

    @Override
    public final void doClick(View v) {
        screen.onViewClicked(v);
    }
}
