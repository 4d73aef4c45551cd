/*
 * Sets CustomDialog's title, message and button fields to the views with ids com_dialog_title,
 * com_dialog_msg and com_dialog_btn inside the source view, casting each one to its widget type.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import unnamed.ViewFinder;

public class CustomDialog_ViewBinding implements Unbinder {
  @UiThread
  public CustomDialog_ViewBinding(CustomDialog target, View source) {
    target.comDialogTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.com_dialog_title, "field 'comDialogTitle'"), R.id.com_dialog_title, "field 'comDialogTitle'", TextView.class);
    target.comDialogMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.com_dialog_msg, "field 'comDialogMsg'"), R.id.com_dialog_msg, "field 'comDialogMsg'", TextView.class);
    // The button bound here is the one whose text CustomDialog uses as the key into its action
    // table.
    target.comDialogBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.com_dialog_btn, "field 'comDialogBtn'"), R.id.com_dialog_btn, "field 'comDialogBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Every call throws IllegalStateException, and the three target fields keep their views.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
