package com.mellenex.postlogin.mb.bpay;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

/**
 * The screen that holds the BillPayMenus fragment: what CustomDialog's bill-payment action opens
 * (BillPayMenus is a fragment, so it cannot be started as an activity itself).
 */
public class BillPayActivity extends SessionManagement {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.frameContainer);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, new BillPayMenus()).commitNow();
        }
    }
}
