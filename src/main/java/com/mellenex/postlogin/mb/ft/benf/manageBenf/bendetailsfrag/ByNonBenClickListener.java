/*
 * Attached to layoutByNonBen by the view binding; hands each click, with its view, to
 * MobileMoneyBenDetails.onViewClicked unchanged.
 */
package com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag;

import android.view.View;

import unnamed.BaseClickListener;

public final class ByNonBenClickListener extends BaseClickListener {
   public final MobileMoneyBenDetails target;

   public ByNonBenClickListener(MobileMoneyBenDetails target) {
      this.target = target;
   }

   @Override
   public final void doClick(View view) {
      this.target.onViewClicked(view);
   }
}
