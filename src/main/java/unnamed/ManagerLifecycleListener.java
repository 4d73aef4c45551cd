/*
 * Does nothing on start or stop. On destroy it calls remove with its lifecycle on the a field of
 * the tracker it was built with.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ManagerLifecycleListener implements LifecycleEventListener {
    public final com.bumptech.glide.manager.a requestTracker;
    public final Lifecycle lifecycle;

    public ManagerLifecycleListener(com.bumptech.glide.manager.a requestTracker, Lifecycle lifecycle) {
        this.requestTracker = requestTracker;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        this.requestTracker.a.remove(this.lifecycle);
    }
}
