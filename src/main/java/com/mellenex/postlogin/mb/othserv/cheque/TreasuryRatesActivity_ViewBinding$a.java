/*
 * Click listener the binding sets on the header back arrow. doClick passes the tapped view to
 * TreasuryRatesActivity.onViewClicked, which acts on the view's id.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.view.View;

import unnamed.BaseClickListener;

public final class TreasuryRatesActivity_ViewBinding$a extends BaseClickListener{
                    public final TreasuryRatesActivity target;

                    public TreasuryRatesActivity_ViewBinding$a(TreasuryRatesActivity target) {
                this.target = target;
             }

    @Override
       public final void doClick(View view) {
            this.target.onViewClicked(view);
     }
}
