package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag.MobileMoneyBenDetails;
import com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag.MobileNumberChoiceListener;

/**
 * Opens a screen's list by type: 2 is MobileMoneyBenDetails' saved mobile beneficiaries (the list
 * its beneficiary request brought, in fetchedDetail: "id" DELIMITERS[0] "label" entries). Types 0
 * (MobileMoneyFragment), 1 (AddBeneficiaryMenus) and OtherMayfairTransfer's are added with those
 * screens.
 */
public final class SpinnerClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public SpinnerClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 2) {
            MobileMoneyBenDetails details = (MobileMoneyBenDetails) target;
            String[][] beneficiaries = BankNameClickListener.entries(details.fetchedDetail);
            if (beneficiaries[0].length == 0) {
                AppUtils.showGenericError(details);
                return;
            }
            new AlertDialog.Builder(details)
                    .setAdapter(new ArrayAdapter<>(details, android.R.layout.simple_list_item_1, beneficiaries[1]),
                            new MobileNumberChoiceListener(details, beneficiaries[1], beneficiaries[0]))
                    .show();
        }
    }
}
