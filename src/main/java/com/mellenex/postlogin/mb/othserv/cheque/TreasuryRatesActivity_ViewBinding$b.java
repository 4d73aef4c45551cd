/*
 * Click listener the binding sets on the submit button. doClick forwards the view to the same
 * onViewClicked, where the id selects the submit path.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.view.View;

import unnamed.BaseClickListener;

public final class TreasuryRatesActivity_ViewBinding$b extends BaseClickListener{
                    public final TreasuryRatesActivity target;

                    public TreasuryRatesActivity_ViewBinding$b(TreasuryRatesActivity target) {
                this.target = target;
             }

    @Override
       public final void doClick(View view) {
            this.target.onViewClicked(view);
     }
}
