/*
 * Sets the target's comDialogTitle field to the TextView found under R.id.com_dialog_title in the
 * given source view, and its unbind releases nothing and always throws IllegalStateException.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import unnamed.ViewFinder;

public class CommonDropdownDialog_ViewBinding implements Unbinder {
  @UiThread
  public CommonDropdownDialog_ViewBinding(CommonDropdownDialog target, View source) {
    // The field description string goes with the id into both ViewFinder calls.
    TextView titleView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.com_dialog_title, "field 'comDialogTitle'"), R.id.com_dialog_title, "field 'comDialogTitle'", TextView.class);
    target.comDialogTitle = titleView;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
