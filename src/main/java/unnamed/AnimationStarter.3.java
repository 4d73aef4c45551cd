/*
 * Wraps an AnimationDrawable in a Runnable so that starting the animation can be handed to
 * anything that runs a Runnable.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

public final class AnimationStarter implements Runnable {

    public final AnimationDrawable drawable;

    @Override
    public final void run() {
        AnimationDrawable drawable = this.drawable;
        drawable.start();
    }

    public AnimationStarter(AnimationDrawable drawable) {
        this.drawable = drawable;
    }
}
