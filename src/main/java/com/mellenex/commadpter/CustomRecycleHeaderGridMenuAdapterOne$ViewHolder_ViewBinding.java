package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Looks up the menu icon view and casts it to ImageView. The result is stored on the target.
 */
public class CustomRecycleHeaderGridMenuAdapterOne$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomRecycleHeaderGridMenuAdapterOne$ViewHolder_ViewBinding(CustomRecycleHeaderGridMenuAdapterOne$ViewHolder target,
      View source) {
    target.hrdMenuIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362494, "field 'hrdMenuIcon'"), 2131362494, "field 'hrdMenuIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
