/*
 * Runnable that starts the given AnimationDrawable. LoginTrcWebViewActivity posts it to the loader
 * image so the animation starts later.
 */
package com.mellenex.prelogin.login;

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
