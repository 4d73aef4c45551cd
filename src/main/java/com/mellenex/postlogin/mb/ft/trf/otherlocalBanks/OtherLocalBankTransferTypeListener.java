/*
 * Applies a transfer-type pick to the OtherLocalBank screen. The label goes into
 * autoCompleteTransferType, and the code at the same index goes into transferMode.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.content.DialogInterface;

public final class OtherLocalBankTransferTypeListener implements DialogInterface.OnClickListener {

    public final OtherLocalBank target;
    public final String[] displayNames;
    public final String[] codes;

    public OtherLocalBankTransferTypeListener(OtherLocalBank bank, String[] displayNames, String[] codes) {
        this.target = bank;
        this.displayNames = displayNames;
        this.codes = codes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped row. For example, which = 1 shows displayNames[1] and stores
        // codes[1], so the two arrays must stay aligned.
        target.autoCompleteTransferType.setText(this.displayNames[which]);
        target.transferMode=this.codes[which];

    }
}
