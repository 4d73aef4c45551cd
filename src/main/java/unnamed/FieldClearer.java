package unnamed;

import android.widget.EditText;

/**
 * Empties a form's entry fields (the PIN change screens after a rejected attempt).
 */
public final class FieldClearer {
    private FieldClearer() {
    }

    public static void clear(EditText[] fields) {
        for (EditText field : fields) {
            if (field != null) {
                field.setText("");
            }
        }
    }
}
