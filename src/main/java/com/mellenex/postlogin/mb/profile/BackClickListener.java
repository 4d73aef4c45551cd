/*
 * Click listener for the header back icon; it hands the view to NickNameActivity.onViewClicked,
 * where the hdr_back id makes the screen finish.
 */
package com.mellenex.postlogin.mb.profile;

import android.view.View;

import unnamed.BaseClickListener;

public final class BackClickListener extends BaseClickListener {
    public final NickNameActivity activity;

    public BackClickListener(NickNameActivity nickNameActivity) {
        this.activity = nickNameActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
