package unnamed;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converters that ContactDataBase names. The table's two columns are plain INTEGER and TEXT,
 * so the schema uses none of them; they turn dates to and from the epoch milliseconds SQLite stores.
 */
public class ContactTypeConverters {
    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }
}
