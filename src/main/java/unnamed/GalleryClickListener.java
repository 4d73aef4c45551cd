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

    // A fragment's attach dialog (LocalBankBenDocUploadFragment): a document of any kind, whose
    // answer comes back to the fragment's onActivityResult with request code 1.
    public androidx.fragment.app.Fragment fragment;

    public GalleryClickListener(androidx.fragment.app.Fragment fragment) {
        this((ProfileActivity) null);
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment != null) {
            fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 1);
            if (fragment instanceof com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment) {
                ((com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment) fragment).dialog.dismiss();
            }
            return;
        }
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(pick, 1);
        activity.photoDialog.dismiss();
    }
}
