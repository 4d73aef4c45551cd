/*
 * Forwards submit clicks, once DebouncingOnClickListener has dropped rapid repeats, to the
 * screen's onViewClicked with the clicked view unchanged.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.samebank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubmitClickListener extends DebouncingOnClickListener {
  public final SameBankOnceOffTransfer target;

  public SubmitClickListener(SameBankOnceOffTransfer target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
