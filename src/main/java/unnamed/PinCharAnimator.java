/*
 * Copies each animation frame's value into one slot of the pin field's r array and redraws the
 * field, so each listener drives a single character.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * Update listener for character animations
 */
public final class PinCharAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final PinEntryEditText editText;
    public final int index;

    public PinCharAnimator(PinEntryEditText editText, int index) {
        this.editText = editText;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, and index must lie within r's bounds or the
        // write throws.
        Float value = (Float) animation.getAnimatedValue();
        editText.r[index] = value;
        editText.invalidate();
    }
}
