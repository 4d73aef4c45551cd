/*
 * Connects a Notifications activity to its layout. Each of the five views is found by id under the
 * root view, cast to its widget type and stored in the matching field. No listeners are set here;
 * the back icon's listener is attached in Notifications.onCreate.
 */
package com.mellenex.postlogin.mb.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class Notifications_ViewBinding implements Unbinder {
    @UiThread
    public Notifications_ViewBinding(Notifications b, View v) {
        b.hdrBack1 = ViewFinder.castView(ViewFinder.findRequiredView(v, 2131362507, "field 'hdrBack1'"), 2131362507, "field 'hdrBack1'", ImageView.class);

        b.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(v, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);

        b.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(v, 2131362112, "field 'comRecyList'"), 2131362112, "field 'comRecyList'", RecyclerView.class);

        // toolbarLay must be set here, before onCreate passes it to setSupportActionBar.
        b.toolbarLay = ViewFinder.castView(ViewFinder.findRequiredView(v, 2131363323, "field 'toolbarLay'"), 2131363323, "field 'toolbarLay'", Toolbar.class);

        b.textToolbar = ViewFinder.castView(ViewFinder.findRequiredView(v, 2131363287, "field 'textToolbar'"), 2131363287, "field 'textToolbar'", TextView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
