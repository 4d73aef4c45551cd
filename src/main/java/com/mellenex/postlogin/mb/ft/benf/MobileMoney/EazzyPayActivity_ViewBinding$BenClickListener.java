/*
 * Forwards a click on layoutByBen, where EazzyPayActivity_ViewBinding attaches it, to the target's
 * onViewClicked, which branches on the view id.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.view.View;

import unnamed.BaseClickListener;

public final class EazzyPayActivity_ViewBinding$BenClickListener extends BaseClickListener{
    public EazzyPayActivity_ViewBinding$BenClickListener(EazzyPayActivity target) {
        super();
        this.target = target;
    }

    public final EazzyPayActivity target;

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
