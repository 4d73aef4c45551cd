/*
 * Writes each animation frame's integer value into one field of the indicator's pending state,
 * chosen from the animation type, then passes that state to the indicator's listener when one is
 * set.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int animationType;
    public final ExpandAnimator indicator;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // Method to update the indicator state based on the animation value
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        // Only kinds 0 to 2 change a field; any other kind still notifies the listener with the
        // unchanged state.
        switch (TokenTypes.kindOf(animationType)) {
            case 0 -> (indicator).pendingState.firstValue = animatedValue;
            case 1 -> (indicator).pendingState.secondValue = animatedValue;
            case 2 -> (indicator).pendingState.thirdValue = animatedValue;
        }
        IndicatorState state = (indicator).pendingState;
        AnimationCallbacks.Listener listener = (indicator).listener;
        if (listener != null) {
            ((com.rd.a) listener).b(state);
        }
    }

    public IndicatorUpdateListener(ExpandAnimator indicator, int type) {
        this.indicator = indicator;
        animationType = type;
    }
}
