/*
 * Handles a choice in a dialog list: the chosen index picks the label shown in the target's
 * autoSpinAirtime field and the value stored as its operatorName.
 */
package com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag;

import android.content.DialogInterface;

public final class AirtimeChoiceListener implements DialogInterface.OnClickListener {
   public final MobileMoneyBenDetails details;
   public final String[] labels;
   public final String[] values;

   public AirtimeChoiceListener(MobileMoneyBenDetails details, String[] labels, String[] values) {
      this.details = details;
      this.labels = labels;
      this.values = values;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      MobileMoneyBenDetails details = this.details;
      // labels and values are read at the same index, so they must be parallel; an index past
      // either array's end throws ArrayIndexOutOfBoundsException.
      details.autoSpinAirtime.setText(this.labels[which]);
      details.operatorName = this.values[which];
   }
}
