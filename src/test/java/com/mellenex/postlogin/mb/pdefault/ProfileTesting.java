package com.mellenex.postlogin.mb.pdefault;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import bankserver.BankServer;
import unnamed.Constants;
import unnamed.RequestBuilder;

/** Shared steps of the profile, settings and security tests. */
final class ProfileTesting {
    private ProfileTesting() {
    }

    /** Logs user01 in as login leaves it: the session and the stored settings the screens read. */
    static void logIn(BankServer server) {
        String session = server.state().openSession("user01");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.MIN_PIN_LENGTH_KEY, "4")
                .putString(Constants.MAX_PIN_LENGTH_KEY, "6")
                .commit();
    }

    /**
     * Clicks a view. ButterKnife's click forwarders take one click per frame: the flag that lets the
     * next one through is set again by a message on the main looper, so the looper runs after each
     * click (and the flag is set first, in case an earlier test's looper was reset before it ran).
     */
    static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull(view);
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(view.performClick());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The message of the dialog shown last. */
    static String lastMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Whether the bank's login (the customer tab's request) accepts this user id and mPIN. */
    static boolean bankLogsIn(BankServer server, String userId, String mpin) throws Exception {
        org.json.JSONObject body = new org.json.JSONObject()
                .put(unnamed.FieldKeys.ACTION_KEY, unnamed.ActionCodes.fieldKeys[0])
                .put(unnamed.ActionCodes.fieldKeys[1], userId)
                .put(unnamed.ActionCodes.fieldKeys[2], mpin);
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(server.endpoint()).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String reply = new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        return bankserver.ReplyCodes.SUCCESS.equals(new org.json.JSONObject(reply).optString(unnamed.SettingsStore.RESPONSE_CODE));
    }

    /** The screen the activity started last (null if none). */
    static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }
}
