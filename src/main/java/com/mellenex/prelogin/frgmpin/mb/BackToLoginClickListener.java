/*
 * Passes each click it receives to the held ForgotPinMainForm's onViewClicked, which picks the
 * action from the clicked view's id.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;

import unnamed.BaseClickListener;

public final class BackToLoginClickListener extends BaseClickListener {
    public final ForgotPinMainForm target;

    public BackToLoginClickListener(ForgotPinMainForm target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
