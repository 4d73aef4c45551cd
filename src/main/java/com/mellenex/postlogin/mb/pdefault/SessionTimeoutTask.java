package com.mellenex.postlogin.mb.pdefault;

/**
 * SessionManagement posts this task after 30 minutes without user interaction.
 */
public final class SessionTimeoutTask implements Runnable {

    @Override
    public final void run() {

    }
}
