/*
 * Click listener bound to the request-type field that forwards each tap to
 * FeedBackPrelogin.onViewClicked, where that view ID opens the request-type dialog.
 */
package com.mellenex.prelogin.FeedBack;

import android.view.View;

import unnamed.BaseClickListener;

public final class FeedBackPrelogin_ViewBinding$AutoComClick extends BaseClickListener {
    public final FeedBackPrelogin prelogin;

    public FeedBackPrelogin_ViewBinding$AutoComClick(FeedBackPrelogin prelogin) {
        this.prelogin = prelogin;
    }

    @Override
    public final void doClick(View v) {
        prelogin.onViewClicked(v);
    }
}
