package com.mellenex.fcm;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.notification.NotificationMessages;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

import org.robolectric.shadows.ShadowLooper;

import unnamed.Constants;

/** A push message delivered to the service shows its title as a notification; a data-only message shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class FCMCallbackServiceTest {
    private List<Notification> deliver(RemoteMessage message) {
        FCMCallbackService service = Robolectric.buildService(FCMCallbackService.class).get();
        service.onMessageReceived(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = Shadows.shadowOf(manager);
        return shadow.getAllNotifications();
    }

    @Test
    public void notificationTitleIsShown() {
        // A notification message as the FCM SDK hands it over: its fields sit in the data bundle.
        RemoteMessage message = new RemoteMessage.Builder("bank@fcm")
                .addData("gcm.n.e", "1")
                .addData("gcm.n.title", "Salary credited")
                .addData("gcm.n.body", "Your account was credited")
                .build();
        List<Notification> shown = deliver(message);
        assertEquals(1, shown.size());
        assertEquals("Salary credited", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void dataOnlyMessageIsDropped() {
        List<Notification> shown = deliver(new RemoteMessage.Builder("bank@fcm").addData("k", "v").build());
        assertEquals(0, shown.size());
    }

    @Test
    public void receivedMessagesAreListedByTheDrawersMessagesEntry() {
        deliver(new RemoteMessage.Builder("bank@fcm").addData("gcm.n.e", "1").addData("gcm.n.title", "Salary credited").build());
        deliver(new RemoteMessage.Builder("bank@fcm").addData("gcm.n.e", "1").addData("gcm.n.title", "Card used").build());

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(dashboard).clearNextStartedActivities();
        ListView menu = dashboard.findViewById(com.mellenex.postlogin.mb.pdefault.R.id.menuList);
        Shadows.shadowOf(menu).performItemClick(1);
        Intent next = Shadows.shadowOf(dashboard).getNextStartedActivity();
        assertEquals(NotificationMessages.class.getName(), next.getComponent().getClassName());

        NotificationMessages list = Robolectric.buildActivity(NotificationMessages.class, next).setup().get();
        assertEquals(2, list.items.size());
        assertEquals("Salary credited", list.items.get(0).value);
        assertEquals("Card used", list.items.get(1).value);
        RecyclerView rows = list.findViewById(2131362112);
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
