/*
 * Runnable that calls start() on the frame animation it holds; UpdateCheckTask posts one to an
 * ImageView so the animation starts later on that view's thread.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

public final class AnimationStarter implements Runnable {

    public final AnimationDrawable frameAnimation;

    public AnimationStarter(AnimationDrawable frameAnimation) {
        this.frameAnimation = frameAnimation;
    }

    @Override
    public final void run() {
        frameAnimation.start();
    }
}
