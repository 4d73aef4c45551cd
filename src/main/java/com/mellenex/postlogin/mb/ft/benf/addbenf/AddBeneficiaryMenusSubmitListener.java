/*
 * Forwards clicks on the add-beneficiary submit button to the screen's shared onViewClicked
 * handler, passing the clicked view along.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;

import unnamed.BaseClickListener;

public final class AddBeneficiaryMenusSubmitListener extends BaseClickListener {
  public final AddBeneficiaryMenus target;

  public AddBeneficiaryMenusSubmitListener(AddBeneficiaryMenus target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
