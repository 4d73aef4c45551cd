/*
 * Connects a NotificationMessages activity to its layout. Each view is found by id under the root,
 * cast to its type and assigned to the matching field. The back icon also gets its click listener
 * here, so the same view serves both the field and onViewClicked.
 */
package com.mellenex.postlogin.mb.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class NotificationMessages_ViewBinding implements Unbinder {
    @UiThread
    public NotificationMessages_ViewBinding(NotificationMessages b, View v) {
        View v7 = ViewFinder.findRequiredView(v, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        b.hdrBack = ViewFinder.castView(v7, 2131362463, "field 'hdrBack'", ImageView.class);
        v7.setOnClickListener(new NotificationMessagesClickListener(b));

        b.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(v, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);

        b.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(v, 2131362112, "field 'comRecyList'"), 2131362112, "field 'comRecyList'", RecyclerView.class);

        // cardView is assigned here, before the try block in onCreate hides it.
        b.cardView = ViewFinder.castView(ViewFinder.findRequiredView(v, 2131362058, "field 'cardView'"), 2131362058, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
