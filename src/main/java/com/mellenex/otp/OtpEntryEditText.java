package com.mellenex.otp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import unnamed.OtpAnimationListener;

/**
 * A one-time-code entry field: the library's PinEntryEditText (one slot per character) in which
 * each newly typed character grows from half to full size. textScales holds each slot's scale;
 * OtpAnimationListener moves it and redraws.
 */
public class OtpEntryEditText extends PinEntryEditText {
    public float[] textScales;
    private float baseTextSize;

    public OtpEntryEditText(Context context) {
        super(context);
        init();
    }

    public OtpEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textScales = new float[Math.max(1, mMaxLength)];
        java.util.Arrays.fill(textScales, 1f);
        baseTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (textScales == null || lengthAfter <= lengthBefore || start >= textScales.length) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(new OtpAnimationListener(this, start));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int last = getText() == null ? -1 : getText().length() - 1;
        if (textScales != null && last >= 0 && last < textScales.length && mCharPaint != null) {
            mCharPaint.setTextSize(baseTextSize * textScales[last]);
        }
        super.onDraw(canvas);
    }
}
