/*
 * Forwards a click on btnSub, where EazzyPayActivity_ViewBinding attaches it, to the target's
 * onViewClicked, which validates the form and submits.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.view.View;

import unnamed.BaseClickListener;

public final class EazzyPayActivity_ViewBinding$SubmitClickListener extends BaseClickListener {
    public EazzyPayActivity_ViewBinding$SubmitClickListener(EazzyPayActivity target) {
        super();
        this.target = target;
    }

    public final EazzyPayActivity target;

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
