/*
 * Handles a tap on a dialog item: the label at the tapped index fills the activity's
 * autoComSpinMobileNumber field, and the value at that index becomes its selectedMobileNumber.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.content.DialogInterface;

public final class EquitelMobileDialogListener implements DialogInterface.OnClickListener {
   public final EquitelMobileMoneyActivity activity;
   /**
    * This array and values are read at the same tapped index, so both must cover every item the
    * dialog shows.
    */
   public final String[] labels;
   public final String[] values;

   @Override
   public final void onClick(DialogInterface p, int selectedIndexX) {
      this.activity.autoComSpinMobileNumber.setText(this.labels[selectedIndexX]);
      this.activity.selectedMobileNumber = this.values[selectedIndexX];
   }

   public EquitelMobileDialogListener(EquitelMobileMoneyActivity activity, String[] labels,
                                      String[] values) {
      this.activity = activity;
      this.labels = labels;
      this.values = values;
   }
}
