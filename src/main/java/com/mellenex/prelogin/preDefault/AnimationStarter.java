/*
 * Runnable that starts the AnimationDrawable it was built with, so the start can be posted to a
 * view's queue and run later.
 */
package com.mellenex.prelogin.preDefault;

import android.graphics.drawable.AnimationDrawable;

public final class AnimationStarter implements Runnable {
    public final AnimationDrawable drawable;

    public AnimationStarter(AnimationDrawable animationDrawable) {
        drawable = animationDrawable;
    }

    @Override
    public final void run() {
        drawable.start();
    }
}
