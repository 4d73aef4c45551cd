package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ResultDetailsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public ResultDetailsRecyclerAdapter$ViewHolder_ViewBinding(ResultDetailsRecyclerAdapter$ViewHolder ResultDetailsRecyclerAdapter$ViewHolder, View View) {
        // The found view is kept only in a local, so no field of the holder is assigned by this
        // binding.
        TextView resultTitle = ViewFinder.castView(ViewFinder.findRequiredView(View, R.id.resultTitle, "field 'resultTitle'"), R.id.resultTitle, "field 'resultTitle'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
