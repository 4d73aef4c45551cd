package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** FormValidator's length and blank rules reject and accept, and a rejection shows its message. */
@RunWith(RobolectricTestRunner.class)
public class FormValidatorTest {
    private static boolean validate(Activity activity, String value, int min, int max, boolean range) {
        return FormValidator.validateFields(new String[] {value}, new String[] {FormValidator.fieldLabels[0]},
                new int[] {min}, new int[] {max}, new boolean[] {range}, new boolean[] {false}, activity);
    }

    private static String lastMessage() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void lengthRulesRejectAndAccept() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(validate(activity, "12", 4, 6, true));
        assertEquals(activity.getString(R.string.err1), lastMessage());
        assertTrue(validate(activity, " 12345 ", 4, 6, true));
        assertFalse(validate(activity, "1234567", 4, 6, true));
        assertTrue(validate(activity, "123456", 4, 6, false));
        assertFalse(validate(activity, "12345", 4, 6, false));
    }

    @Test
    public void blankCheckFindsTheBlankEntry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(FormValidator.checkNonBlank(activity, new String[] {"pin", "   "}));
        assertEquals(activity.getString(R.string.err18b), lastMessage());
        assertFalse(FormValidator.checkNonBlank(activity, new String[] {"pin", "1234"}));
    }
}
