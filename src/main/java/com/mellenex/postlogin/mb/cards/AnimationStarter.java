/*
 * Runnable that starts an AnimationDrawable when run, so the start can be posted to a view's queue
 * instead of called at once.
 */
package com.mellenex.postlogin.mb.cards;

import android.graphics.drawable.AnimationDrawable;

public final class AnimationStarter implements Runnable {
    public final AnimationDrawable drawable;

    public AnimationStarter(AnimationDrawable animationDrawable) {
        this.drawable = animationDrawable;
    }

    @Override
    public final void run() {
        this.drawable.start();
    }
}
