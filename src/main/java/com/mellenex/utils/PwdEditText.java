/*
 * RelativeLayout with the two XML inflation constructors; the two-argument one passes a default
 * style of 0 to the three-argument one.
 */
package com.mellenex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PwdEditText extends RelativeLayout {

    public PwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
