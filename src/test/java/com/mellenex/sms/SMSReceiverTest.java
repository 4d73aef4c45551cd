package com.mellenex.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StringDecryptor;

/** The SMS Retriever broadcast reaches the registered screen's listener only when its status is SUCCESS. */
@RunWith(RobolectricTestRunner.class)
public class SMSReceiverTest {
    /** The retriever's action and extras keys, as the receiver names them (hidden ids). */
    private static final String ACTION = StringDecryptor.decrypt(-272064123131389L);
    private static final String STATUS = StringDecryptor.decrypt(-272287461430781L);
    private static final String MESSAGE = StringDecryptor.decrypt(-272506504762877L);

    private String received;

    private void broadcast(String action, int statusCode, String message) {
        Context context = RuntimeEnvironment.getApplication();
        SMSReceiver receiver = new SMSReceiver();
        receiver.setListener(code -> received = code);
        context.registerReceiver(receiver, new IntentFilter(ACTION), Context.RECEIVER_EXPORTED);
        context.sendBroadcast(new Intent(action).putExtra(STATUS, new Status(statusCode)).putExtra(MESSAGE, message));
        ShadowLooper.idleMainLooper();
        context.unregisterReceiver(receiver);
    }

    @Test
    public void successHandsTheMessageToTheListener() {
        broadcast(ACTION, CommonStatusCodes.SUCCESS, "Your code 123456");
        assertEquals("Your code 123456", received);
    }

    @Test
    public void timeoutIsDropped() {
        broadcast(ACTION, CommonStatusCodes.TIMEOUT, "Your code 123456");
        assertNull(received);
    }

    @Test
    public void otherActionIsIgnored() {
        SMSReceiver receiver = new SMSReceiver();
        receiver.setListener(code -> received = code);
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("other").putExtra(MESSAGE, "x"));
        assertNull(received);
    }
}
