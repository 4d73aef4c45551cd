/*
 * Click handler for the remove option of the profile photo dialog: it clears the value stored
 * under the screen's photo key, puts the placeholder image back into the picture view, then closes
 * the dialog.
 */
package com.mellenex.postlogin.mb.profile;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.mellenex.postlogin.mb.R;

import unnamed.Constants;

public final class ClearPhotoListener implements View.OnClickListener {
    public final ProfileActivity activity;

    @Override
    public final void onClick(View view) {
        ProfileActivity profile = this.activity;
        // The key comes from the screen, so the value cleared is the one onActivityResult last
        // stored.
        Constants.clearValue(profile, profile.profilePicKey);
        profile.cusProfPic.setImageDrawable(ContextCompat.getDrawable(profile, R.drawable.img_profile_place_holder));
        profile.photoDialog.dismiss();
    }

    public ClearPhotoListener(ProfileActivity activity) {
        this.activity = activity;
    }
}
