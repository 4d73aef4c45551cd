/*
 * Builds a menu screen and handles server replies for it. onCreate loads fonts, fills the header
 * views, and builds five MenuItem entries from drawable and string resources. It gives them to a
 * PesaLinkItemAdapter on the RecyclerView, with a PesaLinkActivityListener for row taps. The
 * header back view closes the screen, a second bound view opens ProfileActivity, and system back
 * does nothing. As a ResponseListener, onResponse first dismisses the progress dialog of the
 * shared static loader. It then turns the reply text into an error, a message or a jump to
 * Notifications, based on the fields of a SettingsStore parsed from it.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.notification.Notifications;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.postlogin.mb.profile.ProfileActivity;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.ActionCodes;
import unnamed.BankClickListener;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.MenuIcons;
import unnamed.MenuItem;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

/**
 * Inherits from SessionManagement and takes server replies through ResponseListener.onResponse.
 */
public class PesaLinkActivity extends SessionManagement implements ResponseListener {

    /**
     * The view fields below are set by ButterKnife.bind in onCreate, through
     * PesaLinkActivity_ViewBinding. They are null before that call.
     */
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362867)
    ImageView navNtf;
    @BindView(2131362861)
    TextView navHdrTitle;
    @BindView(2131362858)
    TextView navHdrName;
    @BindView(2131363676)
    TextView txtTitle;
    /**
     * Set first inside the try in onCreate, so both stay null if loading throws. The views then
     * keep their default fonts.
     */
    @Nullable
    public Typeface typefaceBold, typefaceRegular;

    /**
     * Holds its initial value only until onCreate replaces it with the intent extra stored under
     * Constants.TITLE_EXTRA_KEY.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-126516271404541L);
    public final RequestBuilder builder;
    public RequestParams request;
    public SettingsStore response;
    @BindView(2131362106)
    RecyclerView comBenDetailsRecyList;
    /**
     * Static, so it is shared by every instance of this screen. onResponse reads its
     * progressDialog, so a reply that arrives while it is null ends in the catch and shows a
     * generic error.
     */
    public static UpdateDownloadTask loader;
    public ArrayList<MenuItem> menuItems = null;
    /**
     * onResponse compares this with ActionCodes.REFERENCES[0] to decide whether a matching reply
     * opens Notifications.
     */
    @NonNull
    public String userRef;

    public PesaLinkActivity() {
        // Only userRef keeps its decoded value
        StringDecryptor.decrypt(-126520566371837L);
        StringDecryptor.decrypt(-126524861339133L);
        StringDecryptor.decrypt(-126529156306429L);
        builder = new RequestBuilder();
        StringDecryptor.decrypt(-126533451273725L);
        userRef = StringDecryptor.decrypt(-126537746241021L);
        StringDecryptor.decrypt(-126542041208317L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so whatever it prepares is in place before the base class
        // runs.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        this.setContentView(2131558489);
        // Must follow setContentView, because binding looks views up in the layout that call has
        // just set.
        ButterKnife.bind(this);
        // One try covers all setup, so a throw at any step skips every later step, including the
        // adapter and the notification listener. The catch only reads the tag.
        try {
            typefaceBold = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            typefaceRegular = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            Typeface typeFaceMedium = AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            Typeface typeFaceSemiBold = AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            title = AppUtils.getExtra(this, Constants.TITLE_EXTRA_KEY);
            txtTitle.setTypeface(typefaceRegular);
            navHdrName.setTypeface(typefaceRegular);
            // Only the title is shown in the navigation header. The name view is styled but
            // hidden.
            navHdrName.setVisibility(View.GONE);
            navHdrTitle.setTypeface(typefaceBold);
            hdrTitle.setTypeface(typefaceBold);
            navHdrTitle.setText(this.getResources().getString(2131821480));
            hdrTitle.setText(title);
            navHdrTitle.setTextColor(getResources().getColor(2131099844));
            AppUtils.setScreenTag(this, Constants.SCREEN_KEY);
            // Nested scrolling is turned off, so the list scrolls with its parent.
            comBenDetailsRecyList.setNestedScrollingEnabled(false);

            // Entries appear in the order they are added. Each pairs a drawable id with a label
            // string and passes null as the third argument.
            menuItems = new ArrayList<MenuItem>();

            menuItems.add(new MenuItem(2131231281, this.getResources().getString(2131821808), null));
            menuItems.add(new MenuItem(2131231282, this.getResources().getString(2131821702), null));
            menuItems.add(new MenuItem(2131231279, this.getResources().getString(2131821699), null));
            menuItems.add(new MenuItem(2131231278, this.getResources().getString(2131822043), null));
            menuItems.add(new MenuItem(2131231280, this.getResources().getString(2131822044), null));

            StorageUtils.filterItems(null, MenuIcons.ICON_IDS, Constants.MENU_KEYS[2], Constants.flags[0], this);
            // Row taps are handled by PesaLinkActivityListener, which is built around this
            // activity.
            PesaLinkItemAdapter adapter = new PesaLinkItemAdapter(menuItems, this, new PesaLinkActivityListener(this));
            comBenDetailsRecyList.setAdapter(adapter);

            // A tap on the notification icon is handled by BankClickListener with code 0.
            navNtf.setOnClickListener(new BankClickListener(this, 0));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * The binding class forwards clicks from both ids here. The keyboard is hidden first. The back
     * id finishes the screen, the other id starts ProfileActivity, and any other id does nothing.
     */
    @OnClick({2131362463, 2131362851})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case 2131362463:
                    finish();
                    break;
                case 2131362851:
                    startActivity(new Intent(this, ProfileActivity.class));
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Left empty, so the system back button has no effect. The screen closes only through the
     * header back view or by moving to another screen.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * Trace: an empty reply shows a generic error, and a reply equal to the decoded constant goes
     * to handleSpecialResponse. Otherwise the reply is parsed. If it has no first and no third
     * field, a generic error shows. If the third field matches, the first field is shown. If there
     * is a preferred value and no second field, the outcome is a generic error when resolveDefault
     * is empty, or its message, or Notifications. Every other case shows the first field.
     */
    @Override
    public final void onResponse(String result) {
        try {
            // Dismissed before any branch, so the dialog closes whatever the outcome. A null
            // loader or dialog goes to the catch.
            PesaLinkActivity.loader.progressDialog.dismiss();
            if (result.isEmpty() || result.length() == 0) {
                unnamed.AppUtils.showGenericError(PesaLinkActivity.this);
            } else if (result.equalsIgnoreCase(StringDecryptor.decrypt(-126546336175613L))) {
                unnamed.AppUtils.handleSpecialResponse(PesaLinkActivity.this);
            } else {
                response = new SettingsStore(this, result);
                // Both fields are null-checked here. The later calls on the third and second
                // fields use them directly, and a throw there also ends in the catch.
                if (unnamed.StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && unnamed.StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    unnamed.AppUtils.showGenericError(PesaLinkActivity.this);
                } else {
                    if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-126584990881277L))) {
                        unnamed.AppUtils.showMessage(this, response.getFirstField());
                    } else {
                        if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                            if (response.resolveDefault().length() == 0) {
                                unnamed.AppUtils.showGenericError(this);
                            } else {
                                if (!response.getPreferredValue().equals(StringDecryptor.decrypt(-126623645586941L))) {
                                    unnamed.AppUtils.showMessage(this, response.resolveDefault());
                                } else {
                                    // Notifications opens only when userRef matches. Otherwise
                                    // this branch does nothing and the dialog is simply gone.
                                    if (userRef.equals(ActionCodes.REFERENCES[0])) {
                                        Intent intent = new Intent(PesaLinkActivity.this, Notifications.class);
                                        // NEW_TASK with CLEAR_TASK empties the current task, so
                                        // Notifications becomes its root and back cannot return
                                        // here.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        // The extra carries the raw reply text, not the parsed
                                        // SettingsStore.
                                        intent.putExtra(StringDecryptor.decrypt(-126636530488829L), result);
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-126610760685053L))) {
                                unnamed.AppUtils.showMessage(this, response.getFirstField());
                            } else {
                                unnamed.AppUtils.showMessage(this, response.getFirstField());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            unnamed.AppUtils.showGenericError(PesaLinkActivity.this);
        }
    }

    @Override
    public void onDestroy() {
        // The static loader is cleared only when it points at this instance. A loader started by
        // another live instance keeps its reference.
        if (loader != null && loader.activity == this) {
            loader = null;
        }
        super.onDestroy();
    }
}
