package com.mellenex.contacts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import unnamed.ContactSyncAdapter;

public class SyncService extends Service {
    /*
     * Shared sync adapter instance, created once.
     */
    public static ContactSyncAdapter syncAdapter = null;
    /*
     * Guards creation of the shared sync adapter.
     */
    public static final Object lock = new Object();

    @Override
    public final void onCreate() {
        // The lock keeps two service instances from each creating an adapter. One shared instance
        // serves every bind.
        synchronized (lock) {
            if (syncAdapter == null) {
                syncAdapter = new ContactSyncAdapter(getApplicationContext());
            }
        }
    }

    /*
     * Returns the sync adapter's binder to the system.
     */
    @Nullable
    @Override
    public final IBinder onBind(Intent arg0) {
        // The platform calls onCreate before onBind, so syncAdapter is already set here.
        IBinder binder = syncAdapter.getSyncAdapterBinder();
        return binder;
    }
}
