/*
 * URLSpan created with a null URL. It keeps the standard link drawing and then turns the underline
 * off.
 */
package com.mellenex.utils;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * URL span drawn without an underline.
 */
public class URLSpanNoUnderline extends URLSpan
{
    protected URLSpanNoUnderline() {
        super((String) null);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after super so the base class's underline setting is overridden.
        ds.setUnderlineText(false);
    }
}
