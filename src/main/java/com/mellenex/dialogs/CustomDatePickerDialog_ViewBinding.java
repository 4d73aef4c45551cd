/*
 * Fills the four bound widgets of CustomDatePickerDialog by looking up each id in the source view
 * and casting it to TextView, DatePicker or Button. The dialog's constructor reads these fields
 * right after binding, so all four must be found here.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import unnamed.ViewFinder;

public class CustomDatePickerDialog_ViewBinding implements Unbinder {
  @UiThread
  public CustomDatePickerDialog_ViewBinding(CustomDatePickerDialog target, View source) {
    target.datePickerDialogTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.date_picker_dialog_title, "field 'datePickerDialogTitle'"), R.id.date_picker_dialog_title, "field 'datePickerDialogTitle'", TextView.class);
    // The picker bound here is the one whose year, month and day applySelectedDate reads, and
    // inside which initPickers searches for the columns.
    target.datePicker = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.datePicker, "field 'datePicker'"), R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.acceptBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.acceptBtn, "field 'acceptBtn'"), R.id.acceptBtn, "field 'acceptBtn'", Button.class);
    target.denyBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.denyBtn, "field 'denyBtn'"), R.id.denyBtn, "field 'denyBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Every call throws IllegalStateException, and none of the four target fields is reset here.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
