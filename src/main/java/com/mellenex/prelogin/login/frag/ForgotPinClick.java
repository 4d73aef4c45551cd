package com.mellenex.prelogin.login.frag;

import android.view.View;

import unnamed.BaseClickListener;

/**
 * Forwards clicks on the forgot-PIN text to the agent fragment.
 */
public final class ForgotPinClick extends BaseClickListener {
  public final Agent agent;

  public ForgotPinClick(Agent agent) {
    this.agent = agent;
  }

  /**
   * Passes the view through unchanged so Agent can switch on its ID.
   */
  @Override public final void doClick(View view) {
    agent.onViewClicked(view);
  }
}
