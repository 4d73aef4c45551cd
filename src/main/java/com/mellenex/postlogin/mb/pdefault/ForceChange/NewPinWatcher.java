/*
 * Moves focus from ForceChangeTpin's new-PIN field to its confirm field once the new PIN is six
 * characters long.
 */
package com.mellenex.postlogin.mb.pdefault.ForceChange;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.FieldUtils;
import unnamed.StringDecryptor;

public final class NewPinWatcher implements TextWatcher {
    public final ForceChangeTpin tpin;

    @Override
    public final void afterTextChanged(Editable newPin) {
        if (tpin.edtNewMPin.length() == 6) {
            FieldUtils.focusField(tpin.edtCNewMPin);
        } else {
            // Any other length, including while the user is still typing, replaces the confirm
            // field's text, so a confirmation typed earlier is discarded.
            tpin.edtCNewMPin.setText(StringDecryptor.decrypt(-151092074272253L));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public NewPinWatcher(ForceChangeTpin forceChangeTpin) {
        tpin = forceChangeTpin;
    }
}
