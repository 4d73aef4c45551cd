package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The shared helpers: message dialogs, stored values and the date picker. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void messagesStoredValuesAndDatePicker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = AppUtils.showGenericError(activity);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.msg_generic_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        assertEquals("", AppUtils.getStoredValue(activity, "k"));
        Constants.putString(activity, "k", "v");
        Constants.saveFlag("f", true, activity);
        assertEquals("v", AppUtils.getStoredValue(activity, "k"));
        assertTrue(AppUtils.getStoredBoolean(activity, "f"));
        assertFalse(AppUtils.getStoredBoolean(activity, "g"));

        EditText field = new EditText(activity);
        DatePickerDialog picker = AppUtils.showDatePicker(field, "Expiry", Constants.DATE_PATTERNS[1], activity);
        picker.updateDate(2027, 2, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("03/2027", field.getText().toString());
    }
}
