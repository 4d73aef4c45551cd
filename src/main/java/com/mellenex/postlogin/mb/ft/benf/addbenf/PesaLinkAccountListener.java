/*
 * Dialog click handler for the account picker on AddPesaLinkActivity. The tapped row's entry from
 * the first array is written into the screen's autoComToAccsSpin field.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.content.DialogInterface;

public final class PesaLinkAccountListener implements DialogInterface.OnClickListener {
    public final AddPesaLinkActivity val$target;
    public final String[] val$transferErrorCode;
    public final String[] val$transferError;

    public PesaLinkAccountListener(AddPesaLinkActivity target, String[] transferErrorCode, String[] transferError) {
        this.val$target = target;
        this.val$transferErrorCode = transferErrorCode;
        this.val$transferError = transferError;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AddPesaLinkActivity addPesaLinkActivity = this.val$target;
        addPesaLinkActivity.autoComToAccsSpin.setText(this.val$transferErrorCode[which]);
        // The second array is read at the same row index, so both arrays must cover every dialog
        // item or this line throws ArrayIndexOutOfBoundsException.
        String selected = this.val$transferError[which];
    }
}
