/*
 * Forwards clicks on the add-beneficiary screen's header back view to its onViewClicked, passing
 * the clicked view unchanged.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;

import unnamed.BaseClickListener;

public final class AddBeneficiaryMenusHdrBackListener extends BaseClickListener {
  public final AddBeneficiaryMenus target;

  public AddBeneficiaryMenusHdrBackListener(AddBeneficiaryMenus target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
