/*
 * Handles a choice in the maturity-instruction dialog: it shows the chosen name in the activity's
 * field and stores the matching code, which the confirm request sends.
 */
package com.mellenex.postlogin.mb.deposits;

import android.content.DialogInterface;

public final class MaturityInstructionClickListener implements DialogInterface.OnClickListener {

   public final DepositsActivity owner;
   public final String[] displayNames;
   public final String[] codes;

   @Override
   public final void onClick(final DialogInterface di, final int which) {
      // displayNames and codes are parallel arrays, and which indexes both.
      owner.autoComMaturityInstrucations.setText(displayNames[which]);
      owner.maturityCode = codes[which];
   }

   public MaturityInstructionClickListener(final DepositsActivity owner, final String[] displayNames, final String[] codes) {
      this.owner = owner;
      this.displayNames = displayNames;
      this.codes = codes;
   }
}
