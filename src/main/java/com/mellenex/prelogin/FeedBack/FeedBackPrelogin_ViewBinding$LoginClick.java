/*
 * Click listener bound to the submit button that forwards each tap to
 * FeedBackPrelogin.onViewClicked, where that ID runs validateAndSubmit.
 */
package com.mellenex.prelogin.FeedBack;

import android.view.View;

import unnamed.BaseClickListener;

public final class FeedBackPrelogin_ViewBinding$LoginClick extends BaseClickListener {
    public final FeedBackPrelogin prelogin;

    public FeedBackPrelogin_ViewBinding$LoginClick(FeedBackPrelogin prelogin) {
        this.prelogin = prelogin;
    }

    @Override
    public final void doClick(View v) {
        prelogin.onViewClicked(v);
    }
}
