/*
 * Watches a text field on the force-change TPIN screen and, after each edit, hides the soft
 * keyboard when that screen's confirmation field holds exactly six characters.
 */
package com.mellenex.postlogin.mb.pdefault.ForceChange;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.KeyboardUtils;

public final class TpinLengthWatcher implements TextWatcher {
    /**
     * The screen whose confirmation field is measured and whose keyboard is hidden.
     */
    public final ForceChangeTpin screen;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i7) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public TpinLengthWatcher(ForceChangeTpin forceChangeTpin) {
        this.screen = forceChangeTpin;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The Editable passed in is not read. The length always comes from the screen's
        // confirmation field, whichever field this watcher is attached to.
        ForceChangeTpin forceChangeTpin = this.screen;
        // Hide the keyboard once the confirmation PIN is complete
        if (forceChangeTpin.edtCNewMPin.length() == 6) {
            KeyboardUtils.hideKeyboard(forceChangeTpin);
        }
    }
}
