/*
 * Forwards clicks from the bound back button to ViewDepositsActivity.onViewClicked.
 */
package com.mellenex.postlogin.mb.deposits;

import android.view.View;

import unnamed.BaseClickListener;

public final class ViewDepositsActivity_ViewBinding$ClickListener extends BaseClickListener {
    public final ViewDepositsActivity activity;

    public ViewDepositsActivity_ViewBinding$ClickListener(ViewDepositsActivity target) {
        this.activity = target;
    }

    @Override
    public final void doClick(View p1) {
        // The clicked view is passed on so onViewClicked can pick its action from the view's id.
        this.activity.onViewClicked(p1);
    }
}
