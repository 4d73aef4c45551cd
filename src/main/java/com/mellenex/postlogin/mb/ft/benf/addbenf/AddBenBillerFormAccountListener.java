/*
 * Handles a tap on a biller dialog item: the display name at the tapped index fills the form's
 * autoComBiller field, and the code at that index becomes selectedCode, which submitBeneficiary
 * sends under the second beneficiary key.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.content.DialogInterface;

public final class AddBenBillerFormAccountListener implements DialogInterface.OnClickListener {
   public final AddBenBillerForm form;
   /**
    * This array and codes are read at the same tapped index, so both must cover every item the
    * dialog shows.
    */
   public final String[] displayNames;
   public final String[] codes;

   @Override
   public final void onClick(DialogInterface p, int selectedIndexX) {
      this.form.autoComBiller.setText(this.displayNames[selectedIndexX]);
      this.form.selectedCode = this.codes[selectedIndexX];
   }

   public AddBenBillerFormAccountListener(AddBenBillerForm form, String[] displayNames,
                                          String[] codes) {
      this.form = form;
      this.displayNames = displayNames;
      this.codes = codes;
   }
}
