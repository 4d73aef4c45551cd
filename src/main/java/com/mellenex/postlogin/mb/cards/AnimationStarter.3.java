/*
 * Runnable that starts an AnimationDrawable; showLoadingDialog posts it to the loading image, so
 * start() runs from the view's queue.
 */
package com.mellenex.postlogin.mb.cards;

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
