/*
 * Fills a CustomRecycleHeaderListMenuAdapter row holder from its item view. The icon view is
 * looked up by a numeric id and cast to ImageView, and the label view is cast to TextView the same
 * way, each with its field name as the label string. unbind has an empty body.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class CustomRecycleHeaderListMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomRecycleHeaderListMenuAdapter$ViewHolder_ViewBinding(CustomRecycleHeaderListMenuAdapter.ViewHolder target,
      View source) {
    target.hrdMenuIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362494, "field 'hrdMenuIcon'"), 2131362494, "field 'hrdMenuIcon'", ImageView.class);
    target.hdrMenu = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362473, "field 'hdrMenu'"), 2131362473, "field 'hdrMenu'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
