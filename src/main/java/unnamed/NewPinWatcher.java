package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The watcher ChangeMpin puts on its new-PIN field. It is made without the screen, so it has
 * no field to move the focus to: it leaves the text as typed.
 */
public final class NewPinWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable text) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
