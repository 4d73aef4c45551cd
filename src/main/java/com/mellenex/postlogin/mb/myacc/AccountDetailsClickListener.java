/*
 * Forwards each back-icon click to AccountDetailsActivity.onClick, which picks the action by view
 * id.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class AccountDetailsClickListener extends BaseClickListener {
    public final AccountDetailsActivity target;

    public AccountDetailsClickListener(AccountDetailsActivity accountDetailsActivity) {
        this.target = accountDetailsActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
