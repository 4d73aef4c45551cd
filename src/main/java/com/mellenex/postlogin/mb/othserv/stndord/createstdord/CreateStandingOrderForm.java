package com.mellenex.postlogin.mb.othserv.stndord.createstdord;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.KeyboardUtils;
import unnamed.AppUtils;
import unnamed.ResponseListener;

/**
 * Form screen for a new standing order. Replies to handleResponse are ignored because its body is
 * empty.
 */
public class CreateStandingOrderForm extends SessionManagement implements ResponseListener {

    @Override
    public final void onResponse(String response) {

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_standing_order_form);
        ButterKnife.bind(this);


    }

    @OnClick({R.id.hdr_back, R.id.btn_add})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before the id switch, so it is hidden for both buttons.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back -> {
                }
                case R.id.btn_add -> {
                }
            }
        } catch (Exception _ex) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Empty and without super, so pressing back does not leave this screen.
     */
    @Override
    public final void onBackPressed() {

    }
}
