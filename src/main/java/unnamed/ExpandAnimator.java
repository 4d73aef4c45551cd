/*
 * Indicator animation that works with start and end sizes and alphas and a duration.
 * createAnimator supplies an AnimatorSet with an accelerate-decelerate interpolator, and
 * createIntAnimator builds the integer animators whose updates go to a SizeUpdateListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

public final class ExpandAnimator extends IndicatorAnimation {
    public int durationMs;
    public int endAlpha;
    public int endSize;
    public final AnimationValue pendingState;
    public int startAlpha;
    public int startSize;

    public ExpandAnimator(@NonNull ValueController.UpdateListener listener) {
        super(listener);
        this.pendingState = new AnimationValue();
    }

    @Override
    @NonNull
    public final Animator createAnimator() {
        // No child animators are added here; the set carries only the interpolator.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * duration is in milliseconds, as setDuration expects; for example createIntAnimator(10, 20,
     * 300, t) moves from 10 to 20 over 300 ms, and each frame goes to a SizeUpdateListener built
     * with this animator and t.
     */
    public final ValueAnimator createIntAnimator(int from, int to, long duration, int type) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new SizeUpdateListener(this, type));
        return animator;
    }
}
