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

}
