/*
 * Handles a mobile-number pick on the send-to-account screen. The picked label goes into
 * autoComMobileNumber and the code at the same index goes into beneficiaryAccount.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.content.DialogInterface;

public final class SendAccountMobileChoiceListener implements DialogInterface.OnClickListener {
  public final PesaLinkSendAccountActivity activity;

  public final String[] labels;

  public final String[] codes;

  public SendAccountMobileChoiceListener(PesaLinkSendAccountActivity activity, String[] labels,
      String[] codes) {
    this.activity = activity;
    this.labels = labels;
    this.codes = codes;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // which indexes both arrays, so they must be parallel: which 1 shows labels[1] and stores
    // codes[1].
    activity.autoComMobileNumber.setText(labels[which]);
    activity.beneficiaryAccount = codes[which];
  }
}
