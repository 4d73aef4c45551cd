/*
 * Fills the five view fields of a source-account row holder from the row's root view. Each lookup
 * finds a required view by id, casts it to the field's widget type and stores it on the holder,
 * passing a description of the field with each step. The holder's fonts and the adapter's
 * onBindViewHolder rely on these fields being set first. unbind has nothing to release.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class SourceAccountsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public SourceAccountsRecyclerAdapter$ViewHolder_ViewBinding(SourceAccountsRecyclerAdapter.ViewHolder ViewHolder, View View) {
        ViewHolder.accNo = ViewFinder.castView(ViewFinder.findRequiredView(View, R.id.accNo, "field 'accNo'"), R.id.accNo, "field 'accNo'", TextView.class);
        ViewHolder.accType = ViewFinder.castView(ViewFinder.findRequiredView(View, R.id.accType, "field 'accType'"), R.id.accType, "field 'accType'", TextView.class);
        ViewHolder.accBrName = ViewFinder.castView(ViewFinder.findRequiredView(View, R.id.accBrName, "field 'accBrName'"), R.id.accBrName, "field 'accBrName'", TextView.class);
        ViewHolder.accCurr = ViewFinder.castView(ViewFinder.findRequiredView(View, R.id.accCurr, "field 'accCurr'"), R.id.accCurr, "field 'accCurr'", TextView.class);
        // accSelIcon is the one ImageView; onBindViewHolder shows or hides it to mark the selected
        // row.
        ViewHolder.accSelIcon = ViewFinder.castView(ViewFinder.findRequiredView(View, R.id.accSelIcon, "field 'accSelIcon'"), R.id.accSelIcon, "field 'accSelIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
