/*
 * Applies a choice from a list dialog to InternationalBank: the picked name goes into its
 * autoComToAccsSpin field, and the code at the same position goes into selectedAccount.
 */
package com.mellenex.postlogin.mb.ft.trf.internationalBank;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;

public final class AccountSpinnerListener implements DialogInterface.OnClickListener {
  public final InternationalBank target;

  public final String[] names;

  public final String[] codes;

  @Override
  public final void onClick(DialogInterface dialog, int position) {
    InternationalBank target = this.target;
    AutoCompleteTextView autoComSelectCurrency = target.autoComToAccsSpin;
    // names and codes are parallel arrays, so position must be a valid index in both or the lookup
    // throws.
    String tmpName = this.names[position];
    autoComSelectCurrency.setText(tmpName);
    target.selectedAccount = codes[position];
  }

  public AccountSpinnerListener(InternationalBank target, String[] names, String[] codes) {
    this.target = target;
    this.names = names;
    this.codes = codes;
  }
}
