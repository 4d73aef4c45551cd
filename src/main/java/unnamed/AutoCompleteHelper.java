package unnamed;

import android.app.Activity;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/** Fills a drop-down field with its entries (labels shown; values kept alongside by the caller). */
public final class AutoCompleteHelper {
    private AutoCompleteHelper() {
    }

    /** Shows labels as the field's list; typing is off unless editable, and the list opens on a tap when openOnTap. */
    public static void setup(AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean editable,
                             boolean openOnTap, Activity activity) {
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels == null ? new String[0] : labels));
        field.setFocusable(editable);
        if (openOnTap) {
            field.setOnClickListener(v -> field.showDropDown());
        }
    }
}
