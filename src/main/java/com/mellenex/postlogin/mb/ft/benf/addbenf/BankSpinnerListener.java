/*
 * Dialog click handler for the bank picker on AddBeneficiaryMenus. The tapped row's name goes into
 * edtBankName, and the code at the same index of the second array goes into the screen's
 * accountType.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.content.DialogInterface;
import android.view.View;

import unnamed.StringDecryptor;

public final class BankSpinnerListener implements DialogInterface.OnClickListener {
    public final AddBeneficiaryMenus val$target;
    public final String[] val$bankName;
    public final String[] val$bankCode;

    public BankSpinnerListener(AddBeneficiaryMenus target, String[] bankName, String[] bankCode) {
        this.val$target = target;
        this.val$bankName = bankName;
        this.val$bankCode = bankCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AddBeneficiaryMenus addBeneficiaryMenus = this.val$target;
        addBeneficiaryMenus.edtBankName.setText(this.val$bankName[which]);
        this.val$target.accountType = this.val$bankCode[which];
        // Picking a bank makes the branch field visible and overwrites its text with a fixed
        // value. Any branch typed for an earlier bank is therefore replaced each time a bank is
        // chosen.
        this.val$target.edtBranchName.setVisibility(View.VISIBLE);
        this.val$target.edtBranchName.setText(StringDecryptor.decrypt(-74469857711613L));
    }
}
