/*
 * Forwards each click on the re_sent_code view to ImeiCheckActivity.onViewClicked with the clicked
 * view, the handler shared by all four bound controls.
 */
package com.mellenex.postlogin.mb.IMEIcheck;

import android.view.View;

import unnamed.BaseClickListener;

public final class ImeiCheckActivity_ViewBinding$ReSentCodeClick extends BaseClickListener {
    public final ImeiCheckActivity target;

    public ImeiCheckActivity_ViewBinding$ReSentCodeClick(ImeiCheckActivity target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
