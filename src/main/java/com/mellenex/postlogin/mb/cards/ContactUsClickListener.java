/*
 * Routes clicks on the contact-us text to TransactionLimitsActivity's shared onViewClicked handler
 * and passes the clicked view along.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class ContactUsClickListener extends BaseClickListener {
   public final TransactionLimitsActivity target;

   public ContactUsClickListener(TransactionLimitsActivity target) {
      this.target = target;
   }

   @Override
   public final void doClick(View view) {
      this.target.onViewClicked(view);
   }
}
