package unnamed;

import android.app.Activity;
import android.text.InputFilter;
import android.text.Spanned;

import com.mellenex.utils.NoMenuEditText;

/**
 * Gives a screen's edit fields the app's regular typeface and keeps emoji (and other characters
 * outside the basic plane) out of them.
 */
public final class EditTextStyler {
    private EditTextStyler() {
    }

    public static void apply(NoMenuEditText[] fields, Activity activity) {
        android.graphics.Typeface typeface = AppUtils.loadTypeface(activity, Constants.FONT_NAMES[1]);
        for (NoMenuEditText field : fields) {
            if (field == null) {
                continue;
            }
            field.setTypeface(typeface);
            InputFilter[] old = field.getFilters();
            InputFilter[] filters = java.util.Arrays.copyOf(old, old.length + 1);
            filters[old.length] = new NoEmojiFilter();
            field.setFilters(filters);
        }
    }

    /** Drops surrogate pairs and symbol characters from typed or pasted text. */
    static final class NoEmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                if (Character.isSurrogate(c) || type == Character.OTHER_SYMBOL) {
                    changed = true;
                } else {
                    kept.append(c);
                }
            }
            return changed ? kept : null;
        }
    }
}
