/*
 * Handles a choice in the source-account dialog: it shows the name, stores the matching code, and
 * at once requests that account's balance, which onResponse shows in txtAvailableBal.
 */
package com.mellenex.postlogin.mb.deposits;

import android.content.DialogInterface;

import unnamed.ActionCodes;

public final class SourceAccountClickListener implements DialogInterface.OnClickListener {
    public final String[] displayNames;
    public final DepositsActivity owner;
    public final String[] codes;

    @Override
    public final void onClick(DialogInterface di, int which) {
        owner.autoComSourceAccount.setText(displayNames[which]);
        // This is set before submitRequest, which reads it as the lookup key.
        owner.sourceAccountCode = codes[which];
        owner.submitRequest(ActionCodes.ACCOUNT_TYPES[0]);
    }

    public SourceAccountClickListener(DepositsActivity owner, String[] displayNames, String[] codes) {
        this.owner = owner;
        this.displayNames = displayNames;
        this.codes = codes;
    }
}
