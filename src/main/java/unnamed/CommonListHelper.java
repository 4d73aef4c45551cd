package unnamed;

import android.app.Activity;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The source-account field of a once-off form (MPesaOnceOffTransfer): the stored accounts' names
 * (rows split by ResourceStrings2.messageKeys[0], column 1, as the form's lookup reads them) offered
 * in a list that opens on a tap; the list view beside it stays as the layout has it.
 */
public final class CommonListHelper {
    private CommonListHelper() {
    }

    public static void setup(RecyclerView list, AppCompatAutoCompleteTextView field, String accounts, Activity activity) {
        String[] names = StorageUtils.getColumnArray(1, accounts, ResourceStrings2.messageKeys[0]);
        // The list stored at login (Constants.ACCOUNT_LIST_KEY: "number" separators[0] "type"
        // rows, as the other transfer forms read it) is offered by number.
        if (accounts != null && !accounts.contains(ResourceStrings2.messageKeys[0])) {
            names = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[0], accounts, Constants.separators[0]);
        }
        field.setAdapter(new ArrayAdapter<>(activity, com.mellenex.R.layout.ft_list_item, names == null ? new String[0] : names));
        field.setThreshold(1);
        field.setOnClickListener(view -> field.showDropDown());
    }
}
