/*
 * Runs a debit card form screen. When it is created, it inflates its layout, binds its views and
 * applies title and button fonts and the button label. Tapping the header back icon finishes the
 * activity, while the system back button is ignored. onResponse takes a reply string and shows the
 * first field that SettingsStore reads from it.
 */
package com.mellenex.postlogin.mb.cards;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.Constants;

public class DebitCardFromActivity extends SessionManagement implements ResponseListener{

    @Nullable
    public Typeface titleTypeface;

    @BindView(2131362037)
    Button btnSub;
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;

    public DebitCardFromActivity() {
        StringDecryptor.decrypt(-60498329097725L);
        StringDecryptor.decrypt(-60502624065021L);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(2131558450);
        // Binding has to come after setContentView so the annotated views exist. Until this call,
        // btnSub, hdrBack and hdrTitle are null.
        ButterKnife.bind(this);

        // Any failure while loading fonts or setting the label is caught and dropped. The screen
        // then stays open with the default typeface and text.
        try {

            // Index 1 of FONT_NAMES is used for the title and index 2 for the button. Only the
            // title typeface is kept in a field, and it stays null if loading fails.
            titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            Typeface buttonTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

            btnSub.setTypeface(buttonTypeface);
            hdrTitle.setTypeface(titleTypeface);

            btnSub.setText(getResources().getString(2131822130));
        } catch(Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * An empty override means the system back button does nothing. Leaving the screen goes through
     * the header back icon or a failed onResponse.
     */
    @Override
    public final void onBackPressed() {

    }

    @OnClick({2131362463})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            // Only the header back icon's id is handled; a click from any other view passes
            // through with no effect.
            if (id == 2131362463) {
                finish();
            }
        }catch(Exception e){
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Shows the bank's message for the form; a reply that cannot be shown closes the screen.
     */
    @Override
    public final void onResponse(String message) {
        try {
            AppUtils.showMessage(this, new SettingsStore(this, message).getFirstField());
        } catch (Exception e) {
            e.getStackTrace();
            finish();
            return;
        }
    }
}
