package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** StorageUtils reads "code|label" entries and JSON lists into menu entries and values. */
@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {
    @Test
    public void entriesListsAndLookups() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String sep = "#";
        ArrayList<Record> entries = StorageUtils.buildEntries(new String[] {"OWN#Own account", "OTH#Other bank"},
                new int[] {7, 8}, sep, true);
        assertEquals(2, entries.size());
        assertEquals("OTH", entries.get(1).value);
        assertEquals("Other bank", entries.get(1).name);
        assertEquals(8, entries.get(1).count);

        ArrayList<MenuItem> menu = StorageUtils.filterItems(new String[] {"OWN#Own account", TypeCodes.HIDDEN_CODES[0] + "#Hidden"},
                new int[] {1, 2}, sep, false, activity);
        assertEquals(1, menu.size());
        assertEquals("Own account", menu.get(0).label);

        String list = "[\"KES#Shilling\",\"USD#Dollar\"]";
        assertEquals("Dollar", StorageUtils.lookupValue(1, list, "USD", sep));
        assertEquals("USD", StorageUtils.lookupValue(0, list, "Dollar", sep));
    }
}
