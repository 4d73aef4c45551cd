/*
 * Forwards taps on the header back arrow to NewAccountReviewActivity.onViewClicked, which finishes
 * the screen for that view's id.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class NewAccountReviewHdrBackClickListener extends BaseClickListener {
    public NewAccountReviewHdrBackClickListener(NewAccountReviewActivity target) {
        this.activity = target;
    }

    public final NewAccountReviewActivity activity;

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
