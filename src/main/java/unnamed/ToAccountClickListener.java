package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.ft.trf.anothermayfair.FragmentAccountSelectListener;
import com.mellenex.postlogin.mb.ft.trf.anothermayfair.OtherMayFairTransferDetailsFragment;
import com.mellenex.postlogin.mb.ft.trf.ownft.OwnAccountTransfer;
import com.mellenex.postlogin.mb.ft.trf.ownft.ToAccountPickListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The to-account field of a transfer form opens a picker (mode 2): OwnAccountTransfer offers the
 * customer's own accounts (ToAccountPickListener), OtherMayFairTransferDetailsFragment the
 * beneficiaries of this bank its account query returned (FragmentAccountSelectListener).
 */
public final class ToAccountClickListener implements View.OnClickListener {
    /** OtherMayfairTransfer's argument holding the account query reply. */
    public static final String QUERY_REPLY = StringDecryptor.decrypt(-96756443010557L);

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
        } else if (target instanceof OtherMayFairTransferDetailsFragment) {
            OtherMayFairTransferDetailsFragment details = (OtherMayFairTransferDetailsFragment) target;
            String reply = details.getArguments() == null ? "" : details.getArguments().getString(QUERY_REPLY);
            JSONArray rows;
            try {
                rows = new JSONArray(new SettingsStore(details.getActivity(), reply).lookupValue(Constants.FT_ACCOUNTS));
            } catch (org.json.JSONException e) {
                rows = new JSONArray();
            }
            String[] names = new String[rows.length()];
            String[] accounts = new String[rows.length()];
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                names[i] = row == null ? "" : row.optString(Constants.FT_NAME) + " " + row.optString(Constants.FT_ACCOUNT);
                accounts[i] = row == null ? "" : row.optString(Constants.FT_ACCOUNT);
            }
            pick(details.getActivity(), names, new FragmentAccountSelectListener(details, names, accounts));
        }
    }

    private static void pick(Activity activity, String[] labels, android.content.DialogInterface.OnClickListener listener) {
        if (activity == null || labels == null) {
            return;
        }
        new AlertDialog.Builder(activity).setItems(labels, listener).show();
    }
}
