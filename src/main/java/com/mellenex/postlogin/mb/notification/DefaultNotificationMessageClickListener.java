/*
 * Built by DefaultNotificationMessage_ViewBinding for the button, it keeps the activity it was
 * given. The view it passes on lets onViewClicked choose its branch by id.
 */
package com.mellenex.postlogin.mb.notification;

import android.view.View;

import unnamed.BaseClickListener;

// Forwards clicks on the OK button to DefaultNotificationMessage.onViewClicked
public final class DefaultNotificationMessageClickListener extends BaseClickListener {
    public final DefaultNotificationMessage message;

    public DefaultNotificationMessageClickListener(DefaultNotificationMessage activity) {
        this.message = activity;
    }

    @Override
    public final void doClick(View view) {
        this.message.onViewClicked(view);
    }
}
