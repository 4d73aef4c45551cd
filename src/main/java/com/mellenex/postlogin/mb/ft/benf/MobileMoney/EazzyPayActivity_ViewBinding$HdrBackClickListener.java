/*
 * Forwards a click on hdr_back, where EazzyPayActivity_ViewBinding attaches it, to the target's
 * onViewClicked, which then finishes the activity.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.view.View;

import unnamed.BaseClickListener;

public final class EazzyPayActivity_ViewBinding$HdrBackClickListener extends BaseClickListener {
    public EazzyPayActivity_ViewBinding$HdrBackClickListener(EazzyPayActivity target) {
        super();
        this.target = target;
    }

    public final EazzyPayActivity target;

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
