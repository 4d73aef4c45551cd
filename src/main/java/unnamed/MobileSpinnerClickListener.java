package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.mellenex.postlogin.mb.ft.benf.MobileMoney.AirtelMobileDialogListener;
import com.mellenex.postlogin.mb.ft.benf.MobileMoney.AirtelMobileMoneyActivity;

/**
 * Opens a screen's list of saved mobile numbers by type: 1 is AirtelMobileMoneyActivity's (the list
 * its beneficiary request brought, in responseMessage: "id" DELIMITERS[0] "label" entries).
 */
public final class MobileSpinnerClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public MobileSpinnerClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            AirtelMobileMoneyActivity activity = (AirtelMobileMoneyActivity) target;
            String[][] numbers = BankNameClickListener.entries(activity.responseMessage);
            if (numbers[0].length == 0) {
                AppUtils.showGenericError(activity);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, numbers[1]),
                            new AirtelMobileDialogListener(activity, numbers[1], numbers[0]))
                    .show();
        }
    }
}
