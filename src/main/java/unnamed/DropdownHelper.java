package unnamed;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

/**
 * Turns an AutoCompleteTextView into a pick list (DefaultSetSecurityQuestions' question fields):
 * its drop-down holds the labels; a touch on the field opens it.
 */
public final class DropdownHelper {
    private DropdownHelper() {
    }

    /**
     * labels fill the drop-down (values are the texts they stand for, index for index); with
     * pickOnly the field takes no typing, only a pick; with showAll every label shows, whatever is typed.
     */
    public static void setup(AutoCompleteTextView field, String[] labels, String[] values, boolean pickOnly,
                             boolean showAll, Activity activity) {
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels == null ? new String[0] : labels));
        field.setThreshold(showAll ? 0 : 1);
        if (pickOnly) {
            field.setKeyListener(null);
        }
        // On touch, as the app's other pick lists open: a click would first only give the field focus.
        field.setOnTouchListener((view, event) -> {
            field.showDropDown();
            return false;
        });
    }

    // The once-off forms' pick lists (bank, transfer type, currency): the same list; the
    // last two switches change nothing here.
    public static void setup(AutoCompleteTextView field, String[] labels, String[] values, boolean pickOnly,
                             boolean showAll, boolean unused1, boolean unused2, Activity activity) {
        setup(field, labels, values, pickOnly, showAll, activity);
    }
}
