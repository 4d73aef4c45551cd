/*
 * Click listener that the binding attaches to the btnSub view, forwarding the clicked view to the
 * same onViewClicked handler that the header views use.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;

import unnamed.BaseClickListener;

public final class DefaultSetSecurityQuestionsSubmitListener extends BaseClickListener {
  public final DefaultSetSecurityQuestions target;

  public DefaultSetSecurityQuestionsSubmitListener(DefaultSetSecurityQuestions target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
