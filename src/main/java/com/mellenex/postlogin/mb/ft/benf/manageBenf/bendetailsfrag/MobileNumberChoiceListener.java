/*
 * Handles a choice in a dialog list: the chosen index picks the label shown in
 * autoComSpinMobileNumber and the value stored as the target's benIdentifier.
 */
package com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag;

import android.content.DialogInterface;

public final class MobileNumberChoiceListener implements DialogInterface.OnClickListener {
   public final MobileMoneyBenDetails details;
   public final String[] labels;
   public final String[] values;

   public MobileNumberChoiceListener(MobileMoneyBenDetails details, String[] labels, String[] values) {
      this.details = details;
      this.labels = labels;
      this.values = values;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      MobileMoneyBenDetails details = this.details;
      // Label and value come from one index in two arrays, so the arrays must line up; an index
      // beyond either one throws ArrayIndexOutOfBoundsException.
      details.autoComSpinMobileNumber.setText(this.labels[which]);
      details.benIdentifier = this.values[which];
   }
}
