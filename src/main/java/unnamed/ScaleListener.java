/*
 * Keeps a layer's visible flag in step with its animator, showing the layer only when the animator
 * value is exactly 1.0f.
 */
package unnamed;

public final class ScaleListener implements ScaleAnimator.ScaleCallback {
    public final BaseLayer contexts;

    public ScaleListener(BaseLayer baseLayer) {
        this.contexts = baseLayer;
    }

    @Override // unnamed.ScaleAnimator.ScaleCallback
    public final void onValueChanged() {
        BaseLayer baseLayer = this.contexts;
        boolean shouldShow = baseLayer.animator.getFloatValue() == 1.0f;
        // Invalidates only on a change, so repeated equal values cause no redraw.
        if (shouldShow != baseLayer.visible) {
            baseLayer.visible = shouldShow;
            baseLayer.drawable.invalidateSelf();
        }
    }
}
