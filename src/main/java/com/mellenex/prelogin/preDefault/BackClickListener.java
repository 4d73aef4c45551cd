/*
 * Forwards clicks on the contact screen's header back arrow to ContactUsActivity.onViewClicked,
 * passing the clicked view.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;

import unnamed.BaseClickListener;

public final class BackClickListener extends BaseClickListener {
  public final ContactUsActivity activity;

  public BackClickListener(ContactUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
