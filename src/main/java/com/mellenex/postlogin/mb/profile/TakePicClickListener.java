/*
 * Passes clicks on the camera icon to the screen's onViewClicked, which chooses the action from
 * the view id.
 */
package com.mellenex.postlogin.mb.profile;

import android.view.View;

import unnamed.BaseClickListener;

public final class TakePicClickListener extends BaseClickListener {
    public final ProfileActivity activity;

    public TakePicClickListener(ProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
