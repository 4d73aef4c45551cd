/*
 * Forwards a click on ChequeBook's header back view to ChequeBook.onViewClicked, whose hdrBack
 * case finishes the screen.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.view.View;

import unnamed.BaseClickListener;

public final class HdrBackClickListener extends BaseClickListener {
  public final ChequeBook target;

  public HdrBackClickListener(ChequeBook target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
