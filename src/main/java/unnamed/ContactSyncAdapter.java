package unnamed;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mellenex.contacts.ContactDataBase;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The contacts sync adapter that SyncService hands to the system. Each sync copies the phone numbers
 * of the device's contacts (read through the contacts provider the system passes in) into
 * ContactDataBase's table contactInfo, replacing what the last sync stored.
 */
public class ContactSyncAdapter extends AbstractThreadedSyncAdapter {

    public ContactSyncAdapter(Context context) {
        super(context, true);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        Set<String> numbers = new LinkedHashSet<>();
        try (Cursor cursor = provider.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                if (number != null && number.trim().length() != 0) {
                    numbers.add(number.trim());
                }
            }
        } catch (RemoteException e) {
            syncResult.stats.numIoExceptions++;
            return;
        }
        ContactDataBase database = ContactDataBase.getInstance(getContext());
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            syncResult.stats.numDeletes += db.delete("contactInfo", null, null);
            for (String number : numbers) {
                ContentValues row = new ContentValues();
                row.put("ContactAccount", number);
                db.insert("contactInfo", SQLiteDatabase.CONFLICT_NONE, row);
                syncResult.stats.numInserts++;
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
