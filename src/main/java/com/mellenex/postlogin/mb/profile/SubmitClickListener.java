/*
 * Click listener for the submit button; NickNameActivity.onViewClicked receives the view and, in
 * the two known flows, validates and sends the name.
 */
package com.mellenex.postlogin.mb.profile;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
    public final NickNameActivity activity;

    public SubmitClickListener(NickNameActivity nickNameActivity) {
        this.activity = nickNameActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
