package com.mellenex.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.accounts.Account;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SyncResult;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactSyncAdapter;

/** The contacts sync: SyncService serves the adapter's binder; a sync copies the contacts' numbers into ContactDataBase. */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncTest {
    /** A contacts provider with three numbers (one twice, one blank). */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String number : new String[]{"0700 111 222", "0733 444 555", "0700 111 222", " "}) {
                cursor.addRow(new Object[]{number});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void serviceServesTheSyncAdapter() {
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        assertNotNull(service.onBind(new Intent("android.content.SyncAdapter")));
        assertNotNull(SyncService.syncAdapter);
    }

    @Test
    public void syncStoresTheContactsNumbers() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ContentProviderClient client = RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient(ContactsContract.AUTHORITY);
        ContactSyncAdapter adapter = new ContactSyncAdapter(RuntimeEnvironment.getApplication());
        SyncResult result = new SyncResult();
        List<String> stored = new ArrayList<>();
        // The system runs syncs off the main thread, and Room refuses transactions on it.
        Thread sync = new Thread(() -> {
            Account account = new Account("user", "com.mellenex.mayfair.ui");
            adapter.onPerformSync(account, new Bundle(), ContactsContract.AUTHORITY, client, result);
            adapter.onPerformSync(account, new Bundle(), ContactsContract.AUTHORITY, client, result);
            try (Cursor rows = ContactDataBase.getInstance(RuntimeEnvironment.getApplication())
                    .query("SELECT ContactAccount FROM contactInfo ORDER BY primaryID", null)) {
                while (rows.moveToNext()) {
                    stored.add(rows.getString(0));
                }
            }
        });
        sync.start();
        sync.join(20000);
        assertEquals(List.of("0700 111 222", "0733 444 555"), stored);
        assertEquals(4, result.stats.numInserts);
        assertEquals(2, result.stats.numDeletes);
    }
}
