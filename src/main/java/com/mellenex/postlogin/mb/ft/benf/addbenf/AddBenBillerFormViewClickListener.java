/*
 * Forwards clicks on the biller form's clickLayout view to the same onViewClicked handler that its
 * header and button use.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;

import unnamed.BaseClickListener;

public final class AddBenBillerFormViewClickListener extends BaseClickListener {
  public final AddBenBillerForm target;

  public AddBenBillerFormViewClickListener(AddBenBillerForm target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
