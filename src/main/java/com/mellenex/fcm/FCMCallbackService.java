package com.mellenex.fcm;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.AppUtils;
import unnamed.MessageDataParser;

/**
 * Passes each incoming push message to AppUtils.handleNotification, together with the string
 * read from c.a.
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
            RemoteMessage.a notification = remoteMessage.c;
            Bundle bundle = remoteMessage.a;
            // Fills c from the data bundle only when c is empty and the parser accepts the bundle.
            // The result is stored back on the message, so later reads of c see it.
            if (notification == null && MessageDataParser.isNotification(bundle)) {
                notification = new RemoteMessage.a(new MessageDataParser(bundle));
                remoteMessage.c = notification;
            }

            if (remoteMessage.c == null) {
                if (MessageDataParser.isNotification(bundle)) {
                    remoteMessage.c = new RemoteMessage.a(new MessageDataParser(bundle));
                }
            }
            // If c is still null here, this read throws and the catch below drops the message.
            String TOKEN = remoteMessage.c.a;
            AppUtils.handleNotification(getApplicationContext(), TOKEN);
        }catch (Exception e){
            // messages that cannot be read are ignored
        }
    }
}
