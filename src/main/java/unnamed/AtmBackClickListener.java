package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkUpdateActivity;

/**
 * Handles a tap by type: 1 opens PesaLinkUpdateActivity's expiry-date picker, 2 is
 * LocalBankBenDocUploadFragment's third document, 0 the branch map's back button (AtmBranchScreen).
 */
public final class AtmBackClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public AtmBackClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            PesaLinkUpdateActivity.showExpiryError((PesaLinkUpdateActivity) target);
        } else if (type == 2) {
            // LocalBankBenDocUploadFragment's third document's name: the next document goes to that slot
            com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment upload =
                    (com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment) target;
            upload.doc3Pending = Boolean.TRUE;
            upload.showPickerDialog();
        } else if (type == 0 && target instanceof com.mellenex.loc.AtmBranchScreen) {
            // the branch map's back button (its back key does nothing): back to the branch list
            ((com.mellenex.loc.AtmBranchScreen) target).finish();
        }
    }
}
