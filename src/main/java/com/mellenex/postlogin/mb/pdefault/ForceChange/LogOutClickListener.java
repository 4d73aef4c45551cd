/*
 * Forwards a click on the header logout view to ForceChangeTpin.onViewClicked, which opens the
 * logout confirmation dialog for that id.
 */
package com.mellenex.postlogin.mb.pdefault.ForceChange;

import android.view.View;

import unnamed.BaseClickListener;

public final class LogOutClickListener extends BaseClickListener {
    public final ForceChangeTpin screen;

    public LogOutClickListener(ForceChangeTpin forceChangeTpin) {
        screen = forceChangeTpin;
    }

    @Override
    public final void doClick(View v) {
        screen.onViewClicked(v);
    }
}
