/*
 * Sets a view's spot shadow color; the color int comes first and the view second.
 */
package unnamed;

import android.view.View;

public final class OutlineHelper {
    public static void setSpotShadowColor(int i, View view) {
        view.setOutlineSpotShadowColor(i);
    }
}
