/*
 * Routes clicks on the transaction limits header back view to the activity's shared onViewClicked
 * handler and passes the clicked view along.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class TransactionLimitsHdrBackClickListener extends BaseClickListener {
   public final TransactionLimitsActivity target;

   public TransactionLimitsHdrBackClickListener(TransactionLimitsActivity target) {
      this.target = target;
   }

   @Override
   public final void doClick(View view) {
      this.target.onViewClicked(view);
   }
}
