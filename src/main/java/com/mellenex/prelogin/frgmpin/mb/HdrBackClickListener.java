/*
 * Hands each click to the held ForgotPinMainForm's onViewClicked; for the header back view, that
 * runs PinNavigator.navigateBack.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;

import unnamed.BaseClickListener;

public final class HdrBackClickListener extends BaseClickListener {
    public final ForgotPinMainForm target;

    public HdrBackClickListener(ForgotPinMainForm target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
