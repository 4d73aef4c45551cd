/*
 * Keeps agent.mpin in step with the agent MPin field after every edit, and hides the soft keyboard
 * once the entered MPin is exactly as long as FormValidator.ruleCodes[10].
 */
package com.mellenex.prelogin.login.frag;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.FormValidator;
import unnamed.KeyboardUtils;

public final class AgentMPinWatcher implements TextWatcher {
  public final Agent agent;

  public AgentMPinWatcher(Agent agent) {
    this.agent = agent;
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count,
      int after) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    agent.mpin = agent.edtMPin.getText().toString();

    // The check runs on every edit, so deleting back down to that exact length hides the keyboard
    // again.
    if (agent.mpin.length() == FormValidator.ruleCodes[10].intValue()) {
      KeyboardUtils.hideKeyboard(agent.getActivity());
    }
  }
}
