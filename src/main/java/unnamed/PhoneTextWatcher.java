package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Keeps a mobile-number field to digits (and a leading +) as the user types or pastes. */
public final class PhoneTextWatcher implements TextWatcher {
    public final EditText field;

    public PhoneTextWatcher(EditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        String clean = text.toString().replaceAll("(?!^\\+)[^0-9]", "");
        if (!clean.equals(text.toString())) {
            text.replace(0, text.length(), clean);
        }
    }
}
