/*
 * Passes clicks on btnSub to AccountFeatureDetailsActivity.onViewClicked, the handler the back
 * icon also uses; the view id selects the case there.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class AccountFeatureDetailsButtonListener extends BaseClickListener {
    public final AccountFeatureDetailsActivity target;


    public AccountFeatureDetailsButtonListener(AccountFeatureDetailsActivity accountFeatureDetailsActivity) {
        this.target = accountFeatureDetailsActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }

}
