package com.mellenex.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that uses the bundled Arabic font.
 */
public class Customfont extends AppCompatTextView {
    /**
     * Instantiates a new text view with the bundled font.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public Customfont(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each instance loads its own Typeface from assets. If the asset is missing,
        // createFromAsset throws and inflation of this view fails.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "CIBArabic-Regular.otf");
        setTypeface(tf);
    }

    /**
     * Instantiates a new text view with the bundled font.
     *
     * @param context     the context
     * @param attrs       the attrs
     * @param defStyleRes the def style res
     */
    public Customfont(Context context, AttributeSet attrs, int defStyleRes) {
        // The third argument reaches the superclass as its default style attribute.
        super(context, attrs, defStyleRes);
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "CIBArabic-Regular.otf");
        setTypeface(tf);
    }
}
