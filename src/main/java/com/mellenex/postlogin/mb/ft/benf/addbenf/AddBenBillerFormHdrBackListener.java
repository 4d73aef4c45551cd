/*
 * Forwards clicks on the biller form's header back view to the form's onViewClicked, passing the
 * clicked view unchanged.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;

import unnamed.BaseClickListener;

public final class AddBenBillerFormHdrBackListener extends BaseClickListener {
  public final AddBenBillerForm target;

  public AddBenBillerFormHdrBackListener(AddBenBillerForm target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
