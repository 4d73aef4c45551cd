/*
 * Forwards each click on the btn_sub view to ImeiCheckActivity.onViewClicked with the clicked
 * view, the same handler the other bound controls call.
 */
package com.mellenex.postlogin.mb.IMEIcheck;

import android.view.View;

import unnamed.BaseClickListener;

public final class ImeiCheckActivity_ViewBinding$BtnSubClick extends BaseClickListener {
    public final ImeiCheckActivity target;

    public ImeiCheckActivity_ViewBinding$BtnSubClick(ImeiCheckActivity target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(final View view) {
        this.target.onViewClicked(view);
    }
}
