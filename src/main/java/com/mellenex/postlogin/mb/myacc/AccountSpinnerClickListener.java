/*
 * Handles a pick in a dialog list of accounts: the clicked position selects the shown name for the
 * activity's account field and the matching code for its selectedAccount.
 */
package com.mellenex.postlogin.mb.myacc;

import android.content.DialogInterface;

public final class AccountSpinnerClickListener implements DialogInterface.OnClickListener {
    public AccountSpinnerClickListener(AddNewAccountActivty m, String[] displayName, String[] displayValue) {
        this.activity = m;
        this.displayNames = displayName;
        this.codes = displayValue;
    }

    public final AddNewAccountActivty activity;
    public final String[] displayNames;
    public final String[] codes;

    @Override
    public final void onClick(DialogInterface dialog, int value) {

        AddNewAccountActivty m = activity;

        // Both arrays are read at the same clicked position, so they must be the same length and
        // in the same order.
        m.autoComToAccsSpin.setText(displayNames[value]);
        m.selectedAccount = codes[value];

    }
}
