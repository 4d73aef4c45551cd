/*
 * On each animation frame, passes the animated float to setTextSize on the field's t member, then
 * invalidates the field so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class PinTextAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PinEntryEditText editText;

    public PinTextAnimationListener(PinEntryEditText pinEntryEditText) {
        this.editText = pinEntryEditText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PinEntryEditText pinEntryEditText = this.editText;
        pinEntryEditText.t.setTextSize(((Float) valueAnimator.getAnimatedValue()).floatValue());
        pinEntryEditText.invalidate();
    }
}
