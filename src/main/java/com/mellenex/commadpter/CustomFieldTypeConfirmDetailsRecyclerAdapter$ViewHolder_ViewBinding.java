package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Looks up the field name view and casts it to TextView. The result is held in a local and not
 * stored on the target.
 */
public class CustomFieldTypeConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomFieldTypeConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding(CustomFieldTypeConfirmDetailsRecyclerAdapter$ViewHolder target,
      View source) {
    TextView fieldName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362392, "field 'fieldName'"), 2131362392, "field 'fieldName'", TextView.class);
    // The lookup is followed by an unconditional NullPointerException
    throw null;
  }

  @Override
  public void unbind() {
  }
}
