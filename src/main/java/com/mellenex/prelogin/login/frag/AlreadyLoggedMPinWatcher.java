/*
 * Turns a completed MPin into a login attempt for a returning customer. Once the MPin field holds
 * FormValidator.ruleCodes[10] characters, it hides the keyboard, restores the saved user ID and
 * validates both values before calling startLogin. Validation uses parallel arrays in which index
 * 0 describes the user ID and index 1 the MPin. A failed validation, or any exception, clears the
 * MPin field through AppUtils.resetField, and an exception also shows a generic error.
 */
package com.mellenex.prelogin.login.frag;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;

public final class AlreadyLoggedMPinWatcher implements TextWatcher {
  public final AlreadyLoggedCustomer alreadyLoggedCustomer;

  public AlreadyLoggedMPinWatcher(AlreadyLoggedCustomer alreadyLoggedCustomer) {
    this.alreadyLoggedCustomer = alreadyLoggedCustomer;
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
    alreadyLoggedCustomer.mpin = alreadyLoggedCustomer.edtMPin.getText().toString();
    if (alreadyLoggedCustomer.mpin.length() == FormValidator.ruleCodes[10].intValue()) {
      KeyboardUtils.hideKeyboard(alreadyLoggedCustomer.getActivity());

      // Perform login attempt
      try {
        // Restore the saved user id and take the entered mpin.
        String userIdKey = Constants.prefKeyUser;
        // The user ID is not typed on this screen; it is read under Constants.prefKeyUser and
        // passed through AppUtils.decodeValue before use.
        String storedUserId = AppUtils.getStoredValue(alreadyLoggedCustomer.getActivity(), userIdKey);
        alreadyLoggedCustomer.getActivity();
        alreadyLoggedCustomer.userId = AppUtils.decodeValue(storedUserId);
        alreadyLoggedCustomer.mpin = alreadyLoggedCustomer.edtMPin.getText().toString();


        // Specify field properties beforehand.
        // This is used for validation.
        alreadyLoggedCustomer.label = FormValidator.fieldLabels[2];
        // These user-ID rules come from index 2 of FormValidator's tables, while the MPin rules
        // below use index 10.
        alreadyLoggedCustomer.minPinLength = FormValidator.lengthRules[2];
        alreadyLoggedCustomer.maxPinLength = FormValidator.ruleCodes[2];

        final String[] fields = {alreadyLoggedCustomer.userId, alreadyLoggedCustomer.mpin};

        // Full validation and login go ahead only when checkNonBlank returns false; otherwise
        // nothing more happens and the MPin stays as entered.
        if (!FormValidator.checkNonBlank(alreadyLoggedCustomer.getActivity(), fields)) {
          final String[] values = {alreadyLoggedCustomer.userId, alreadyLoggedCustomer.mpin};
          final String[] labels = {alreadyLoggedCustomer.label, FormValidator.fieldLabels[10]};
          final int[] min_lens = {alreadyLoggedCustomer.minPinLength, FormValidator.lengthRules[10]};
          // ruleCodes[10] is both the MPin maximum here and the trigger length above, so the
          // automatic attempt fires only at the longest allowed MPin.
          final int[] max_lens = {alreadyLoggedCustomer.maxPinLength, FormValidator.ruleCodes[10]};
          final boolean[] letters = {Constants.flags[0], Constants.flags[1]};
          final boolean[] specials = {Constants.flags[1], Constants.flags[1]};

          if (FormValidator.validateFields(values, labels, min_lens, max_lens, letters, specials, alreadyLoggedCustomer.getActivity())) {
            alreadyLoggedCustomer.startLogin(ActionCodes.codes[0]);
          } else {

            AppUtils.resetField(alreadyLoggedCustomer.edtMPin, alreadyLoggedCustomer.getActivity());
          }
        }
      } catch (Exception e) {

        String tag = AppUtils.TAG;
        AppUtils.showGenericError(alreadyLoggedCustomer.getActivity());
        AppUtils.resetField(alreadyLoggedCustomer.edtMPin, alreadyLoggedCustomer.getActivity());
      }
    }
  }
}
