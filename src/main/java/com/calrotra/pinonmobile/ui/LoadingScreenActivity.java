package com.calrotra.pinonmobile.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.Account;
import unnamed.Institution;
import unnamed.ScreenLoader;

/** pinonmobile's loading screen: reads the institution and account it is opened for and shows the loading layout. */
public class LoadingScreenActivity extends AppCompatActivity {
    public static final int defaultCode = 0;

    public Handler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        Institution institution = null;
        Account account = null;

        if (bundle != null) {
            institution = (Institution) bundle.getSerializable("Institution");
            account = (Account) bundle.getSerializable("Account");
        }

        handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ScreenLoader.from(LoadingScreenActivity.this).load();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
