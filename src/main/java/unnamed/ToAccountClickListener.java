package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.ft.trf.ownft.OwnAccountTransfer;
import com.mellenex.postlogin.mb.ft.trf.ownft.ToAccountPickListener;

/**
 * The to-account field of a transfer form opens a picker (mode 2): OwnAccountTransfer offers the
 * customer's own accounts (ToAccountPickListener).
 */
public final class ToAccountClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ToAccountClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof OwnAccountTransfer) {
            OwnAccountTransfer transfer = (OwnAccountTransfer) target;
            String[] labels = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[1], transfer.accountData, Constants.LABEL_KEYS[0]);
            String[] values = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[2], transfer.accountData, Constants.LABEL_KEYS[0]);
            pick(transfer.getActivity(), labels, new ToAccountPickListener(transfer, labels, values));
        }
    }

    private static void pick(Activity activity, String[] labels, android.content.DialogInterface.OnClickListener listener) {
        if (activity == null || labels == null) {
            return;
        }
        new AlertDialog.Builder(activity).setItems(labels, listener).show();
    }
}
