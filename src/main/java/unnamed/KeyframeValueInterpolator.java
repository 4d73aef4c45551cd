/*
 * Picks the value for a keyframe segment. When a value callback is set, the callback computes the
 * value from the segment's frames, values and progress. Otherwise the output steps: it stays at
 * the start value and switches to the end value only at progress exactly 1.0.
 */
package unnamed;

import java.util.List;

public final class KeyframeValueInterpolator extends KeyframeAnimator {

    public KeyframeValueInterpolator(List list) {
        super(list);
    }

    @Override
    public final Object interpolate(AnimationKeyframe keyframe, float keyframeProgress) {
        AnimationValueCallback<KeyframeValue> callback = this.valueCallback;
        Object startValue = keyframe.startValue;
        KeyframeValue value;
        if (callback != null) {
            float startFrame = keyframe.startFrame;
            Float endFrameValue = keyframe.endFrame;
            // An open-ended keyframe with no end frame is given to the callback as ending at
            // Float.MAX_VALUE. A missing end value is replaced by the start value.
            float endFrame = endFrameValue == null ? Float.MAX_VALUE : endFrameValue.floatValue();
            KeyframeValue start = (KeyframeValue)startValue;
            Object endValue = keyframe.endValue;
            // Passes the segment-local progress, this animator's interpolated progress and its raw
            // progress.
            value = callback.resolveValue(startFrame, endFrame, start, endValue == null ? start : (KeyframeValue)endValue, keyframeProgress, this.getInterpolatedProgress(), this.progress);
        } else {
            // Only the exact value 1.0 selects the end value. Any smaller progress, or a null end
            // value, falls through to the start value.
            if (keyframeProgress == 1.0F) {
                Object endValue = keyframe.endValue;
                if (endValue != null) {
                    return (KeyframeValue)endValue;
                }
            }

            value = (KeyframeValue)startValue;
        }

        return value;
    }
}
