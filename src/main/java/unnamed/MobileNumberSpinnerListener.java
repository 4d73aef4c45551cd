package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.mellenex.postlogin.mb.ft.benf.MobileMoney.EquitelMobileDialogListener;
import com.mellenex.postlogin.mb.ft.benf.MobileMoney.EquitelMobileMoneyActivity;

/**
 * Opens a screen's list of saved mobile numbers by type: 1 is EquitelMobileMoneyActivity's (the list
 * its beneficiary request brought, in responseMessage: "id" DELIMITERS[0] "label" entries); the pick
 * goes to EquitelMobileDialogListener.
 */
public final class MobileNumberSpinnerListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public MobileNumberSpinnerListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            EquitelMobileMoneyActivity activity = (EquitelMobileMoneyActivity) target;
            String[][] numbers = BankNameClickListener.entries(activity.responseMessage);
            if (numbers[0].length == 0) {
                AppUtils.showGenericError(activity);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, numbers[1]),
                            new EquitelMobileDialogListener(activity, numbers[1], numbers[0]))
                    .show();
        }
    }
}
