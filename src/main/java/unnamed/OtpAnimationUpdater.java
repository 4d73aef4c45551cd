/*
 * Turns each animation frame's value into both the scale and the opacity of an OTP view's text
 * paint, then asks the view to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.mellenex.otp.OtpView;

/**
 * Updates animations in progress
 */
public final class OtpAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final OtpView view;

    /**
     * Creates an instance of updater for given OTP view
     */
    public OtpAnimationUpdater(OtpView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; at 0.5 the text is drawn at half the view's size
        // with an alpha of 127.
        float animatedValue = (float) animation.getAnimatedValue();
        view.textPaint.setTextSize(view.getTextSize() * animatedValue);
        view.textPaint.setAlpha((int) (255 * animatedValue));
        // postInvalidate may be called from any thread, not only the UI thread.
        view.postInvalidate();
    }
}
