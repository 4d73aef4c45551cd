/*
 * Forwards clicks on the biller form's login button to the form's shared onViewClicked handler,
 * passing the clicked view along.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;

import unnamed.BaseClickListener;

public final class AddBenBillerFormLoginListener extends BaseClickListener {
  public final AddBenBillerForm target;

  public AddBenBillerFormLoginListener(AddBenBillerForm target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
