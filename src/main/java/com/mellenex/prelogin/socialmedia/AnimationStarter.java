/*
 * Starts an AnimationDrawable when run; posting it to a view defers the start until that view's
 * queue processes it.
 */
package com.mellenex.prelogin.socialmedia;

import android.graphics.drawable.AnimationDrawable;

public final class AnimationStarter implements Runnable {
private final AnimationDrawable drawable;

public AnimationStarter(AnimationDrawable drawable) {
    this.drawable = drawable;
}

@Override
public final void run() {
    drawable.start();
}
}
