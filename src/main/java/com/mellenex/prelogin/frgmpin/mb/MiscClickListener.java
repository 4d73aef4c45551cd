/*
 * Forwards clicks from the view bound by numeric id to ForgotPinMainForm.onViewClicked, whose
 * switch picks the action by id.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;

import unnamed.BaseClickListener;

public final class MiscClickListener extends BaseClickListener {
    public final ForgotPinMainForm target;

    public MiscClickListener(ForgotPinMainForm target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
