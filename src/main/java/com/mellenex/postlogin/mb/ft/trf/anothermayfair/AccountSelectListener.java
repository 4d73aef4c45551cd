/*
 * Applies a choice from an account list dialog to OtherMayfairTransfer: the clicked position
 * indexes two parallel arrays, showing the name in autoComToAccsSpin and storing the matching id
 * in fromAccount.
 */
package com.mellenex.postlogin.mb.ft.trf.anothermayfair;

import android.content.DialogInterface;

public final class AccountSelectListener implements DialogInterface.OnClickListener {
    public final OtherMayfairTransfer transfer;
    public final String[] accountNames;
    public final String[] accountIds;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The clicked position has to be a valid index into both arrays, so the name and id arrays
        // need the same length and order.
        transfer.autoComToAccsSpin.setText(accountNames[which]);
        transfer.fromAccount = accountIds[which];
    }

    public AccountSelectListener (OtherMayfairTransfer transfer, String[] accountNames, String[] accountIds) {
        this.transfer = transfer;
        this.accountNames = accountNames;
        this.accountIds = accountIds;
    }

}
