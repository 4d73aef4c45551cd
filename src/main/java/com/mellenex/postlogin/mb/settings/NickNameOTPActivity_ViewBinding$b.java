/*
 * Click listener that forwards each click to NickNameOTPActivity.onViewClicked. The binding
 * attaches it to the submit button.
 */
package com.mellenex.postlogin.mb.settings;

import android.view.View;

import unnamed.BaseClickListener;

public final class NickNameOTPActivity_ViewBinding$b extends BaseClickListener {
    public final NickNameOTPActivity target;

    public NickNameOTPActivity_ViewBinding$b(NickNameOTPActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
