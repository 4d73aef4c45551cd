/*
 * Deletes all events older than a cutoff timestamp. Before deleting, it counts those events per
 * transport name and passes the counts to an EventCallback on the store.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class EventDeleteFunction implements EventDatabase.EventDatabaseCallback {
    public final EventDatabase store;
    public final long cutoffTimestamp;

    @Override
    public final Object apply(Object arg) {
        SQLiteDatabase database = (SQLiteDatabase) arg;
        EventDatabase store = this.store;
        String[] selectionArgs = new String[]{String.valueOf(this.cutoffTimestamp)};
        EventDatabase.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs),
                new EventCallback(store));
        // Returns the number of deleted rows. Because the comparison is strictly less-than, an
        // event stamped exactly at the cutoff is kept.
        return database.delete("events", "timestamp_ms < ?", selectionArgs);
    }

    public EventDeleteFunction(EventDatabase store, long cutoffTimestamp) {
        this.store = store;
        this.cutoffTimestamp = cutoffTimestamp;
    }
}
