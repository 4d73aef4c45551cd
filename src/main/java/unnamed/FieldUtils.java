package unnamed;

import android.widget.EditText;

/**
 * Moves the input focus to a field, with the cursor after its text.
 */
public final class FieldUtils {
    private FieldUtils() {
    }

    public static void focusField(EditText field) {
        field.requestFocus();
        field.setSelection(field.length());
    }
}
