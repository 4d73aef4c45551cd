/*
 * Click handler that DepositsActivity_ViewBinding attaches to btnSub. It holds its
 * DepositsActivity and hands each clicked view to onViewClicked, the same method the other two
 * handlers call.
 */
package com.mellenex.postlogin.mb.deposits;

import android.view.View;

import unnamed.BaseClickListener;

public final class DepositsActivity_ViewBinding$SubmitClickListener extends BaseClickListener {
    public final DepositsActivity activity;

    public DepositsActivity_ViewBinding$SubmitClickListener(DepositsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
