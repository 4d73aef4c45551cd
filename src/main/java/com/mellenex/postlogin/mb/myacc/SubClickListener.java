package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.us;

/**
 * Forwards clicks on btnSub to onViewClicked with the clicked view unchanged.
 */
public final class SubClickListener extends us {
    public final AccountSuccessScreenActivity target;
    public SubClickListener(AccountSuccessScreenActivity accountSuccessScreenActivity) {
        this.target = accountSuccessScreenActivity;
    }

    @Override
    public final void a(View view) {
        this.target.onViewClicked(view);
    }
}
