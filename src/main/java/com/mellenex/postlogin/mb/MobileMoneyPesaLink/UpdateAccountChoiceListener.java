/*
 * Handles an account pick on the update screen. The picked label goes into autoComToAccsSpin and
 * the code at the same index goes into sourceAccount.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.content.DialogInterface;

public final class UpdateAccountChoiceListener implements DialogInterface.OnClickListener {
  public final PesaLinkUpdateActivity activity;

  public final String[] labels;

  public final String[] codes;

  public UpdateAccountChoiceListener(PesaLinkUpdateActivity activity, String[] labels,
      String[] codes) {
    this.activity = activity;
    this.labels = labels;
    this.codes = codes;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // which indexes both arrays, so they must be parallel: which 0 shows labels[0] and stores
    // codes[0].
    activity.autoComToAccsSpin.setText(labels[which]);
    activity.sourceAccount = codes[which];
  }
}
