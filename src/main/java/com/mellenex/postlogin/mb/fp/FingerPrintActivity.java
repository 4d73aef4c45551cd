/*
 * Shows a screen for turning fingerprint login on or off. onCreate binds the views, applies fonts
 * and picks labels from the switch's state right after inflation. Clicks on the header back icon
 * and both buttons all arrive at onViewClicked. Server replies come in through onResponse. The
 * typeface fields are set and read only inside onCreate.
 */
package com.mellenex.postlogin.mb.fp;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.Constants;

/**
 *
 * Fingerprint Activity: lets the user enable or disable fingerprint authentication
 *
 */

public class FingerPrintActivity extends SessionManagement implements ResponseListener
{

    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.hdr_sub_title)
    TextView hdrSubTitle;
    @BindView(R.id.fp_enable_disable)
    SwitchCompat fpEnableDisable;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    
    /**
     * These stay null until onCreate runs; if one load throws, the later fields in that try block
     * are never assigned.
     */
    @Nullable
    public Typeface titleTypeface, buttonTypeface,switchTypeface,subtitleTypeface;

    public FingerPrintActivity() {
        // The results of these calls are not kept
        new RequestParams();
        StringDecryptor.decrypt(-68276514870781L);
    }
    
    /**
     * prepareActivity runs before super.onCreate, and ButterKnife.bind must follow setContentView
     * so the bound views already exist in the layout.
     */
    @Override
    public final void onCreate(Bundle instanceState) {
        AppUtils.prepareActivity(this);
        AppUtils.prepareActivity(this);
        super.onCreate(instanceState);
        setContentView(R.layout.activity_finger_print);
        ButterKnife.bind(this);

        // One try block covers both fonts and labels, so an exception from any font load skips all
        // the text setup below it and is only printed.
        try {
            titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            buttonTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            switchTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            subtitleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);


            hdrTitle.setText(getResources().getString(R.string.fingerprint_authentication));
            hdrTitle.setTypeface(titleTypeface);
            hdrSubTitle.setText(getResources().getString(R.string.use_touch_id_for_login_or_transactions));
            hdrSubTitle.setTypeface(subtitleTypeface);
            fpEnableDisable.setTypeface(switchTypeface);
            btnSub.setTypeface(buttonTypeface);

        // Labels are chosen once, from the switch state at creation, so toggling later does not
        // change them here; for example, a checked switch gives str_enable on the switch and
        // button and scan_fp_disable as the subtitle.
        if (fpEnableDisable.isChecked()) {
            fpEnableDisable.setText(getResources().getString(R.string.str_enable));
            hdrSubTitle.setText(getResources().getString(R.string.scan_fp_disable));
            btnSub.setText(getResources().getString(R.string.str_enable));
        } else {
            fpEnableDisable.setText(getResources().getString(R.string.str_disable));
            hdrSubTitle.setText(getResources().getString(R.string.use_touch_id_for_login_or_transactions));
            btnSub.setText(getResources().getString(R.string.str_disable));
        }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onResponse(String result) {
        // The response is not processed; every call ends in the error handler
        try {
            throw null;
        } catch (Exception ex) {
            ex.getStackTrace();
            AppUtils.showGenericError(FingerPrintActivity.this);
        }
    }

    /**
     * The body is empty and does not call super, so the system back key does not leave this
     * screen; finishing happens only through onViewClicked.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * All three bound clickable views route here; the try block swallows any exception, and
     * finish() runs only when the clicked id equals R.id.hdrBack.
     */
    @OnClick({R.id.hdr_back, R.id.btn_sub, R.id.btn_cancel})
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.hdrBack) {
                finish();
            }
        }catch(Exception e){}
    }



}
