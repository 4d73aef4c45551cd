/*
 * Connects a DefaultNotificationMessage to its inflated layout by hand. Each view is found by id
 * under the root view, cast to its widget type and stored in the activity's field. The button view
 * is looked up once and used both for its field and for attaching the click listener that calls
 * onViewClicked.
 */
package com.mellenex.postlogin.mb.notification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class DefaultNotificationMessage_ViewBinding implements Unbinder {
    @UiThread
    public DefaultNotificationMessage_ViewBinding(DefaultNotificationMessage b, View v) {
        b.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(v, 2131362463, "field 'hdrBack'"), 2131362463, "field 'hdrBack'", ImageView.class);

        b.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(v, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);

        b.notifMsg = ViewFinder.castView(ViewFinder.findRequiredView(v, 2131362894, "field 'notifMsg'"), 2131362894, "field 'notifMsg'", TextView.class);

        // The description names both the field and the click method, since this one view serves
        // both.
        View v6 = ViewFinder.findRequiredView(v, 2131362898, "field 'ntfBtn' and method 'onViewClicked'");
        b.ntfBtn = ViewFinder.castView(v6, 2131362898, "field 'ntfBtn'", Button.class);
        v6.setOnClickListener(new DefaultNotificationMessageClickListener(b));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
