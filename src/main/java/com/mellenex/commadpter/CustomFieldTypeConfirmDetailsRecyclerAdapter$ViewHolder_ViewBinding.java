package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Looks up the field name view and casts it to TextView. The result is stored on the target.
 */
public class CustomFieldTypeConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomFieldTypeConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding(CustomFieldTypeConfirmDetailsRecyclerAdapter$ViewHolder target,
      View source) {
    target.fieldName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362392, "field 'fieldName'"), 2131362392, "field 'fieldName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
