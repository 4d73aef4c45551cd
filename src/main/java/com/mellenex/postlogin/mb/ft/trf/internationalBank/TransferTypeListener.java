/*
 * Applies a choice from a list dialog to InternationalBank: the picked name fills
 * autoCompleteTransferType, and the code at the same position becomes selectedType.
 */
package com.mellenex.postlogin.mb.ft.trf.internationalBank;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;

public final class TransferTypeListener implements DialogInterface.OnClickListener {
  public final InternationalBank target;

  public final String[] names;

  public final String[] codes;

  @Override
  public final void onClick(DialogInterface dialog, int position) {
    InternationalBank target = this.target;
    AutoCompleteTextView autoComSelectCurrency = target.autoCompleteTransferType;
    // position must index both names and codes, which are parallel arrays, or the lookup throws.
    String tmpName = this.names[position];
    autoComSelectCurrency.setText(tmpName);
    target.selectedType = codes[position];
  }

  public TransferTypeListener(InternationalBank target, String[] names, String[] codes) {
    this.target = target;
    this.names = names;
    this.codes = codes;
  }
}
