package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Styles a dialog's title view: typeface or gravity, text colour and size (sp).
 */
public final class TextStyler {
    private TextStyler() {
    }

    public static void styleWithTypeface(TextView view, Typeface typeface, int color, float sizeSp) {
        view.setTypeface(typeface);
        style(view, color, sizeSp);
    }

    public static void styleWithGravity(TextView view, int gravity, int color, float sizeSp) {
        view.setGravity(gravity);
        style(view, color, sizeSp);
    }

    private static void style(TextView view, int color, float sizeSp) {
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int pad = (int) (16 * view.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
    }
}
