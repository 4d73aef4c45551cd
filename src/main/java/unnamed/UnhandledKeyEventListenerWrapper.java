/*
 * Adapts an AndroidX compat unhandled-key listener to the platform
 * View.OnUnhandledKeyEventListener by forwarding each event. The compat listener's boolean result
 * is returned unchanged, so it alone decides whether the event counts as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyEventListenerWrapper implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat compatListener;

    public UnhandledKeyEventListenerWrapper(ViewCompat.OnUnhandledKeyEventListenerCompat compatListener) {
        this.compatListener = compatListener;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        return this.compatListener.onUnhandledKeyEvent(v, event);
    }
}
