package unnamed;

import android.view.View;

import android.app.AlertDialog;

import com.mellenex.postlogin.mb.bpay.BenTypePickerListener;
import com.mellenex.postlogin.mb.bpay.BillPayMenusForm;

/**
 * BillPayMenusForm's saved-biller field (mode 0): a chooser of the billers the bank listed
 * (beneficiaryList, entries "reference" CHOICE_SEPARATOR "name"); the pick goes to
 * BenTypePickerListener, which looks up the bill.
 */
public final class BenTypeClickListener implements View.OnClickListener {
    public final BillPayMenusForm form;
    public final int mode;

    public BenTypeClickListener(BillPayMenusForm form, int mode) {
        this.form = form;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        int size = form.beneficiaryList == null ? 0 : form.beneficiaryList.size();
        String[] labels = new String[size];
        String[] values = new String[size];
        for (int i = 0; i < size; i++) {
            String[] parts = String.valueOf(form.beneficiaryList.get(i)).split(Constants.CHOICE_SEPARATOR);
            values[i] = parts[0];
            labels[i] = parts.length > 1 ? parts[1] : parts[0];
        }
        if (size == 0) {
            return;
        }
        new AlertDialog.Builder(form).setItems(labels, new BenTypePickerListener(form, labels, values)).show();
    }
}
