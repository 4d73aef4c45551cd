/*
 * Fills the title and value TextViews of a CustomConfirmDetailsRecyclerAdapter row holder from its
 * item view. Each view is looked up by a numeric id and cast to TextView, with the field's name
 * passed as the label string. unbind has an empty body.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class CustomConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding(CustomConfirmDetailsRecyclerAdapter.ViewHolder target,
      View source) {
    target.confrmTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362137, "field 'confrmTitle'"), 2131362137, "field 'confrmTitle'", TextView.class);
    target.confrmValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362138, "field 'confrmValue'"), 2131362138, "field 'confrmValue'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
