/*
 * Starts the held frame animation when run, so a caller can post that start to a view's queue.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

public final class AnimationStarter implements Runnable {
    public final AnimationDrawable drawable;

    public AnimationStarter(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
                    drawable.start();
    }

}
