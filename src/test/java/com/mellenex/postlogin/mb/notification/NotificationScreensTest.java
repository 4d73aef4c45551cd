package com.mellenex.postlogin.mb.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Constants;
import unnamed.DrawerSetup;
import unnamed.StringDecryptor;

/** The push-message screens: the list the drawer opens, and one message. */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreensTest {
    @Test
    public void drawerEntryListsTheKeptPushMessages() throws Exception {
        String kept = new JSONObject().put(StringDecryptor.decrypt(-31365565928957L),
                new JSONArray().put("Salary received").put("Card used")).toString();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit().putString(Constants.EXTRA_MESSAGES, kept).commit();
        com.mellenex.postlogin.mb.pdefault.FAQ from = Robolectric.buildActivity(com.mellenex.postlogin.mb.pdefault.FAQ.class).setup().get();
        DrawerSetup.open(from, DrawerSetup.MENU_TARGETS[1]);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(NotificationMessages.class.getName(), next.getComponent().getClassName());

        NotificationMessages list = Robolectric.buildActivity(NotificationMessages.class, next).setup().get();
        RecyclerView recycler = list.findViewById(2131362112);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 320, 480);
        assertEquals(2, recycler.getAdapter().getItemCount());
        // A message opens on its own; its OK comes back to the list.
        assertTrue(recycler.getChildAt(1).performClick());
        Intent one = shadowOf(list).getNextStartedActivity();
        assertEquals(DefaultNotificationMessage.class.getName(), one.getComponent().getClassName());
        assertEquals("Card used", one.getStringExtra(Constants.EXTRA_MESSAGE));
        assertTrue(list.findViewById(2131362463).performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(list.isFinishing());
    }

    @Test
    public void oneMessageShowsAndItsButtonLeavesForTheLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefaultNotificationMessage.class)
                .putExtra(Constants.EXTRA_MESSAGE, "Your statement is ready");
        DefaultNotificationMessage message = Robolectric.buildActivity(DefaultNotificationMessage.class, intent).setup().get();
        assertEquals("Your statement is ready", ((TextView) message.findViewById(2131362894)).getText().toString());
        assertTrue(message.findViewById(2131362898).performClick());
        ShadowLooper.idleMainLooper();
        // Opened on its own (task root), it leaves for the login screen.
        assertEquals(com.mellenex.prelogin.login.LoginScreen.class.getName(), shadowOf(message).getNextStartedActivity().getComponent().getClassName());
        assertTrue(message.isFinishing());
    }
}
