/*
 * Applies an account choice from a list dialog to InternationalBankTransferDetails: the picked
 * name fills autoComToAccsSpin, and the matching code becomes accountCode, which submitTransfer
 * sends and onResponse puts in the confirmation bundle.
 */
package com.mellenex.postlogin.mb.ft.trf.internationalBank;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;

public final class DetailsAccountListener implements DialogInterface.OnClickListener {
  public final InternationalBankTransferDetails target;

  public final String[] names;

  public final String[] codes;

  @Override
  public final void onClick(DialogInterface dialog, int position) {
    InternationalBankTransferDetails target = this.target;
    AutoCompleteTextView autoComSelectCurrency = target.autoComToAccsSpin;
    // position must be a valid index in both parallel arrays.
    String tmpName = this.names[position];
    autoComSelectCurrency.setText(tmpName);
    target.accountCode = codes[position];
  }

  public DetailsAccountListener(InternationalBankTransferDetails target, String[] names, String[] codes) {
    this.target = target;
    this.names = names;
    this.codes = codes;
  }
}
