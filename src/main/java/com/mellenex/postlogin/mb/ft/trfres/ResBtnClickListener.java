/*
 * Passes each doClick on resBtn to the held CommonSuccessScreen's onViewClicked, which dispatches
 * by the view's id.
 */
package com.mellenex.postlogin.mb.ft.trfres;

import android.view.View;

import unnamed.BaseClickListener;

public final class ResBtnClickListener extends BaseClickListener {
  public final CommonSuccessScreen target;

  public ResBtnClickListener(CommonSuccessScreen target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
