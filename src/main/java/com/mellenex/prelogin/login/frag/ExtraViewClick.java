package com.mellenex.prelogin.login.frag;

import android.view.View;

import unnamed.BaseClickListener;

/**
 * Forwards clicks on the additional clickable view to the agent fragment.
 */
public final class ExtraViewClick extends BaseClickListener {
  public final Agent agent;

  public ExtraViewClick(Agent agent) {
    this.agent = agent;
  }

  /**
   * Agent.onViewClicked only hides the keyboard for this view's ID.
   */
  @Override public final void doClick(View view) {
    agent.onViewClicked(view);
  }
}
