/*
 * Static helpers for Android code: a main-thread check, a lazily created main-looper Handler,
 * bitmap memory size, dimension checks, null filtering of sets, and null-safe equality and
 * 31-based hash folding. Apart from the handler and the public static arrays, the methods keep no
 * state and can be called in any order.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Set;

public final class CommonUtils {
  /**
   * Lowercase hex digits, indexed by digit value 0 to 15.
   */
  public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
  public static final char[] scratchChars = new char[64];
  @Nullable public static volatile Handler mainThreadHandler;


  public static void assertMainThread() {
    if (!(Looper.myLooper() == Looper.getMainLooper())) {
      throw new IllegalArgumentException("You must call this method on the main thread");
    }
  }

  public static boolean isValidDimensions(int width, int height) {
    // Each side must be positive or exactly Integer.MIN_VALUE, which is accepted as a special
    // value; for example (100, MIN_VALUE) passes, while (100, 0) and (-1, 5) fail.
    return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
  }

  @TargetApi(19)
  public static int getBitmapByteSize(@NonNull Bitmap bitmap) {
    // Recycled bitmaps are rejected, with their size and config in the message.
    if (bitmap.isRecycled()) {
      throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "["
              + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
    }
    int bitmapByteSize;
    try {
      bitmapByteSize = bitmap.getAllocationByteCount();
    } catch (NullPointerException e) {
      // Used only if getAllocationByteCount throws NullPointerException: rows times row stride,
      // for example 100 rows of 400 bytes gives 40000.
      bitmapByteSize = bitmap.getHeight() * bitmap.getRowBytes();
    }

    return bitmapByteSize;
  }

  @NonNull
  public static ArrayList getNonNullElements(@NonNull Set set) {
    // Presized to the set's size; the result keeps the set's iteration order.
    ArrayList elements = new ArrayList(set.size());

    for (Object element : set) {
      if (element != null) {
        elements.add(element);
      }
    }

    return elements;
  }

  public static Handler getMainThreadHandler() {
    // Double-checked locking: the volatile field lets this unsynchronized check see a fully built
    // Handler, and the second check inside the lock stops racing threads from each creating one.
    if (mainThreadHandler == null) {
      synchronized(CommonUtils.class) {
        if (mainThreadHandler == null) {
          mainThreadHandler = new Handler(Looper.getMainLooper());
        }
      }
    }
    return mainThreadHandler;
  }

  public static boolean objectsEqual(@Nullable Object a, @Nullable Object b) {
    // Two nulls are equal; null never equals a non-null value.
    return a == null ? b == null : a.equals(b);
  }

  public static int combineHash(int current, @Nullable Object object) {
    // Folds one more value into a running hash; null adds 0, so current 1 with a hash of 7 gives
    // 38.
    return 31 * current + (object == null ? 0 : object.hashCode());
  }

  public static int combineBooleanHash(int current, boolean value) {
    // true adds 1 and false adds 0, so current 2 with true gives 63.
    int nextHashCodeValue = value ? 1 : 0;
    return 31 * current + nextHashCodeValue;
  }



}
