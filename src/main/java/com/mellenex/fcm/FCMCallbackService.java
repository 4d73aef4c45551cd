package com.mellenex.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.AppUtils;

/**
 * Passes each incoming push message's notification title to AppUtils.handleNotification.
 */
public class FCMCallbackService extends FirebaseMessagingService {
    @Override
    public final void onDeletedMessages() {}
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Any exception in this block is caught below, so a message that cannot be handled never
        // reaches AppUtils.
        try {
            remoteMessage.getData();
            // getNotification fills the notification from the data bundle when the message carries one.
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            // If it is still null here, this read throws and the catch below drops the message.
            String TOKEN = notification.getTitle();
            AppUtils.handleNotification(getApplicationContext(), TOKEN);
        }catch (Exception e){
            // messages that cannot be read are ignored
        }
    }
}
