/*
 * A ShapeDrawer made from a Paint and a Transformation; it adds nothing beyond the superclass
 * constructor.
 */
package unnamed;

import android.graphics.Paint;

import androidx.annotation.NonNull;

public final class PaintState extends ShapeDrawer {
    public PaintState(@NonNull Paint paint, @NonNull Transformation transformation) {
        super(paint, transformation);
    }
}
