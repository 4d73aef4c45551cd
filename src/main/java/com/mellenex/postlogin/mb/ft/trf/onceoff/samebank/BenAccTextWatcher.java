/*
 * Keeps the transfer screen's benAccNo in step with the beneficiary account field after every
 * edit, and runs an inquiry through executeTransfer once the trimmed text reaches the configured
 * length; at any other length the sub-form is hidden.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.samebank;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import unnamed.ActionCodes;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;

public final class BenAccTextWatcher implements TextWatcher {
  public final SameBankOnceOffTransfer target;

  public BenAccTextWatcher(SameBankOnceOffTransfer target) {
    this.target = target;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // Because the text is trimmed, spaces never count toward the length check.
    target.benAccNo = target.edtBenAcc.getText().toString().trim();
    // Once the full account number is entered, look up the beneficiary
    if (target.benAccNo.length() == FormValidator.lengthRules[17].intValue()) {
      KeyboardUtils.hideKeyboard(target.getActivity());
      target.executeTransfer(ActionCodes.INQUIRY_ACTIONS[0]);
    } else {
      // Any shorter or longer text, including an empty field, hides the sub-form again.
      target.ftSubFrmLay.setVisibility(View.GONE);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
