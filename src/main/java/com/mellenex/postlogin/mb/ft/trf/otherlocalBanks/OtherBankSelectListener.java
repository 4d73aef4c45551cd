/*
 * Applies a branch picked from a dialog list to otherLocalbankNonben. It shows the label in
 * edtBranchName and keeps the parallel code in branchCode.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.content.DialogInterface;

public final class OtherBankSelectListener implements DialogInterface.OnClickListener {

    public final otherLocalbankNonben target;
    public final String[] displayNames;
    public final String[] codes;

    public OtherBankSelectListener(otherLocalbankNonben nonben, String[] displayNames, String[] codes) {
        this.target = nonben;
        this.displayNames = displayNames;
        this.codes = codes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing is sent here: the pick only updates the field and the code.
        // NonBenBankNameListener, by contrast, also issues a request.
        target.edtBranchName.setText(this.displayNames[which]);
        target.branchCode = this.codes[which];
    }

}
