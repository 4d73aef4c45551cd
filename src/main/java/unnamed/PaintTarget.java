/*
 * A PaintRenderer that adds nothing, passing the paint and the transform straight to its parent.
 */
package unnamed;

import android.graphics.Paint;

import androidx.annotation.NonNull;

public final class PaintTarget extends PaintRenderer {
    public PaintTarget(@NonNull Paint paint, @NonNull RenderTransform transformation) {
        super(paint, transformation);
    }
}
