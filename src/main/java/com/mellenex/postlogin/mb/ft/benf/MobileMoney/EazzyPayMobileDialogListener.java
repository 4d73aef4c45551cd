/*
 * Handles a tap on a dialog item by showing the label at the tapped index in the activity's
 * autoComSpinMobileNumber field.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.content.DialogInterface;

public final class EazzyPayMobileDialogListener implements DialogInterface.OnClickListener {
   public final EazzyPayActivity activity;
   /**
    * The tapped index is used to read both this array and values, so each must cover every item
    * the dialog shows.
    */
   public final String[] labels;
   public final String[] values;

   @Override
   public final void onClick(DialogInterface p, int selectedIndexX) {
      this.activity.autoComSpinMobileNumber.setText(this.labels[selectedIndexX]);
      String selectedMobileNumber = this.values[selectedIndexX];
   }

   public EazzyPayMobileDialogListener(EazzyPayActivity activity, String[] labels,
                                       String[] values) {
      this.activity = activity;
      this.labels = labels;
      this.values = values;
   }
}
