package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkSendPhoneActivity;
import com.mellenex.postlogin.mb.MobileMoneyPesaLink.SendPhoneMobileChoiceListener;

/**
 * A screen's saved-number field, by mode. Mode 0, PesaLinkSendPhoneActivity's beneficiary: a picker
 * of the beneficiaries its beneficiary request brought (beneficiaryPhone: a JSON array of "id"
 * DELIMITERS[0] "label" entries); a pick goes to SendPhoneMobileChoiceListener.
 */
public final class MobileNumberClickHandler implements View.OnClickListener {
    public final PesaLinkSendPhoneActivity activity;
    public final int mode;

    public MobileNumberClickHandler(PesaLinkSendPhoneActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode != 0) {
            return;
        }
        String[][] entries = BankNameClickListener.entries(activity.beneficiaryPhone);
        if (entries[0].length == 0) {
            AppUtils.showGenericError(activity);
            return;
        }
        new AlertDialog.Builder(activity)
                .setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, entries[1]),
                        new SendPhoneMobileChoiceListener(activity, entries[1], entries[0]))
                .show();
    }
}
