package com.mellenex.commadpter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ResultDetailsRecyclerAdapterOne$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public ResultDetailsRecyclerAdapterOne$ViewHolder_ViewBinding(ResultDetailsRecyclerAdapterOne$ViewHolder ResultDetailsRecyclerAdapterOne$ViewHolder, View View) {
        // The found layout is kept only in a local, so no field of the holder is assigned by this
        // binding.
        LinearLayout frmAccLay = ViewFinder.castView(ViewFinder.findRequiredView(View, R.id.frmAccLay, "field 'frmAccLay'"), R.id.frmAccLay, "field 'frmAccLay'", LinearLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
