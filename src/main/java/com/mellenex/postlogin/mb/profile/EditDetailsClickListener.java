/*
 * Passes clicks on the personal-details edit icon to the screen's onViewClicked, which chooses the
 * action from the view id.
 */
package com.mellenex.postlogin.mb.profile;

import android.view.View;

import unnamed.BaseClickListener;

public final class EditDetailsClickListener extends BaseClickListener {
    public final ProfileActivity activity;

    public EditDetailsClickListener(ProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
