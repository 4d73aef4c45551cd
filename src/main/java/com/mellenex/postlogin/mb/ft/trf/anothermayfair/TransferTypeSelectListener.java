/*
 * Applies a choice from a transfer type dialog to OtherMayfairTransfer. The clicked position shows
 * typeNames at that index in autoCompleteTransferType and stores typeIds at the same index in the
 * screen's toAccount field.
 */
package com.mellenex.postlogin.mb.ft.trf.anothermayfair;

import android.content.DialogInterface;

public final class TransferTypeSelectListener implements DialogInterface.OnClickListener {
    public final OtherMayfairTransfer transfer;
    public final String[] typeNames;
    public final String[] typeIds;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        transfer.autoCompleteTransferType.setText(typeNames[which]);
        // The chosen id lands in toAccount, so any code that reads toAccount sees the id of the
        // type picked last.
        transfer.toAccount = typeIds[which];
    }

    public TransferTypeSelectListener (OtherMayfairTransfer transfer, String[] typeNames, String[] typeIds) {
        this.transfer = transfer;
        this.typeNames = typeNames;
        this.typeIds = typeIds;
    }

}
