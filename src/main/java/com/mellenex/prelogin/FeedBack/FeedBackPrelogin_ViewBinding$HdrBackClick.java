/*
 * Click listener bound to the header back icon that forwards each tap to
 * FeedBackPrelogin.onViewClicked, where that ID navigates back.
 */
package com.mellenex.prelogin.FeedBack;

import android.view.View;

import unnamed.BaseClickListener;

public final class FeedBackPrelogin_ViewBinding$HdrBackClick extends BaseClickListener {
    public final FeedBackPrelogin prelogin;

    public FeedBackPrelogin_ViewBinding$HdrBackClick(FeedBackPrelogin prelogin) {
        this.prelogin = prelogin;
    }

    @Override
    public final void doClick(View v) {
        prelogin.onViewClicked(v);
    }
}
