/*
 * Forwards clicks on the view it is attached to, with that view, to the FAQ screen's
 * onViewClicked.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;

import unnamed.BaseClickListener;

public final class FAQBackListener extends BaseClickListener {
  public final FAQ target;

  public FAQBackListener(FAQ target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
