/*
 * Forwards taps on the submit button to NewAccountReviewActivity.onViewClicked, where the view's
 * id selects the submit path.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
    public SubmitClickListener(NewAccountReviewActivity target) {
        this.activity = target;
    }

    public final NewAccountReviewActivity activity;

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
