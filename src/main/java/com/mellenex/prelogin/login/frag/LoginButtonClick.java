package com.mellenex.prelogin.login.frag;

import android.view.View;

import unnamed.BaseClickListener;

/**
 * Forwards clicks on the login button to the agent fragment.
 */
public final class LoginButtonClick extends BaseClickListener {
  public final Agent agent;

  public LoginButtonClick(Agent agent) {
    this.agent = agent;
  }

  /**
   * Passes the view through unchanged; for btn_proceed, Agent.onViewClicked starts the login.
   */
  @Override public final void doClick(View view) {
    agent.onViewClicked(view);
  }
}
