/*
 * Click handler that DepositsActivity_ViewBinding attaches to txtTermsAndConditions. It keeps its
 * DepositsActivity and forwards each clicked view to onViewClicked, alongside the hdrBack and
 * btnSub handlers.
 */
package com.mellenex.postlogin.mb.deposits;

import android.view.View;

import unnamed.BaseClickListener;

public final class DepositsActivity_ViewBinding$TermsClickListener extends BaseClickListener {
    public final DepositsActivity activity;

    public DepositsActivity_ViewBinding$TermsClickListener(DepositsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
