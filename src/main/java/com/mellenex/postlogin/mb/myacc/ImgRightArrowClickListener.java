/*
 * Forwards clicks on the accounts screen's right-arrow image to AccountsActivity.onClick, which it
 * shares with the other three accounts-screen listeners.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class ImgRightArrowClickListener extends BaseClickListener {
  public final AccountsActivity activity;

  public ImgRightArrowClickListener(AccountsActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
