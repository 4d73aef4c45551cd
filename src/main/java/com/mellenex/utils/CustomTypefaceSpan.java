/*
 * TypefaceSpan with a null family whose draw and measure hooks both call applyFontStyle, which
 * only reads the style of the paint's current typeface. Neither override calls super, so the
 * paint's typeface stays as it was. The draw path also catches exceptions, on top of the catch
 * inside applyFontStyle.
 */
package com.mellenex.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    protected CustomTypefaceSpan() {
        super((String) null);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        try {
            applyFontStyle(ds);
        } catch (Exception e) {
            // keep the current style
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyFontStyle(paint);
    }

    public static void applyFontStyle(Paint paint) {
        try {
            Typeface currentTypeface = paint.getTypeface();
            if (currentTypeface != null)
                currentTypeface.getStyle();
        } catch (Exception e) {
            // keep the current style
        }

    }


}
