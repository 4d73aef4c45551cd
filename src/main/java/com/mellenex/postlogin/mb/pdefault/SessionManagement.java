/*
 * Base activity that ends idle sessions: each user interaction re-arms this screen's
 * SessionTimeoutTask on one static handler shared by all screens, and onDestroy cancels it.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

public class SessionManagement extends AppCompatActivity {

    public static final Handler mainHandler = new Handler(new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message msg) {
            return true;
        }
    });
    public final SessionTimeoutTask timeoutTask = new SessionTimeoutTask(this);

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        Handler handler = mainHandler;
        SessionTimeoutTask task = timeoutTask;
        handler.removeCallbacks(task);
        // 1,800,000 ms is 30 minutes; removing first leaves one pending run per screen, and
        // nothing is pending until the first interaction.
        handler.postDelayed(task, 1_800_000);
    }

    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacks(timeoutTask);
        super.onDestroy();
    }
}
