/*
 * Single-method callback that receives a Bundle, which may be null.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface BundleConsumer {
    void accept(@Nullable Bundle bundle);
}
