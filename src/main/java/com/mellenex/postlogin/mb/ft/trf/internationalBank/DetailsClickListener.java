/*
 * Forwards each click that reaches doClick to InternationalBankTransferDetails.onViewClicked;
 * InternationalBankTransferDetails_ViewBinding attaches it to btnSub, so submit clicks start
 * validation.
 */
package com.mellenex.postlogin.mb.ft.trf.internationalBank;

import android.view.View;

import unnamed.BaseClickListener;

public final class DetailsClickListener extends BaseClickListener {
  public final InternationalBankTransferDetails target;

  public DetailsClickListener(InternationalBankTransferDetails target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
