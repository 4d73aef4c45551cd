/*
 * Forwards clicks on the success screen's second bound view to onViewClicked, which ignores any
 * view whose id is not R.id.btnSub.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class OtherClickListener extends BaseClickListener {
    public final AccountSuccessScreenActivity target;
    public OtherClickListener(AccountSuccessScreenActivity accountSuccessScreenActivity) {
        this.target = accountSuccessScreenActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
