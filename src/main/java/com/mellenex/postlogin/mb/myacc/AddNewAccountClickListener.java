/*
 * Forwards clicks on the accounts screen's add-new-account text to AccountsActivity.onClick,
 * passing the view so onClick can tell it apart by id.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class AddNewAccountClickListener extends BaseClickListener {
  public final AccountsActivity activity;

  public AddNewAccountClickListener(AccountsActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
