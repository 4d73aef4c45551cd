/*
 * Attached to btnSub by the view binding; each click is passed, with the clicked view, to
 * MobileMoneyBenDetails.onViewClicked.
 */
package com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
   public final MobileMoneyBenDetails target;

   public SubmitClickListener(MobileMoneyBenDetails target) {
      this.target = target;
   }

   @Override
   public final void doClick(View view) {
      this.target.onViewClicked(view);
   }
}
