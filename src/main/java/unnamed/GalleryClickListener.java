package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.mellenex.postlogin.mb.profile.ProfileActivity;

/**
 * The photo dialog's gallery option: asks the device's picture picker for one picture (its answer
 * comes back to ProfileActivity.onActivityResult with request code 1) and closes the dialog.
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public GalleryClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(pick, 1);
        activity.photoDialog.dismiss();
    }
}
