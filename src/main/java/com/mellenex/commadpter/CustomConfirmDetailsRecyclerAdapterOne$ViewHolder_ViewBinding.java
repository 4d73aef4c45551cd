package com.mellenex.commadpter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Looks up the account layout and casts it to LinearLayout. The result is held in a local and not
 * stored on the target.
 */
public class CustomConfirmDetailsRecyclerAdapterOne$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomConfirmDetailsRecyclerAdapterOne$ViewHolder_ViewBinding(CustomConfirmDetailsRecyclerAdapterOne$ViewHolder target,
      View source) {
    LinearLayout frmAccLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362413, "field 'frmAccLay'"), 2131362413, "field 'frmAccLay'", LinearLayout.class);
    // The lookup is followed by an unconditional NullPointerException
    throw null;
  }

  @Override
  public void unbind() {
  }
}
