/*
 * Returns the lowest allowed value of a ColorSpace's first component, index 0.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceCompat {
    public static float getMinValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }
}
