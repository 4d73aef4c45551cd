package com.mellenex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.Constants;

/** A DefaultBaseActivity screen loads the native library, fills its static fields and stores the device id. */
@RunWith(RobolectricTestRunner.class)
public class DefaultBaseActivityTest {
    /** The smallest screen on DefaultBaseActivity. */
    public static class Screen extends DefaultBaseActivity {
        @Override
        public int getLayoutResourceId() {
            return android.R.layout.simple_list_item_1;
        }
    }

    @Test
    public void screenOpensWithItsValuesAndStoresTheDeviceId() throws Exception {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals(11, DefaultBaseActivity.huuenjjf.length());
        assertEquals(5, DefaultBaseActivity.fjjjgir.length());
        assertFalse(DefaultBaseActivity.Uodhhtk.isEmpty());
        assertFalse(DefaultBaseActivity.fhhikitlk.isEmpty());
        assertNotNull(DefaultBaseActivity.sstDevMmoc);
        assertFalse(DefaultBaseActivity.tgrklmt.isEmpty());

        // The device id arrives from the fingerprinter's executor through the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (DefaultBaseActivity.storedValues.isEmpty() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(32, DefaultBaseActivity.devIdValue.length());
        assertEquals(DefaultBaseActivity.devIdValue, DefaultBaseActivity.storedValues);
        assertEquals(DefaultBaseActivity.devIdValue, screen.getStoredValues());
        assertEquals(DefaultBaseActivity.storedValues, screen.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .getString(Constants.KEY_STORED_VALUES, null));
    }
}
