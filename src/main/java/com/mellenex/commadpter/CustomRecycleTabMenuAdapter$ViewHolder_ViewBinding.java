/*
 * Looks up the required tab label view in the source by a numeric id and casts it to TextView. The
 * result is held in a local variable, and no field of the target is assigned.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class CustomRecycleTabMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomRecycleTabMenuAdapter$ViewHolder_ViewBinding(CustomRecycleTabMenuAdapter$ViewHolder target,
      View source) {
    TextView tabMenu = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363194, "field 'tabMenu'"), 2131363194, "field 'tabMenu'", TextView.class);
    // The lookup is followed by an unconditional NullPointerException
    throw null;
  }

  @Override
  public void unbind() {
  }
}
