/*
 * Draws one solid shape fill of an animated vector layer. setContents collects the path contents
 * that come after the fill, and getBounds and draw both rebuild one shared Path from them under
 * the parent matrix. Color, opacity, blur and drop-shadow values come from animations registered
 * on the layer. When an animation this fill listens to changes, onValueChanged invalidates the
 * drawable. addValueCallback lets callers replace these animated values at run time.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements DrawingContent, ScaleAnimator.ScaleCallback, ShapeContent {

    public final FillPaint paint = new FillPaint(1);
    public final ColorAnimation colorAnimation;
    public final String name;
    public final boolean hidden;
    /**
     * Scratch path shared by getBounds and draw. Each call resets it before refilling it, so it
     * carries nothing from one call to the next.
     */
    public final Path path = new Path();
    @Nullable
    public final DropShadowEffect dropShadow;
    /**
     * Filled only by setContents, and each call appends to it rather than clearing it.
     */
    public final ArrayList pathContents = new ArrayList<>();
    /**
     * Blur radius from the last draw, starting at 0. draw leaves the mask filter alone while the
     * radius stays the same.
     */
    public float lastBlurRadius;
    @Nullable
    public ScaleAnimator<Float, Float> blurAnimation;
    public final OpacityAnimation opacityAnimation;
    @Nullable
    public ValueCallbackAnimation colorFilterAnimation;
    public final BaseLayer layer;
    public final LottieDrawable drawable;


    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only the contents after this fill are scanned, and only PathContent entries are kept;
        // contentsBefore is not read.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = (Content) contentsAfter.get(i);
            if (content instanceof PathContent) {
                PathContent pathGroup = (PathContent) content;
                pathContents.add(pathGroup);
            }
        }
    }
    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(((PathContent) pathContents.get(i)).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
        // Widens the bounds by one unit on each side. Example: computed bounds 10,10,50,50 become
        // 9,9,51,51.
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public final void addValueCallback(@Nullable EventData property, Object callback) {
        // callback is compared by identity against the Property constants; each branch wires the
        // given value source into the matching animation.
        if (callback == Property.COLOR) {
            colorAnimation.setValueCallback(property);
        } else if (callback == Property.OPACITY) {
            opacityAnimation.setValueCallback(property);
        } else if (callback == Property.COLOR_FILTER) {
            // Any earlier color-filter animation is removed from the layer first, so at most one
            // is registered. A null property also clears the filter on the paint.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            if (property == null) {
                colorFilterAnimation = null;
                paint.setColorFilter(null);
                return;
            }
            colorFilterAnimation = new ValueCallbackAnimation<>(property, null);
            colorFilterAnimation.addUpdateListener(this);
            layer.addAnimation(colorFilterAnimation);
        } else if (callback == Property.BLUR_RADIUS) {
            // An existing blur animation, including one made in the constructor, is kept and only
            // its value source is swapped, so no second animation is registered.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(property);
                return;
            }
            blurAnimation = new ValueCallbackAnimation<>(property, null);
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        } else if (callback == Property.DROP_SHADOW_COLOR && dropShadow != null) {
            dropShadow.color.setValueCallback(property);
        } else if (callback == Property.DROP_SHADOW_OPACITY && dropShadow != null) {
            dropShadow.setOpacity(property);
        } else if (callback == Property.DROP_SHADOW_DIRECTION && dropShadow != null) {
            dropShadow.direction.setValueCallback(property);
        } else if (callback == Property.DROP_SHADOW_DISTANCE && dropShadow != null) {
            dropShadow.distance.setValueCallback(property);
        } else if (callback == Property.DROP_SHADOW_RADIUS && dropShadow != null) {
            dropShadow.radius.setValueCallback(property);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden fill, or one without color or opacity, draws nothing, not even the trace
        // section end below.
        if (hidden || colorAnimation == null) {
            return;
        }
        int color = colorAnimation.interpolateColor(this.colorAnimation.getStartValue(), this.colorAnimation.getEndValue());
        // Scales the parent alpha (0 to 255) by opacity as a percent. Example: parentAlpha 255 and
        // opacity 50 give 255/255*50/100*255 = 127.5, which truncates to 127.
        int alpha = (int) ((((((float) parentAlpha) / 255.0f) * ((Integer) this.opacityAnimation.getValue()).intValue()) / 100.0f) * 255.0f);
        // The clamped alpha goes into the top byte and replaces the color's own alpha; masking
        // with 16777215 keeps only the RGB bits.
        paint.setColor((Math.max(0, Math.min(255, alpha)) << 24) | (color & 16777215));
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        if (blurAnimation != null) {
            float blurRadius = blurAnimation.getValue().floatValue();
            // A zero radius removes the mask filter, and the radius is still recorded below.
            if (blurRadius == 0.0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                // the layer caches one blur filter and only rebuilds it when the radius changes
                BlurMaskFilter blurMaskFilter;
                if (layer.blurMaskFilterRadius == blurRadius) {
                    blurMaskFilter = layer.blurMaskFilter;
                } else {
                    // The filter uses half the animated radius. Example: a radius of 20 builds a
                    // blur of 10.
                    blurMaskFilter = layer.blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.blurMaskFilterRadius = blurRadius;
                }
                paint.setMaskFilter(blurMaskFilter);
            }
            lastBlurRadius = blurRadius;
        }
        if (dropShadow != null) {
            dropShadow.applyTo(paint);
        }
        // The path is rebuilt on every draw so that changes to the child paths and to parentMatrix
        // show up.
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            this.path.addPath(((PathContent) this.pathContents.get(i)).getPath(), parentMatrix);
        }
        canvas.drawPath(this.path, this.paint);
        DrawTrace.endSection();
    }
    @Override
    public final void onValueChanged() {
        // Invalidating the drawable makes it draw again, which picks up the new animated values.
        this.drawable.invalidateSelf();
    }
    @Override
    public final void resolveKeyPath(Node keyPath, int depth, ArrayList accumulator, Node currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Blur and drop shadow come from the layer and are set up before the color check. A fill with
     * no color or opacity still registers its blur animation, even though it draws nothing.
     */
    public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeFillData fill) {
        this.layer = layer;
        this.name = fill.name;
        this.hidden = fill.hidden;
        this.drawable = lottieDrawable;
        if (layer.getBlurEffect() != null) {
            this.blurAnimation = ((BlurData) layer.getBlurEffect().value).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }
        if (layer.getDropShadowEffect() != null) {
            this.dropShadow = new DropShadowEffect(this, layer, layer.getDropShadowEffect());
        } else {
            this.dropShadow = null;
        }
        // Missing color or opacity leaves both animations null and skips setting the fill type.
        if (fill.color == null || fill.opacity == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }
        path.setFillType(fill.fillType);
        this.colorAnimation = (ColorAnimation) fill.color.createAnimation();
        this.colorAnimation.addUpdateListener(this);
        layer.addAnimation(this.colorAnimation);
        this.opacityAnimation = (OpacityAnimation) fill.opacity.createAnimation();
        this.opacityAnimation.addUpdateListener(this);
        layer.addAnimation(this.opacityAnimation);
    }
}
