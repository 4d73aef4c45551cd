/*
 * Click handler that ReviewAndConfirmActivity_ViewBinding attaches to btnSub. It keeps its
 * activity and forwards each clicked view to onViewClicked, which starts DepositOTPActivity for
 * that id.
 */
package com.mellenex.postlogin.mb.deposits;

import android.view.View;

import unnamed.BaseClickListener;

public final class ReviewAndConfirmActivity_ViewBinding$SubmitClickListener extends BaseClickListener {
    public final ReviewAndConfirmActivity activity;

    public ReviewAndConfirmActivity_ViewBinding$SubmitClickListener(ReviewAndConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
