/*
 * Lists notification messages passed in through the launching intent. onCreate binds the views,
 * styles the header and hides the card view. It turns the intent extra into text with
 * AppUtils.deriveValue and parses that text into a list of StringItem, which a NotificationAdapter
 * shows in a vertically laid out RecyclerView. The back icon and the system back key both go
 * through ErrorDialogHelper.handleBack, and any exception it throws is ignored.
 */
package com.mellenex.postlogin.mb.notification;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ErrorDialogHelper;
import unnamed.KeyboardUtils;
import unnamed.NotificationAdapter;
import unnamed.StringItem;
import unnamed.StorageUtils;
import unnamed.StringUtils;

public class NotificationMessages extends Activity {

    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362112)
    RecyclerView comRecyList;
    @BindView(2131362058)
    CardView cardView;
    public @Nullable
    Typeface typeface;
    /**
     * Assigned inside onCreate's try block, or set to an empty list if a step there throws first.
     */
    @NonNull
    public ArrayList<StringItem> items;

    @Override
    public final void onCreate(@Nullable Bundle b) {

        AppUtils.prepareActivity(this);

        super.onCreate(b);
        setContentView(2131558806);
        ButterKnife.bind(this);
        try {
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            hdrTitle.setText(getResources().getString(2131821589));
            hdrTitle.setTypeface(typeface);
            cardView.setVisibility(View.GONE);
            String message = getIntent().getStringExtra(Constants.EXTRA_MESSAGES);
            String ntfMsg = AppUtils.deriveValue(message);
            // The list is parsed before the adapter is built, so if parsing fails the RecyclerView
            // gets no adapter.
            items = StorageUtils.parseJsonArray(ntfMsg);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            comRecyList.setLayoutManager(linearLayoutManager);
            // Turns off nested scrolling, so the list takes no part in a scrolling parent's nested
            // scroll.
            comRecyList.setNestedScrollingEnabled(false);
            NotificationAdapter notificationAdapter = new NotificationAdapter(this, items);
            comRecyList.setAdapter(notificationAdapter);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            Log.e(tag, "Unable to load notification messages", e);
            // items is still null only when a step before the parse threw. A list that was parsed
            // before a later failure is kept.
            if (items == null) {
                items = new ArrayList<>();
            }
        }

    }

    @OnClick({2131362463})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(NotificationMessages.this);
            // Only the back icon's id is handled; any other id falls through and nothing is done.
            switch (view.getId()) {
                case 2131362463:
                    try {
                        ErrorDialogHelper.handleBack(this);
                    } catch (Exception ignored) {

                    }
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // The back key takes the same path as the back icon, but without hiding the keyboard
            // first.
            ErrorDialogHelper.handleBack(this);
        } catch (Exception ignored) {

        }

    }

}
