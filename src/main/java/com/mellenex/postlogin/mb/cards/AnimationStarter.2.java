/*
 * Wraps an AnimationDrawable in a Runnable so its start can be posted to a view and run later
 * rather than called at once.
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
