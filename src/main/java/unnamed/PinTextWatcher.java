package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps a PIN field to digits: anything else typed or pasted is taken out (DepositOTPActivity). */
public final class PinTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        for (int i = text.length() - 1; i >= 0; i--) {
            if (i < text.length() && !Character.isDigit(text.charAt(i))) {
                text.delete(i, i + 1);
            }
        }
    }
}
