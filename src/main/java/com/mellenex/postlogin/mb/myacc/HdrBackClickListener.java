/*
 * Forwards clicks on the accounts screen's header back arrow to AccountsActivity.onClick, together
 * with the clicked view.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class HdrBackClickListener extends BaseClickListener {
  public final AccountsActivity activity;

  public HdrBackClickListener(AccountsActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
