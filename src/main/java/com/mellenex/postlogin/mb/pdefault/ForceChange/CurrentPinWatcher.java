/*
 * Moves focus from ForceChangeTpin's current-PIN field to its new-PIN field once the current PIN
 * reaches the length held in FormValidator.ruleCodes[10].
 */
package com.mellenex.postlogin.mb.pdefault.ForceChange;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.FieldUtils;
import unnamed.FormValidator;
import unnamed.StringDecryptor;

public final class CurrentPinWatcher implements TextWatcher {
    public final ForceChangeTpin tpin;

    @Override
    public final void afterTextChanged(Editable mPin) {
        if (tpin == null) {
            return;
        }
        if (tpin.edtCuMPin.length() == FormValidator.ruleCodes[10]) {
            FieldUtils.focusField(tpin.edtNewMPin);
        } else {

            // Changing this field resets the new-PIN text, which fires NewPinWatcher and so also
            // resets the confirm field unless the resulting new-PIN text is six characters long.
            tpin.edtNewMPin.setText(StringDecryptor.decrypt(-151087779304957L));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** ChangeMpin attaches one without a screen: it watches nothing. */
    public CurrentPinWatcher() {
        tpin = null;
    }

    public CurrentPinWatcher(ForceChangeTpin forceChangeTpin) {
        tpin = forceChangeTpin;
    }
}
