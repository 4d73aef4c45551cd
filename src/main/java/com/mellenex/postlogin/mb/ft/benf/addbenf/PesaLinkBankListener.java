/*
 * Dialog click handler for the bank picker on AddPesaLinkActivity. The tapped row's text goes into
 * autoComBankName, and the value at the same index of the second array goes into the screen's
 * bankCode.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.content.DialogInterface;

public final class PesaLinkBankListener implements DialogInterface.OnClickListener {
    public final AddPesaLinkActivity val$target;
    public final String[] val$transferError;
    public final String[] val$transferErrorType;

    public PesaLinkBankListener(AddPesaLinkActivity target, String[] transferError, String[] transferErrorType) {
        this.val$target = target;
        this.val$transferError = transferError;
        this.val$transferErrorType = transferErrorType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AddPesaLinkActivity addPesaLinkActivity = this.val$target;
        addPesaLinkActivity.autoComBankName.setText(this.val$transferError[which]);
        // bankCode is overwritten on every pick, so the last row chosen wins. The two arrays must
        // line up position by position.
        this.val$target.bankCode = this.val$transferErrorType[which];
    }
}
