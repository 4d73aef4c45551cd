/*
 * Click listener that the security-questions binding attaches to the hdrLogOut view; each click
 * goes, with its view, to the screen's shared onViewClicked handler.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;

import unnamed.BaseClickListener;

public final class DefaultSetSecurityQuestionsHdrLogOutListener extends BaseClickListener {
  public final DefaultSetSecurityQuestions target;

  public DefaultSetSecurityQuestionsHdrLogOutListener(DefaultSetSecurityQuestions target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
