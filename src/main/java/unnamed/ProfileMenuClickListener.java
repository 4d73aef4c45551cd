/*
 * On click, starts an activity for a decoded intent action from the profile screen with request
 * code 0, then closes the screen's photo dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mellenex.postlogin.mb.profile.ProfileActivity;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileMenuClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UpdateDownloadTask noty = ProfileActivity.activeTask;
        ProfileActivity profileActivity = activity;
        // Throws NullPointerException before any intent is built if activity is null.
        profileActivity.getClass();

        String action = StringDecryptor.decrypt(-157418561099261L);
        Intent intent = new Intent(action);
        profileActivity.startActivityForResult(intent, 0);

        // The dialog is dismissed as soon as the launch is requested, not when a result comes
        // back.
        profileActivity.photoDialog.dismiss();
    }
}
