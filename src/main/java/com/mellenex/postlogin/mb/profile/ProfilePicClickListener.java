/*
 * Passes clicks on the profile picture to the screen's onViewClicked, which chooses the action
 * from the view id.
 */
package com.mellenex.postlogin.mb.profile;

import android.view.View;

import unnamed.BaseClickListener;

public final class ProfilePicClickListener extends BaseClickListener {
    public final ProfileActivity activity;

    public ProfilePicClickListener(ProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
