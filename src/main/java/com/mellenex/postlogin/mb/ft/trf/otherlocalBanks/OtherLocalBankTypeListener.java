/*
 * Applies a type pick to the OtherLocalBank screen. The label goes into autoCompleteType, and the
 * code at the same index goes into referenceNo.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.content.DialogInterface;

public final class OtherLocalBankTypeListener implements DialogInterface.OnClickListener {

    public final OtherLocalBank target;
    public final String[] displayNames;
    public final String[] codes;

    public OtherLocalBankTypeListener(OtherLocalBank bank, String[] displayNames, String[] codes) {
        this.target = bank;
        this.displayNames = displayNames;
        this.codes = codes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This field is the one OtherLocalBankAccountDialogListener makes visible after an account
        // pick. Both arrays are indexed by the same which.
        target.autoCompleteType.setText(this.displayNames[which]);
        target.referenceNo = this.codes[which];


    }
}
