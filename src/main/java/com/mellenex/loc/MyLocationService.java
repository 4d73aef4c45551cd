/*
 * A Service whose LocationListener callbacks are all empty. onBind returns null, so clients get no
 * binder, and location, status and provider events change nothing.
 */
package com.mellenex.loc;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.IBinder;

public class MyLocationService extends Service implements LocationListener {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
    
    @Override
    public final void onLocationChanged(Location location) {
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {}

    @Override
    public final void onProviderEnabled(String s) {}

    @Override
    public final void onProviderDisabled(String s) {}
}
