package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Shows a screen's banner: the picture the app keeps for the screen's banner key (Base64 in the
 * app's preferences). A screen with no banner keeps its banner area hidden.
 */
public final class BannerLoader {
    public void load(LinearLayout bannerLayout, String screenKey, Activity activity) {
        bannerLayout.removeAllViews();
        Bitmap banner = null;
        String stored = activity.getSharedPreferences(Constants.prefsName, Activity.MODE_PRIVATE).getString(screenKey, "");
        if (stored.length() != 0) {
            try {
                byte[] bytes = Base64.decode(stored, Base64.DEFAULT);
                banner = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (banner == null) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(banner);
        bannerLayout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bannerLayout.setVisibility(View.VISIBLE);
    }
}
