/*
 * Forwards each doClick on resShareLay to the held screen's onViewClicked, where that id starts
 * the share path.
 */
package com.mellenex.postlogin.mb.ft.trfres;

import android.view.View;

import unnamed.BaseClickListener;

public final class ResShareLayClickListener extends BaseClickListener {
  public final CommonSuccessScreen target;

  public ResShareLayClickListener(CommonSuccessScreen target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
