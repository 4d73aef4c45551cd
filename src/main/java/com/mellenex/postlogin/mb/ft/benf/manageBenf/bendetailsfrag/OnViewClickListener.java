/*
 * Attached by the view binding to the one view bound only for its click; passes that view to
 * MobileMoneyBenDetails.onViewClicked.
 */
package com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag;

import android.view.View;

import unnamed.BaseClickListener;

public final class OnViewClickListener extends BaseClickListener {
   public final MobileMoneyBenDetails target;

   public OnViewClickListener(MobileMoneyBenDetails target) {
      this.target = target;
   }

   @Override
   public final void doClick(View view) {
      this.target.onViewClicked(view);
   }
}
