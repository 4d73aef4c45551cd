package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The amount of a biller payment (BillPayMenusForm): typed only after the biller reference, kept to
 * maxDigits whole digits and decimalPlaces decimals, and shown with thousands separators (as
 * ThousandsSeparatorWatcher does for the beneficiary amount).
 */
public final class AmountWatcher implements TextWatcher {
    public final EditText referenceField;
    public final String mode;
    public final EditText amountField;
    public final Activity activity;
    public final int decimalPlaces;
    public final int maxDigits;

    public AmountWatcher(EditText referenceField, String mode, EditText amountField, Activity activity, int decimalPlaces, int maxDigits) {
        this.referenceField = referenceField;
        this.mode = mode;
        this.amountField = amountField;
        this.activity = activity;
        this.decimalPlaces = decimalPlaces;
        this.maxDigits = maxDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        if (text.length() == 0) {
            return;
        }
        amountField.removeTextChangedListener(this);
        try {
            if (referenceField.getText().toString().trim().length() == 0) {
                amountField.setText("");
                AppUtils.showMessage(activity, activity.getString(R.string.msg_reference_first));
                return;
            }
            String plain = text.replace(",", "");
            int point = plain.indexOf('.');
            String whole = point < 0 ? plain : plain.substring(0, point);
            String fraction = point < 0 ? null : plain.substring(point + 1).replace(".", "");
            whole = whole.replaceAll("[^0-9]", "");
            if (whole.length() > maxDigits) {
                whole = whole.substring(0, maxDigits);
            }
            if (fraction != null && fraction.length() > decimalPlaces) {
                fraction = fraction.substring(0, decimalPlaces);
            }
            DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
            String shown = (whole.length() == 0 ? "0" : format.format(new BigDecimal(whole))) + (fraction == null ? "" : "." + fraction);
            amountField.setText(shown);
            amountField.setSelection(shown.length());
        } finally {
            amountField.addTextChangedListener(this);
        }
    }
}
