package com.mellenex.loc;

import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The location service is declared, starts, takes no binding and accepts location callbacks. */
@RunWith(RobolectricTestRunner.class)
public class MyLocationServiceTest {
    @Test
    public void serviceStartsAndTakesLocations() throws Exception {
        RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), MyLocationService.class), 0);
        MyLocationService service = Robolectric.buildService(MyLocationService.class).create().startCommand(0, 1).get();
        assertNull(service.onBind(new Intent()));
        service.onLocationChanged(new Location(LocationManager.GPS_PROVIDER));
        service.onProviderEnabled(LocationManager.GPS_PROVIDER);
        service.onProviderDisabled(LocationManager.GPS_PROVIDER);
    }
}
