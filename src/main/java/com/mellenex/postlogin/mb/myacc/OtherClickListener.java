package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.us;

/**
 * Forwards clicks on the second bound view to onViewClicked, which ignores views other than
 * btnSub.
 */
public final class OtherClickListener extends us {
    public final AccountSuccessScreenActivity target;
    public OtherClickListener(AccountSuccessScreenActivity accountSuccessScreenActivity) {
        this.target = accountSuccessScreenActivity;
    }

    @Override
    public final void a(View view) {
        this.target.onViewClicked(view);
    }
}
