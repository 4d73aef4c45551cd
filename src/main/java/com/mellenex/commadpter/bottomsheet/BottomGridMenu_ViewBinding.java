package com.mellenex.commadpter.bottomsheet;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class BottomGridMenu_ViewBinding implements Unbinder {
    @UiThread
    public BottomGridMenu_ViewBinding(BottomGridMenu BottomGridMenu, View View) {
        // The RecyclerView is kept only in a local, so no field of the fragment is assigned.
        RecyclerView comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(View, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
        BottomGridMenu.comRecyList = comRecyList;
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
