/*
 * Sends each click to the held ForgotPinMainForm's onViewClicked; for the submit button, that path
 * runs submitForm.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
    public final ForgotPinMainForm target;

    public SubmitClickListener(ForgotPinMainForm target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
