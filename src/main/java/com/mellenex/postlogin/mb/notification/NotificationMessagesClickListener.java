/*
 * Built by NotificationMessages_ViewBinding for the back icon, it keeps the activity and passes
 * the clicked view to onViewClicked, whose switch matches the icon's id.
 */
package com.mellenex.postlogin.mb.notification;

import android.view.View;

import unnamed.BaseClickListener;

// Forwards clicks on the back icon to NotificationMessages.onViewClicked
public final class NotificationMessagesClickListener extends BaseClickListener {
    public final NotificationMessages messages;

    public NotificationMessagesClickListener(NotificationMessages messages) {
        this.messages = messages;
    }

    @Override
    public final void doClick(View view) {
        this.messages.onViewClicked(view);
    }
}
