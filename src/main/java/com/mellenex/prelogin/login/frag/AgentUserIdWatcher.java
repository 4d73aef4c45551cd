/*
 * Copies the agent user ID field into agent.userId after each edit and drives the MPin field from
 * its length. At exactly FormValidator.ruleCodes[4] characters focus moves to MPin, and at any
 * other length the MPin text is overwritten.
 */
package com.mellenex.prelogin.login.frag;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.FieldUtils;
import unnamed.FormValidator;
import unnamed.StringDecryptor;

public final class AgentUserIdWatcher implements TextWatcher {
  public final Agent agent;

  public AgentUserIdWatcher(Agent agent) {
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
    agent.userId = agent.edtUserId.getText().toString();
    if (agent.userId.length() == FormValidator.ruleCodes[4].intValue()) {
      FieldUtils.focusField(agent.edtMPin);
    } else {
      // Any edit away from the required length, including typing past it, replaces whatever MPin
      // was typed with the text StringDecryptor returns for this constant key.
      agent.edtMPin.setText(StringDecryptor.decrypt(-172008565003773L));
    }

  }
}
