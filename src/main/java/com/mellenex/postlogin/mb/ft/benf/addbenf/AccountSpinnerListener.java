/*
 * Dialog click handler for a picker on AddBeneficiaryMenus. When the user taps row `which`, the
 * entry at that index of the first array is written into the screen's autoComToAccsSpin field.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.content.DialogInterface;

public final class AccountSpinnerListener implements DialogInterface.OnClickListener {
    public final AddBeneficiaryMenus val$target;
    public final String[] val$accountErrorCode;
    public final String[] val$accountError;

    public AccountSpinnerListener(AddBeneficiaryMenus target, String[] accountErrorCode, String[] accountError) {
        this.val$target = target;
        this.val$accountErrorCode = accountErrorCode;
        this.val$accountError = accountError;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AddBeneficiaryMenus addBeneficiaryMenus = this.val$target;
        // `which` is the tapped row's position, so both arrays must be at least as long as the
        // dialog's item list, or this read throws ArrayIndexOutOfBoundsException.
        addBeneficiaryMenus.autoComToAccsSpin.setText(this.val$accountErrorCode[which]);
        String selected = this.val$accountError[which];
    }
}
