/*
 * Looks up the required menu icon view in the source by a numeric id and casts it to ImageView.
 * The result is held only in a local variable, and no field of the target is assigned from it.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class CustomRecycleHeaderListMenuAdapterOne$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomRecycleHeaderListMenuAdapterOne$ViewHolder_ViewBinding(CustomRecycleHeaderListMenuAdapterOne$ViewHolder target,
      View source) {
    ImageView hrdMenuIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362494, "field 'hrdMenuIcon'"), 2131362494, "field 'hrdMenuIcon'", ImageView.class);
    // The lookup is followed by an unconditional NullPointerException
    throw null;
  }

  @Override
  public void unbind() {
  }
}
