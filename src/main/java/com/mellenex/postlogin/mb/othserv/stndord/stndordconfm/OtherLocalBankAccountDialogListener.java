/*
 * Watches the PIN field on the standing-order confirmation screen and submits it once the typed
 * length reaches the configured size. After each edit it copies the field text into the screen's
 * enteredPin. At the target length it validates the PIN as one mandatory field. It then either
 * calls submitPin with the screen's pinTag and pinType, or clears the field for re-entry.
 */
package com.mellenex.postlogin.mb.othserv.stndord.stndordconfm;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;

public final class OtherLocalBankAccountDialogListener implements TextWatcher {
    public final StandingOrderPinConfirm pinConfirm;

    public OtherLocalBankAccountDialogListener(StandingOrderPinConfirm pinConfirm) {
        this.pinConfirm = pinConfirm;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        pinConfirm.enteredPin = pinConfirm.edtMPin.getText().toString();
        // The test is equality, so submission fires only on the edit that makes the length exactly
        // ruleCodes[10]; shorter input never reaches validation or submitPin.
        if (pinConfirm.enteredPin.length() == FormValidator.ruleCodes[10]) {
            try {
                // The text is read again and trimmed, so the PIN that is validated and sent drops
                // any surrounding spaces and can be shorter than the length just checked.
                pinConfirm.enteredPin = pinConfirm.edtMPin.getText().toString().trim();
                KeyboardUtils.hideKeyboard(pinConfirm);
                String[] values = {pinConfirm.enteredPin};
                String[] fieldLabels = {FormValidator.fieldLabels[10]};
                int[] lengthModes = {FormValidator.lengthRules[10]};
                int[] minLengths = {FormValidator.ruleCodes[10]};
                boolean[] mandatoryFlags = {Constants.enabledFlags[1]};
                // The single-element arrays run in parallel and describe one field to
                // validateFields: its value, label, length mode, minimum length and mandatory
                // flag. A failed check resets the field instead of submitting.
                if (FormValidator.validateFields(values, fieldLabels, lengthModes, minLengths, mandatoryFlags, new boolean[]{Constants.enabledFlags[1]}, pinConfirm)) {
                    pinConfirm.submitPin(pinConfirm.pinTag, pinConfirm.pinType);
                } else {
                    AppUtils.resetField(pinConfirm.edtMPin, pinConfirm);
                }
            } catch (Exception e) {
                final String tag = AppUtils.TAG;
            }
        }


    }

}
