package com.mellenex.postlogin.mb.pdefault;

import androidx.lifecycle.Lifecycle;

import unnamed.AppUtils;

/**
 * SessionManagement posts this task after 30 minutes without user interaction.
 */
public final class SessionTimeoutTask implements Runnable {

    /** The screen whose inactivity this task times. */
    public final SessionManagement screen;

    public SessionTimeoutTask(SessionManagement screen) {
        this.screen = screen;
    }

    /**
     * Ends the session through the app's session-expired path, when the timed screen is still the
     * one in front (a screen left behind or closed does not end the session of the one in use).
     */
    @Override
    public final void run() {
        if (!screen.isFinishing() && screen.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            AppUtils.handleSpecialResponse(screen);
        }
    }
}
