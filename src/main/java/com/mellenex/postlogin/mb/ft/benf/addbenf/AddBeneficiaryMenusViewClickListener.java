/*
 * Forwards clicks on the contact image of the add-beneficiary screen to the same onViewClicked
 * handler as back and submit.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;

import unnamed.BaseClickListener;

public final class AddBeneficiaryMenusViewClickListener extends BaseClickListener {
  public final AddBeneficiaryMenus target;

  public AddBeneficiaryMenusViewClickListener(AddBeneficiaryMenus target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
