package com.mellenex.contacts;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import unnamed.ContactInfo;
import unnamed.ContactTypeConverters;

/**
 * Schema version 1 with export off. Changing ContactInfo's columns needs a version bump and a
 * migration, otherwise Room rejects the stored identity hash.
 */
@Database(entities = {ContactInfo.class}, version = 1, exportSchema = false)
@TypeConverters({ContactTypeConverters.class})
public abstract class ContactDataBase extends RoomDatabase {
    /** The database file's name. */
    public static final String NAME = "contact_database";

    private static ContactDataBase instance;

    /** The one database of the app's process, built on first use (by the contacts sync). */
    public static synchronized ContactDataBase getInstance(android.content.Context context) {
        if (instance == null) {
            instance = androidx.room.Room.databaseBuilder(context.getApplicationContext(), ContactDataBase.class, NAME).build();
        }
        return instance;
    }

}
