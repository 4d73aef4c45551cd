package unnamed;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

/**
 * Prepares an account field of a transfer form (OwnAccountTransfer's from-account): it offers the
 * labels, typing is off unless editable, and a tap opens the picker the screen attaches.
 */
public final class SpinnerSetup {
    private SpinnerSetup() {
    }

    public static void setup(AutoCompleteTextView field, String[] values, String[] labels, boolean editable, boolean dropDown, Activity activity) {
        field.setAdapter(new ArrayAdapter<>(activity, com.mellenex.R.layout.ft_list_item, labels == null ? new String[0] : labels));
        field.setFocusable(editable);
        field.setFocusableInTouchMode(editable);
        field.setCursorVisible(editable);
        field.setThreshold(dropDown ? 1 : Integer.MAX_VALUE);
    }
}
