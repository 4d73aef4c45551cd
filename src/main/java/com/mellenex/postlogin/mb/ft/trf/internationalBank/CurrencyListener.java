/*
 * Applies a currency choice from a list dialog to InternationalBankTransferDetails: the picked
 * name fills autoComSelectCurrency, and the code at the same position becomes currencyCode, which
 * submitTransfer sends as transferKeys[0].
 */
package com.mellenex.postlogin.mb.ft.trf.internationalBank;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;

public final class CurrencyListener implements DialogInterface.OnClickListener {
  public final InternationalBankTransferDetails target;

  public final String[] names;

  public final String[] codes;

  @Override
  public final void onClick(DialogInterface dialog, int position) {
    InternationalBankTransferDetails target = this.target;
    AutoCompleteTextView autoComSelectCurrency = target.autoComSelectCurrency;
    // names and codes are parallel arrays, so position must index both or the lookup throws.
    String tmpName = this.names[position];
    autoComSelectCurrency.setText(tmpName);
    target.currencyCode = codes[position];
  }

  public CurrencyListener(InternationalBankTransferDetails target, String[] names, String[] codes) {
    this.target = target;
    this.names = names;
    this.codes = codes;
  }
}
