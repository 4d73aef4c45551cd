/*
 * Set on the hdrBack image of OtherBankMenus; forwards every click with its view to that
 * activity's onViewClicked.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.view.View;

import unnamed.BaseClickListener;

public final class OtherBankHdrBackClickListener extends BaseClickListener {
   public final OtherBankMenus target;

   public OtherBankHdrBackClickListener(OtherBankMenus target) {
      this.target = target;
   }

   @Override
   public final void doClick(View view) {
      this.target.onViewClicked(view);
   }
}
