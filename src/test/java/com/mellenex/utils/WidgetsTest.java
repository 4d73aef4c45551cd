package com.mellenex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;
import com.mellenex.pin.PinView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The edit widgets refuse the copy/paste menu, and the OTP field keeps to its slot count. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    @Test
    public void noMenuFieldRefusesMenusAndOtpKeepsItsLength() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoMenuEditText field = new NoMenuEditText(activity);
        field.setText("secret");
        assertFalse(field.getCustomSelectionActionModeCallback().onCreateActionMode(null, null));
        assertFalse(field.getCustomInsertionActionModeCallback().onCreateActionMode(null, null));
        assertFalse(field.onTextContextMenuItem(android.R.id.paste));
        assertEquals("secret", field.getText().toString());

        OtpView otp = new OtpView(activity);
        otp.setText("12345678");
        assertEquals(6, otp.getSlotCount());
        assertEquals("123456", otp.getText().toString());

        PinView pin = new PinView(activity);
        assertFalse(pin.getCustomInsertionActionModeCallback().onCreateActionMode(null, null));
        OtpEntryEditText entry = new OtpEntryEditText(activity);
        entry.setText("1");
        assertEquals(4, entry.textScales.length);
    }
}
