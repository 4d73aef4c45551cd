/*
 * Forwards each doClick on resDownLay to the held screen's onViewClicked, where that id starts the
 * save path.
 */
package com.mellenex.postlogin.mb.ft.trfres;

import android.view.View;

import unnamed.BaseClickListener;

public final class ResDownLayClickListener extends BaseClickListener {
  public final CommonSuccessScreen target;

  public ResDownLayClickListener(CommonSuccessScreen target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
