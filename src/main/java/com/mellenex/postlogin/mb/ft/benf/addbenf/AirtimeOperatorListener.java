/*
 * Dialog click handler for the picker on AirtimeActivity. The tapped row's entry from the first
 * array is shown in autoSpinAirtime, and the entry at the same index of the second array is stored
 * in the screen's bankCode.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.content.DialogInterface;

public final class AirtimeOperatorListener implements DialogInterface.OnClickListener {
    public final AirtimeActivity val$target;
    public final String[] val$transferErrorCode;
    public final String[] val$transferError;

    public AirtimeOperatorListener(AirtimeActivity target, String[] transferErrorCode, String[] transferError) {
        this.val$target = target;
        this.val$transferErrorCode = transferErrorCode;
        this.val$transferError = transferError;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AirtimeActivity airtimeActivity = this.val$target;
        airtimeActivity.autoSpinAirtime.setText(this.val$transferErrorCode[which]);
        // Both arrays are read at index `which`, so they must be the same length and in the same
        // order as the dialog's items.
        this.val$target.bankCode = this.val$transferError[which];
    }
}
