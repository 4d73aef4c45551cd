package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of ContactDataBase's table contactInfo: a contact's number as the contacts sync copied it.
 * The columns match ContactDataBase_Impl's schema (primaryID INTEGER PK AUTOINCREMENT, nullable; ContactAccount TEXT).
 * Its static flag (not a column) says whether the phone's contacts are offered as a source of numbers
 * (their entry then heads the option lists StorageUtils builds).
 */
@Entity(tableName = "contactInfo")
public class ContactInfo {
    @PrimaryKey(autoGenerate = true)
    public Integer primaryID;

    @ColumnInfo(name = "ContactAccount")
    public String contactAccount;

    public static boolean enabled = false;
}
