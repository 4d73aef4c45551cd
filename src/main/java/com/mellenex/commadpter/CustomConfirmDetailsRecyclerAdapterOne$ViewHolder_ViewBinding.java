package com.mellenex.commadpter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Looks up the account layout and casts it to LinearLayout. The result is stored on the target.
 */
public class CustomConfirmDetailsRecyclerAdapterOne$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomConfirmDetailsRecyclerAdapterOne$ViewHolder_ViewBinding(CustomConfirmDetailsRecyclerAdapterOne$ViewHolder target,
      View source) {
    target.frmAccLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362413, "field 'frmAccLay'"), 2131362413, "field 'frmAccLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
