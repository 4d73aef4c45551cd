/*
 * Click listener bound to the root_button view that forwards each tap to
 * FeedBackPrelogin.onViewClicked, where that ID checks permission and opens the picker.
 */
package com.mellenex.prelogin.FeedBack;

import android.view.View;

import unnamed.BaseClickListener;

public final class FeedBackPrelogin_ViewBinding$FilePickerClick extends BaseClickListener {
    public final FeedBackPrelogin prelogin;

    public FeedBackPrelogin_ViewBinding$FilePickerClick(FeedBackPrelogin prelogin) {
        this.prelogin = prelogin;
    }

    @Override
    public final void doClick(View v) {
        prelogin.onViewClicked(v);
    }
}
