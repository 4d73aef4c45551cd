/*
 * Passes clicks on the email verification text to the screen's onViewClicked, which chooses the
 * action from the view id.
 */
package com.mellenex.postlogin.mb.profile;

import android.view.View;

import unnamed.BaseClickListener;

public final class EmailVerifyClickListener extends BaseClickListener {
    public final ProfileActivity activity;

    public EmailVerifyClickListener(ProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
