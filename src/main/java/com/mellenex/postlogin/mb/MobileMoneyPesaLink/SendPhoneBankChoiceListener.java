/*
 * Handles a bank pick on the send-to-phone screen. The picked label goes into autoComBankName and
 * the code at the same index goes into accountType.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.content.DialogInterface;

public final class SendPhoneBankChoiceListener implements DialogInterface.OnClickListener {
  public final PesaLinkSendPhoneActivity activity;

  public final String[] labels;

  public final String[] codes;

  public SendPhoneBankChoiceListener(PesaLinkSendPhoneActivity activity, String[] labels,
      String[] codes) {
    this.activity = activity;
    this.labels = labels;
    this.codes = codes;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // which indexes both arrays, so they must be parallel: which 2 shows labels[2] and stores
    // codes[2].
    activity.autoComBankName.setText(labels[which]);
    activity.accountType = codes[which];
  }
}
