/*
 * Applies a bank choice from a list dialog to InternationalBankTransferDetails: the picked name
 * fills edtBankName, and the code at the same position becomes bankCode, which submitTransfer
 * sends.
 */
package com.mellenex.postlogin.mb.ft.trf.internationalBank;

import android.content.DialogInterface;
import android.view.View;

import com.mellenex.utils.NoMenuEditText;

public final class BankNameListener implements DialogInterface.OnClickListener {
  public final InternationalBankTransferDetails target;

  public final String[] names;

  public final String[] codes;

  @Override
  public final void onClick(DialogInterface dialog, int position) {
    InternationalBankTransferDetails target = this.target;
    NoMenuEditText autoComSelectCurrency = target.edtBankName;
    String tmpName = this.names[position];
    autoComSelectCurrency.setText(tmpName);
    target.bankCode = codes[position];
    // onCreateView never shows the branch field, so it appears only after a bank has been picked
    // here.
    target.edtBranchName.setVisibility(View.VISIBLE);
  }

  public BankNameListener(InternationalBankTransferDetails target, String[] names, String[] codes) {
    this.target = target;
    this.names = names;
    this.codes = codes;
  }
}
