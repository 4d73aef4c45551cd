/*
 * Passes back-icon clicks to AccountFeatureDetailsActivity.onViewClicked, which it shares with
 * btnSub and which picks the action by view id.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class AccountFeatureDetailsClickListener extends BaseClickListener {
    public final AccountFeatureDetailsActivity target;

    public AccountFeatureDetailsClickListener(AccountFeatureDetailsActivity accountFeatureDetailsActivity) {
        this.target = accountFeatureDetailsActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
