/*
 * Drawing content built from a trim-path spec. The constructor creates three float animations from
 * the spec, registers them with the layer and listens to each one. Any change in them is passed on
 * to the callbacks added through addListener, in the order they were added. setContents does
 * nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements DrawContent, KeyframeAnimation.ScaleCallback {
    public final ArrayList listeners;
    public final boolean hidden;
    public final FloatAnimation rotation;
    public final FloatAnimation position;
    public final int index;
    public final FloatAnimation scale;

    public TrimPathContent(AnimationLayer layer, TrimPathSpec trimPathData) {
        super();
        this.listeners = new ArrayList();
        this.hidden = trimPathData.hidden;
        this.index = trimPathData.index;
        KeyframeAnimation<Float, Float> rotationAnimation = trimPathData.rotation.createAnimation();
        // The cast fails with ClassCastException if createAnimation returns something other than a
        // FloatAnimation.
        this.rotation = (FloatAnimation) rotationAnimation;
        KeyframeAnimation<Float, Float> positionAnimation = trimPathData.position.createAnimation();
        this.position = (FloatAnimation) positionAnimation;
        KeyframeAnimation<Float, Float> scaleAnimation = trimPathData.scale.createAnimation();
        this.scale = (FloatAnimation) scaleAnimation;
        // The layer gets all three animations, and this object gets their updates below.
        layer.addAnimation(rotationAnimation);
        layer.addAnimation(positionAnimation);
        layer.addAnimation(scaleAnimation);
        rotationAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
        scaleAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // The list size is read again on every pass, so a listener added during dispatch is also
        // called in the same pass.
        for(int i = 0; true; ++i) {
            ArrayList list = this.listeners;
            if(i >= list.size()) {
                break;
            }
            ((KeyframeAnimation.ScaleCallback)list.get(i)).onValueChanged();
        }
    }

    public final void addListener(KeyframeAnimation.ScaleCallback callback) {
        // Duplicates are kept, so a callback added twice is called twice per change.
        this.listeners.add(callback);
    }

    @Override
    public final void setContents(List<DrawContent> contentsBefore, List<DrawContent> contentsAfter) {
    }
}
