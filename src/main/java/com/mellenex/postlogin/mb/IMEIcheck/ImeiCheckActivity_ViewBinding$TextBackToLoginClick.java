/*
 * Forwards each click on the text_back_to_login_1 view to ImeiCheckActivity.onViewClicked with the
 * clicked view, the handler shared by all four bound controls.
 */
package com.mellenex.postlogin.mb.IMEIcheck;

import android.view.View;

import unnamed.BaseClickListener;

public final class ImeiCheckActivity_ViewBinding$TextBackToLoginClick extends BaseClickListener {
    public final ImeiCheckActivity target;

    public ImeiCheckActivity_ViewBinding$TextBackToLoginClick(ImeiCheckActivity target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(final View view) {
        this.target.onViewClicked(view);
    }
}
