/*
 * Click listener for the mode_fin_icon_sub_la view; it forwards to NickNameActivity.onViewClicked,
 * which for that id only hides the keyboard.
 */
package com.mellenex.postlogin.mb.profile;

import android.view.View;

import unnamed.BaseClickListener;

public final class ExtraClickListener extends BaseClickListener {
    public final NickNameActivity activity;

    public ExtraClickListener(NickNameActivity nickNameActivity) {
        this.activity = nickNameActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
