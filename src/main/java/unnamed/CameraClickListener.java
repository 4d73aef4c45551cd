package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment;

/**
 * The attach dialog's camera option (LocalBankBenDocUploadFragment): asks the device's camera for a
 * picture (its answer comes back to onActivityResult with request code 0) and closes the dialog.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final LocalBankBenDocUploadFragment fragment;

    public CameraClickListener(LocalBankBenDocUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
        fragment.dialog.dismiss();
    }
}
