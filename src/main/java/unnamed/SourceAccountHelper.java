package unnamed;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

/**
 * The source-account field of a once-off form (SameBankOnceOffTransfer): the customer's accounts
 * stored at login (Constants.ACCOUNT_LIST_KEY, "number" separators[0] "type" rows) offered by
 * number in a list that opens on a tap; the picked account's type and number show beside it.
 */
public final class SourceAccountHelper {
    private SourceAccountHelper() {
    }

    public static void setup(TextView type, TextView number, AutoCompleteTextView field, Activity activity) {
        String accounts = AppUtils.getStoredValue(activity, Constants.ACCOUNT_LIST_KEY);
        String[] numbers = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[0], accounts, Constants.separators[0]);
        field.setAdapter(new ArrayAdapter<>(activity, com.mellenex.R.layout.ft_list_item, numbers == null ? new String[0] : numbers));
        field.setThreshold(1);
        field.setOnClickListener(view -> field.showDropDown());
        field.setOnItemClickListener((parent, view, position, id) -> update(type, number, field, activity));
        if (numbers != null && numbers.length == 1) {
            field.setText(numbers[0]);
            update(type, number, field, activity);
        }
    }

    /** Shows the type and number of the account in the field (nothing when it is not one of the list). */
    public static void update(TextView type, TextView number, AutoCompleteTextView field, Activity activity) {
        String accounts = AppUtils.getStoredValue(activity, Constants.ACCOUNT_LIST_KEY);
        String chosen = field.getText().toString().trim();
        String kind = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[1], accounts, chosen, Constants.separators[0]);
        type.setText(kind == null ? "" : kind);
        number.setText(kind == null ? "" : chosen);
    }
}
