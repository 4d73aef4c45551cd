/*
 * Works out the byte budgets for an image memory cache, a bitmap pool and an array pool from the
 * device's memory class and screen size. Builder gathers the Context, the ActivityManager and the
 * display metrics, and picks how many screens of pixels the memory cache should hold. The
 * constructor takes a share of the app's heap, reserves the array pool from it, and gives the rest
 * to the cache and the pool. When both targets fit they are used as they are; otherwise the
 * remaining bytes are split between the two in the ratio of screens to 2.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public static final class Builder {
        /**
         * Cache size in screens: 4 below API 26 and 1 from API 26 on.
         */
        public static final int DEFAULT_MEMORY_CACHE_SCREENS = Build.VERSION.SDK_INT < 26 ? 4 : 1;
        public float memoryCacheScreens = DEFAULT_MEMORY_CACHE_SCREENS;
        public final Context context;
        public final ActivityManager activityManager;
        public final ScreenDimensions screenDimensions;

        public Builder(Context context) {
            super();
            this.context = context;
            ActivityManager manager = (ActivityManager)context.getSystemService("activity");
            this.activityManager = manager;
            ScreenDimensions dimensions = new ScreenDimensions(context.getResources().getDisplayMetrics());
            this.screenDimensions = dimensions;
            // From API 26 a low-RAM device sets the cache to 0 screens, which makes the
            // memory-cache target 0 bytes.
            if(Build.VERSION.SDK_INT >= 26 && manager.isLowRamDevice()) {
                this.memoryCacheScreens = 0.0f;
            }
        }
    }

    public static final class ScreenDimensions {
        public final DisplayMetrics displayMetrics;

        public ScreenDimensions(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }
    }

    public final int arrayPoolSize;
    public final int bitmapPoolSize;
    public final int memoryCacheSize;

    public MemorySizeCalculator(Builder builder) {
        Context context = builder.context;
        ActivityManager activityManager = builder.activityManager;
        // 2 MiB for low-RAM devices and 4 MiB otherwise; this check does not depend on the API
        // level.
        this.arrayPoolSize = activityManager.isLowRamDevice() ? 0x200000 : 0x400000;
        int memoryClass = activityManager.getMemoryClass();
        // The memory class is in MiB, so 256 gives 268,435,456 bytes × 0.4, which rounds to
        // 107,374,182 bytes of budget.
        int maxSize = Math.round(((float)(memoryClass * 0x100000)) * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        DisplayMetrics displayMetrics = builder.screenDimensions.displayMetrics;
        // One screen at four bytes per pixel; 1080×1920 gives 8,294,400 bytes.
        float screenSize = (float)(displayMetrics.widthPixels * displayMetrics.heightPixels * 4);
        float screens = builder.memoryCacheScreens;
        int targetMemoryCacheSize = Math.round(screenSize * screens);
        int targetBitmapPoolSize = Math.round(screenSize * 2.0f);
        int availableSize = maxSize - this.arrayPoolSize;
        // With 1080×1920 and 1 screen, the targets are 8,294,400 + 16,588,800 = 24,883,200, which
        // fits in 107,374,182 − 4,194,304 = 103,179,878, so the targets are used unchanged.
        if(targetBitmapPoolSize + targetMemoryCacheSize <= availableSize) {
            this.memoryCacheSize = targetMemoryCacheSize;
            this.bitmapPoolSize = targetBitmapPoolSize;
        }
        else {
            // With a memory class of 32, the budget is 13,421,773 and 9,227,469 is left after the
            // array pool; with 1 screen the part is 9,227,469 / 3 = 3,075,823, so the cache gets
            // 3,075,823 and the pool 6,151,646.
            float part = ((float)availableSize) / (screens + 2.0f);
            this.memoryCacheSize = Math.round(screens * part);
            this.bitmapPoolSize = Math.round(part * 2.0f);
        }
        if(Log.isLoggable("MemorySizeCalculator", 3)) {
            Formatter.formatFileSize(context, ((long)this.bitmapPoolSize));
            Formatter.formatFileSize(context, ((long)this.memoryCacheSize));
            Formatter.formatFileSize(context, ((long)this.arrayPoolSize));
            Formatter.formatFileSize(context, ((long)maxSize));
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
    }
}
