/*
 * Handles a tap on a dialog item: the label at the tapped index fills the activity's
 * autoComToAccsSpin field, and the value at that index is stored as its accountNumber.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.content.DialogInterface;

public final class EazzyPayAccountDialogListener implements DialogInterface.OnClickListener {
   public final EazzyPayActivity activity;
   public final String[] labels;
   /**
    * Read at the same index as labels, so it needs at least as many entries, or a tap throws
    * ArrayIndexOutOfBoundsException.
    */
   public final String[] values;

   @Override
   public final void onClick(DialogInterface p, int selectedIndexX) {
      this.activity.autoComToAccsSpin.setText(this.labels[selectedIndexX]);
      String accountNumber = this.values[selectedIndexX];
      this.activity.accountNumber = accountNumber;
   }

   public EazzyPayAccountDialogListener(EazzyPayActivity activity, String[] labels,
                                        String[] values) {
      this.activity = activity;
      this.labels = labels;
      this.values = values;
   }
}
