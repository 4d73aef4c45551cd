/*
 * Bound service whose binder runs one detection check. The check scans a file for each string in
 * blockedMarkers, a list built once for each service instance and passed to the abstract stub
 * through getBlockedMarkers. onBind returns that same binder for every intent.
 */
package com.mellenex.sec;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import unnamed.StringDecryptor;

public class IsolatedService extends Service {
    public final String[] blockedMarkers = {
            StringDecryptor.decrypt(-193706739783165L),
            StringDecryptor.decrypt(-193736804554237L),
            StringDecryptor.decrypt(-193788344161789L),
            StringDecryptor.decrypt(-193826998867453L),
            StringDecryptor.decrypt(-193891423376893L),
            StringDecryptor.decrypt(-193973027755517L),
            StringDecryptor.decrypt(-194041747232253L)
    };
    public final IsolatedServiceStub binder = new IsolatedServiceStub() {
        @Override
        protected String[] getBlockedMarkers() {
            return blockedMarkers;
        }
    };

    static {
        StringDecryptor.decrypt(-194157711349245L);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


}
