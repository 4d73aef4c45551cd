package com.mellenex.otp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.mellenex.utils.NoMenuEditText;

import unnamed.OtpAnimationUpdater;

/**
 * The one-time-code field of the OTP screens: a digit field without copy/paste menus that draws
 * each character centred in its own slot over a line, the newest one fading and growing in
 * (OtpAnimationUpdater drives textPaint). Six slots unless the layout sets android:maxLength.
 */
public class OtpView extends NoMenuEditText {
    public static final int DEFAULT_LENGTH = 6;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int slots = DEFAULT_LENGTH;
    private boolean animating;
    /** Told when the field holds a full code (ChequePinConfirm sets itself). */
    public unnamed.OtpCompleteListener otpListener;
    /** Who is handed the code an SMS brings (the OTP screen). */
    public com.mellenex.sms.SMSReceiver.SmsListener listener;

    public OtpView(Context context) {
        super(context);
        init(null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            slots = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", DEFAULT_LENGTH);
        }
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(slots)});
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setCursorVisible(false);
        setBackground(null);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    /** The number of character slots. */
    public int getSlotCount() {
        return slots;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (otpListener != null && text.length() == slots && lengthAfter > lengthBefore) {
            otpListener.onOtpFinished();
        }
        if (lengthAfter > lengthBefore && textPaint != null) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1f);
            animator.setDuration(150);
            animator.addUpdateListener(new OtpAnimationUpdater(this));
            animating = true;
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    animating = false;
                    invalidate();
                }
            });
            animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        float slotWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) slots;
        float baseline = getHeight() - getPaddingBottom() - getTextSize() / 2;
        Paint plain = new Paint(getPaint());
        plain.setColor(getCurrentTextColor());
        plain.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(getTypeface());
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(getCurrentHintTextColor());
        for (int i = 0; i < slots; i++) {
            float left = getPaddingLeft() + i * slotWidth;
            float lineY = getHeight() - getPaddingBottom() - 1;
            canvas.drawLine(left + slotWidth * 0.1f, lineY, left + slotWidth * 0.9f, lineY, linePaint);
            if (i < text.length()) {
                boolean newest = animating && i == text.length() - 1;
                String c = String.valueOf(text.charAt(i));
                canvas.drawText(c, left + slotWidth / 2, baseline, newest ? textPaint : plain);
            }
        }
    }
}
