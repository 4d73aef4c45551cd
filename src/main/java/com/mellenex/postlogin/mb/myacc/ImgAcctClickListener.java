/*
 * Forwards clicks on the accounts screen's imgAcctClick image to AccountsActivity.onClick; the
 * activity reference is set once and never replaced.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class ImgAcctClickListener extends BaseClickListener {
  public final AccountsActivity activity;

  public ImgAcctClickListener(AccountsActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
