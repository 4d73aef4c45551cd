package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment;

/**
 * A click by type: 1 is LocalBankBenDocUploadFragment's the fifth document's upload link: the next document picked
 * or taken goes to that slot, so its pending flag is set before the attach dialog opens.
 */
public final class RemoveClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public RemoveClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            LocalBankBenDocUploadFragment fragment = (LocalBankBenDocUploadFragment) target;
            fragment.doc5Pending = Boolean.TRUE;
            fragment.showPickerDialog();
        }
    }
}
