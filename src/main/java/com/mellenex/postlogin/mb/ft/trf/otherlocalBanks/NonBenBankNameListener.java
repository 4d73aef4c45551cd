/*
 * Handles a pick from a bank-name dialog list on the otherLocalbankNonben screen. It shows the
 * chosen label, records the matching code in bankCode, and starts a request for
 * ActionCodes.BRANCH_LIST[0].
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.content.DialogInterface;

import unnamed.ActionCodes;

public final class NonBenBankNameListener implements DialogInterface.OnClickListener {

    public final otherLocalbankNonben target;
    /**
     * displayNames and codes are parallel. Entry i of each describes the same choice, so both must
     * hold at least as many entries as the dialog shows.
     */
    public final String[] displayNames;
    public final String[] codes;

    public NonBenBankNameListener(otherLocalbankNonben nonben, String[] displayNames, String[] codes) {
        this.target = nonben;
        this.displayNames = displayNames;
        this.codes = codes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's index. For example, which = 2 shows displayNames[2] and stores
        // codes[2].
        target.edtBankName.setText(this.displayNames[which]);
        target.bankCode = this.codes[which];
        // The same action value is stored on the screen and also passed to sendRequest, so the
        // field and the request agree.
        target.action = ActionCodes.BRANCH_LIST[0];
        target.sendRequest(target.action);
    }

}
