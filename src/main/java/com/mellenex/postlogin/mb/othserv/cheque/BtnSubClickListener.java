/*
 * Forwards a click on ChequeBook's submit button to ChequeBook.onViewClicked, whose btnSub case
 * picks the request mode and sends it.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.view.View;

import unnamed.BaseClickListener;

public final class BtnSubClickListener extends BaseClickListener {
  public final ChequeBook target;

  public BtnSubClickListener(ChequeBook target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
