package com.mellenex.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import unnamed.StringDecryptor;

/**
 * Receives SMS retrieval broadcasts and reads the message when the status is successful.
 */
public class SMSReceiver extends BroadcastReceiver {

    /**
     * Callback shape for handing on a received code.
     */
    public interface SmsListener {
        void onSmsReceived(String code);
    }

    /** The screen that waits for the code; it registers this receiver and sets itself here. */
    private SmsListener listener;

    /** Sets the screen that receives the message text. */
    public void setListener(SmsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the action named by this constant is handled. Any other broadcast is ignored.
        if(StringDecryptor.decrypt(-272064123131389L).equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // Expects both the extras bundle and the status entry to be present.
            Status status = (Status)extras.get(StringDecryptor.decrypt(-272287461430781L));

            // Message text is read only on SUCCESS. Other codes, such as TIMEOUT, are dropped.
            if(status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                String senderSms = (String)extras.get(StringDecryptor.decrypt(-272506504762877L));
                if (listener != null) {
                    listener.onSmsReceived(senderSms);
                }

            }

        }
    }
}
