package com.mellenex.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Constants;

/** The date picker dialog, bound through CustomDatePickerDialog_ViewBinding, answers its buttons. */
@RunWith(RobolectricTestRunner.class)
public class CustomDatePickerDialogTest {
    private CustomDatePickerDialog open(EditText field, String type) {
        Activity activity = (Activity) field.getContext();
        CustomDatePickerDialog dialog = new CustomDatePickerDialog(activity, "Date", field, "Pick a date", type, "OK", "Cancel");
        dialog.show();
        return dialog;
    }

    @Test
    public void acceptWritesThePickedDateAndCancelLeavesTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        CustomDatePickerDialog dialog = open(field, Constants.DATE_TYPES[1]);
        assertEquals("Date", dialog.datePickerDialogTitle.getText().toString());
        dialog.datePicker.updateDate(2020, 0, 15);
        dialog.acceptBtn.performClick();
        assertEquals("15/01/2020", field.getText().toString());
        assertFalse(dialog.isShowing());

        CustomDatePickerDialog monthly = open(field, Constants.DATE_TYPES[2]);
        monthly.datePicker.updateDate(2031, 5, 1);
        monthly.denyBtn.performClick();
        assertFalse(monthly.isShowing());
        assertEquals("15/01/2020", field.getText().toString());

        CustomDatePickerDialog again = open(field, Constants.DATE_TYPES[2]);
        again.datePicker.updateDate(2031, 5, 1);
        again.acceptBtn.performClick();
        assertEquals("06/2031", field.getText().toString());
        assertTrue(again.datePicker.getMinDate() > 0);
    }
}
