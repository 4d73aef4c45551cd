/*
 * Handles a tap on a dialog item: the label at the tapped index fills the activity's
 * autoComToAccsSpin field, and the value at that index becomes its accountNumber.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.content.DialogInterface;

public final class AirtelAccountDialogListener implements DialogInterface.OnClickListener {
   public final AirtelMobileMoneyActivity activity;
   /**
    * This array and values are read at the same tapped index, so both must cover every item the
    * dialog shows.
    */
   public final String[] labels;
   public final String[] values;

   @Override
   public final void onClick(DialogInterface p, int selectedIndexX) {
      this.activity.autoComToAccsSpin.setText(this.labels[selectedIndexX]);
      this.activity.accountNumber = this.values[selectedIndexX];
   }

   public AirtelAccountDialogListener(AirtelMobileMoneyActivity activity, String[] labels,
                                      String[] values) {
      this.activity = activity;
      this.labels = labels;
      this.values = values;
   }
}
