/*
 * Drawable subclass that passes its paint and transformation to the superclass and also owns a
 * separate anti-aliased paint set to stroke style.
 */
package unnamed;

import android.graphics.Paint;

import androidx.annotation.NonNull;

public final class StrokePaintHolder extends Drawable {
   @NonNull
   public final Paint strokePaint = new Paint();

   public StrokePaintHolder(@NonNull Paint paint, @NonNull Transformation transformation) {
      super(paint, transformation);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.strokePaint.setAntiAlias(true);
   }
}
