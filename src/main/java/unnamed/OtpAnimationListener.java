/*
 * On each animation frame, stores the animated float in one slot of the field's per-character
 * scale array and invalidates the view so it redraws at the new scale.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.mellenex.otp.OtpEntryEditText;

public final class OtpAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final OtpEntryEditText editText;
    public final int index;

    public OtpAnimationListener(OtpEntryEditText otpEntryEditText, int i) {
        this.editText = otpEntryEditText;
        this.index = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        OtpEntryEditText otpEntryEditText = this.editText;
        // index selects which character's scale is animated and must lie inside textScales.
        otpEntryEditText.textScales[this.index] = (Float) valueAnimator.getAnimatedValue();
        otpEntryEditText.invalidate();
    }
}
