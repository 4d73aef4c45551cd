/*
 * EditText that draws a fixed prefix, taken from the view's tag string, in front of the typed
 * text. On the first measure it adds up the prefix's character widths, stores the left compound
 * padding as the prefix's x position, and widens the left padding by the prefix width so typed
 * text starts after it. onDraw then draws the tag at that x on the first line's baseline.
 */
package com.mellenex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PrefixEditText extends AppCompatEditText {

    public float prefixWidth = -1;


    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String prefix = (String)this.getTag();
        
        canvas.drawText(prefix, prefixWidth, getLineBounds(0, null), getPaint());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // -1 marks that the widths are not yet computed, so the padding is widened only once; a
        // later change of tag does not resize it.
        if(prefixWidth == -1) {
            String prefix = (String)getTag();
            int prefixLen = prefix.length();
            float[] widths = new float[prefixLen];
            getPaint().getTextWidths(prefix, widths);

            float prefixWidth = 0;
            for(float w : widths) {
                prefixWidth += w;
            }

            // the prefix is drawn at the left padding, the text starts after it
            prefixWidth = prefixWidth + (this.prefixWidth = this.getCompoundPaddingLeft());

            setPadding((int)prefixWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

}
