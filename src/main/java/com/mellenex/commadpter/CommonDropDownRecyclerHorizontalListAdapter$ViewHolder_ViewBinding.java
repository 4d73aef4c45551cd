package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Looks up the item value view and casts it to TextView. The result is stored on the target.
 */
public class CommonDropDownRecyclerHorizontalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CommonDropDownRecyclerHorizontalListAdapter$ViewHolder_ViewBinding(CommonDropDownRecyclerHorizontalListAdapter$ViewHolder target,
      View source) {
    target.itemValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362584, "field 'itemValue'"), 2131362584, "field 'itemValue'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
