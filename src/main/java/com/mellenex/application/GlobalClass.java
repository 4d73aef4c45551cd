/*
 * An Application subclass whose lifecycle overrides only call super. Its two public static fields
 * hold process-wide state that any code can read or replace.
 */
package com.mellenex.application;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;

import unnamed.ConfigList;

public class GlobalClass extends Application {
    public static Activity currentActivity = null;
    public static ConfigList sharedState;

    @Override
    public final void onCreate() {

        super.onCreate();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
}
