/*
 * Click listener that the security-questions binding attaches to the hdrBack view; each click is
 * forwarded, with the clicked view, to the screen's onViewClicked.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;

import unnamed.BaseClickListener;

public final class DefaultSetSecurityQuestionsHdrBackListener extends BaseClickListener {
  public final DefaultSetSecurityQuestions target;

  public DefaultSetSecurityQuestionsHdrBackListener(DefaultSetSecurityQuestions target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
