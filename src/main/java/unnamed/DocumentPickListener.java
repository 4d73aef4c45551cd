package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment;

/**
 * A click by type: 2 is LocalBankBenDocUploadFragment's first document's name: the next document picked
 * or taken goes to that slot, so its pending flag is set before the attach dialog opens.
 */
public final class DocumentPickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DocumentPickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 2) {
            LocalBankBenDocUploadFragment fragment = (LocalBankBenDocUploadFragment) target;
            fragment.doc1Pending = Boolean.TRUE;
            fragment.showPickerDialog();
        }
    }
}
