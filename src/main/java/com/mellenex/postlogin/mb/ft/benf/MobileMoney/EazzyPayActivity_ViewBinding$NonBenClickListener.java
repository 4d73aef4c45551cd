/*
 * Forwards a click on layoutByNonBen, where EazzyPayActivity_ViewBinding attaches it, to the
 * target's onViewClicked, which then sends the fetch request.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.view.View;

import unnamed.BaseClickListener;

public final class EazzyPayActivity_ViewBinding$NonBenClickListener extends BaseClickListener{
    public EazzyPayActivity_ViewBinding$NonBenClickListener(EazzyPayActivity target) {
        super();
        this.target = target;
    }

    public final EazzyPayActivity target;

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
