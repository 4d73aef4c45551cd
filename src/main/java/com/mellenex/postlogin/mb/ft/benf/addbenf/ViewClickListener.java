/*
 * Click listener that AirtimeActivity_ViewBinding attaches to a view bound only for its click. It
 * forwards that click to AirtimeActivity.onViewClicked.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;

import unnamed.BaseClickListener;

public final class ViewClickListener extends BaseClickListener {
    public final AirtimeActivity val$target;

    public ViewClickListener(AirtimeActivity target) {
        this.val$target = target;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
