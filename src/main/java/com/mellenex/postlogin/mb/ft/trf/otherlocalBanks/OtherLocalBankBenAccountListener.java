/*
 * Applies a dialog pick to the OtherLocalBankBen screen. The label goes into autoComToAccsSpin,
 * and the code at the same index goes into beneficiaryName.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.content.DialogInterface;

public final class OtherLocalBankBenAccountListener implements DialogInterface.OnClickListener {

    public final OtherLocalBankBen target;
    public final String[] displayNames;
    public final String[] codes;

    public OtherLocalBankBenAccountListener(OtherLocalBankBen ben, String[] displayNames, String[] codes) {
        this.target = ben;
        this.displayNames = displayNames;
        this.codes = codes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped position and indexes both arrays, so entry i of displayNames and
        // entry i of codes must describe the same choice.
        target.autoComToAccsSpin.setText(this.displayNames[which]);
        target.beneficiaryName= this.codes[which];
    }
}
