/*
 * Forwards each click that reaches doClick to InternationalBank.onViewClicked;
 * InternationalBank_ViewBinding attaches it to btnSub.
 */
package com.mellenex.postlogin.mb.ft.trf.internationalBank;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
  public final InternationalBank target;

  public SubmitClickListener(InternationalBank target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
