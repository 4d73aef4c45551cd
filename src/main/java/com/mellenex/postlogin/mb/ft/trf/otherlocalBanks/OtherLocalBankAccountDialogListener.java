/*
 * Applies an account picked from a dialog to the OtherLocalBank screen. It shows the label, stores
 * the parallel code in transferCategory, splits the shown text into bankDetails, and reveals the
 * autoCompleteType field.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.content.DialogInterface;
import android.view.View;

import unnamed.StringDecryptor;

public final class OtherLocalBankAccountDialogListener implements DialogInterface.OnClickListener {

    public final OtherLocalBank target;
    public final String[] displayNames;
    public final String[] codes;

    public OtherLocalBankAccountDialogListener(OtherLocalBank bank, String[] displayNames, String[] codes) {
        this.target = bank;
        this.displayNames = displayNames;
        this.codes = codes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        target.autoComToAccsSpin.setText(this.displayNames[which]);
        target.transferCategory=this.codes[which];
        // bankDetails is split from the text just set on autoComToAccsSpin. It therefore holds the
        // pieces of displayNames[which], cut at the separator that StringDecryptor.decrypt
        // returns, and this only works because setText ran on the line before.
        target.bankDetails = target.autoComToAccsSpin.getText().toString().split(StringDecryptor.decrypt(-104818096625149L));
        // Makes autoCompleteType visible once an account has been chosen.
        target.autoCompleteType.setVisibility(View.VISIBLE);
    }
}
