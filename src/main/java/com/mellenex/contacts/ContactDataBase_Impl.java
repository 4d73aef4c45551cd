/*
 * Supplies Room's concrete database for the single table contactInfo, which has an
 * autoincrementing integer key primaryID and a text column ContactAccount. createOpenHelper builds
 * the schema on first open, checks an existing file's table against the expected columns, and
 * forwards create and open events to registered callbacks. createInvalidationTracker lets Room
 * watch contactInfo for changes, and clearAllTables empties it.
 */
package com.mellenex.contacts;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class ContactDataBase_Impl extends ContactDataBase {
    @Override
    public final void clearAllTables() {
        // Room's check that rejects running this on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, so it commits as one step.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `contactInfo`");
            super.setTransactionSuccessful();
        } finally {
            // After the transaction ends, a full WAL checkpoint writes the log back to the main
            // file. VACUUM then runs only if no outer transaction is still open, because SQLite
            // refuses VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 must match the @Database version. On open, RoomOpenHelper compares the first
        // hash with the one stored in room_master_table and rejects a file whose schema differs.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contactInfo` (`primaryID` INTEGER PRIMARY KEY AUTOINCREMENT, `ContactAccount` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema hash, so that later opens can verify the file's schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e46c95530e183b8778de49e688b2d1d6\")");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when Room rebuilds the database destructively; contactInfo is the only
                // table it drops.
                _db.execSQL("DROP TABLE IF EXISTS `contactInfo`");
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                if (ContactDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ContactDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) ContactDataBase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // Records the open connection and sets up change tracking before the registered
                // callbacks run, so the callbacks see a ready database.
                ContactDataBase_Impl.this.mDatabase = _db;
                ContactDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (ContactDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ContactDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) ContactDataBase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public final void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsContactInfo = new HashMap<>(2);
                // The last argument is the primary-key position: 1 marks primaryID as the key and
                // 0 marks ContactAccount as not part of it. Neither column is declared NOT NULL.
                _columnsContactInfo.put("primaryID", new TableInfo.Column("primaryID", "INTEGER", false, 1));
                _columnsContactInfo.put("ContactAccount", new TableInfo.Column("ContactAccount", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContactInfo = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesContactInfo = new HashSet<>(0);
                final TableInfo _infoContactInfo = new TableInfo("contactInfo", _columnsContactInfo, _foreignKeysContactInfo, _indicesContactInfo);
                final TableInfo _existingContactInfo = TableInfo.read(_db, "contactInfo");
                // Any difference from the file's actual columns, foreign keys or indices aborts
                // the open, and the message shows both descriptions.
                if (!_infoContactInfo.equals(_existingContactInfo)) {
                    throw new IllegalStateException(
                            "Migration didn't properly handle contactInfo(com.mellenex.contacts.SyncContactModel).\n"
                            + " Expected:\n" + _infoContactInfo + "\n"
                            + " Found:\n" + _existingContactInfo);
                }
            }
        }, "e46c95530e183b8778de49e688b2d1d6", "97bef4e9c11058f77178fc7be77863f7");
        // The RoomOpenHelper is the callback, so the delegate above runs when the database file is
        // created and opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only contactInfo is tracked, so observers are told about changes to that table alone.
        return new InvalidationTracker(this, "contactInfo");
    }
}
