/*
 * Shows a single notification message passed in through the launching intent, under a fixed
 * header, with one button that closes the screen. onCreate binds the views with ButterKnife and
 * styles the header, the button and the message with one loaded typeface. It then gets the
 * displayed text from the intent extra through AppUtils.deriveValue. A click on the button
 * finishes this screen, or, when this screen is the task's root, opens LoginScreen first.
 */
package com.mellenex.postlogin.mb.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.ScreenNavigator;
import unnamed.StringUtils;
import com.mellenex.prelogin.login.LoginScreen;

public class DefaultNotificationMessage extends Activity {
    @BindView(2131362463)
    ImageView hdrBack;

    @BindView(2131362478)
    TextView hdrTitle;

    @BindView(2131362894)
    TextView notifMsg;

    @BindView(2131362898)
    Button ntfBtn;


    public @Nullable
    Typeface typeface;
    /**
     * Refers to this same activity once onCreate runs; onViewClicked finishes the screen through
     * it.
     */
    public DefaultNotificationMessage self;

    @Override
    public final void onCreate(@Nullable Bundle b) {

        AppUtils.prepareActivity(this);

        super.onCreate(b);
        setContentView(2131558629);
        self = this;

        // Must come after setContentView, because the bound views are looked up in the content
        // just set.
        ButterKnife.bind(this);

        try {
            // Only the font at index 2 is kept; the results of the other loads are discarded.
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            hdrTitle.setText(getResources().getString(2131821585));
            hdrTitle.setTypeface(typeface);
            // The back icon is hidden, which leaves the button to close the screen.
            hdrBack.setVisibility(View.INVISIBLE);
            ntfBtn.setTypeface(typeface);
            ntfBtn.setText(getResources().getString(2131820887));
            notifMsg.setTypeface(typeface);


            String message = getIntent().getStringExtra(Constants.EXTRA_MESSAGE);
            String ntfMsg = AppUtils.deriveValue(message);
            notifMsg.setText(ntfMsg);
        } catch (Exception e) {
            Log.e("DefaultNotificationMessage", "Failed to set up notification screen", e);
        }
    }

    @OnClick({2131362898})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(DefaultNotificationMessage.this);
            switch (view.getId()) {
                case 2131362898:
                    // When another activity sits below this one in the task, finishing is enough.
                    // As the task root, finishing alone would leave the task empty, so LoginScreen
                    // is started first.
                    if (!isTaskRoot()) {
                        self.finish();

                    } else {

                        Intent intent = new Intent(this, LoginScreen.class);
                        startActivity(intent);
                        finish();
                    }


                    break;
            }
        } catch (Exception e) {

        }
    }

}
