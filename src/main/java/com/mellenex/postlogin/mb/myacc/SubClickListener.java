/*
 * Forwards clicks on the success screen's button to onViewClicked, which goes on to the request or
 * the dashboard.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubClickListener extends BaseClickListener {
    public final AccountSuccessScreenActivity target;
    public SubClickListener(AccountSuccessScreenActivity accountSuccessScreenActivity) {
        this.target = accountSuccessScreenActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
