package com.calrotra.pinonmobile.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.Account;
import unnamed.Institution;
import unnamed.ScreenLoader;

public class LoadingScreenActivity extends AppCompatActivity {
    public static final int defaultCode = 0;

    public Handler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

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
