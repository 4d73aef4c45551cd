/*
 * Click handler that asks the system camera app for a photo on behalf of a document upload
 * fragment, then closes that fragment's dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankNonBenDocUploadFragment;

public final class CameraCaptureClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View it) {
		// The fragment receives the result in onActivityResult with request code 0.
		this.fragment.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 0);
		this.fragment.dialog.dismiss();
	}

	public CameraCaptureClickListener(LocalBankNonBenDocUploadFragment fragment) {
		this.fragment = fragment;
	}

    public final LocalBankNonBenDocUploadFragment fragment;
}
