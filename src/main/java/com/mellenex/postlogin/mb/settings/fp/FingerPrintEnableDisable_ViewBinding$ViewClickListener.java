/*
 * Forwards a click on the back header to the activity's onViewClicked, using the activity passed
 * to its constructor.
 */
package com.mellenex.postlogin.mb.settings.fp;

import android.view.View;

import unnamed.BaseClickListener;

public final class FingerPrintEnableDisable_ViewBinding$ViewClickListener extends BaseClickListener {

    public FingerPrintEnableDisable_ViewBinding$ViewClickListener(FingerPrintEnableDisable target) {
        disable = target;
    }

    public final FingerPrintEnableDisable disable;

    @Override
    public final void doClick(View view) {
        disable.onViewClicked(view);
    }
}
