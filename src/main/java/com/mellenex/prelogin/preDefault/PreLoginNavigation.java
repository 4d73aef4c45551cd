/*
 * Base activity that wraps any screen's layout in a navigation drawer shell. When setContentView
 * is called, the override inflates layout_prelogin_navigation, inflates the given layout into its
 * content_frame and installs the shell. It then styles the drawer header and fills it from the
 * shared preferences file Constants.prefsName with a name, an email, a greeting and an avatar
 * image. Finally it hands the menu list to DrawerSetup and attaches a DrawerToggleListener and a
 * MenuClickListener. Back presses and the close button first close an open left drawer and only
 * otherwise fall through to DefaultBaseActivity's back handling.
 */
package com.mellenex.prelogin.preDefault;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mellenex.application.DefaultBaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DrawerSetup;
import unnamed.DrawerToggleListener;
import unnamed.KeyboardUtils;
import unnamed.MenuClickListener;
import unnamed.StringDecryptor;
import unnamed.StringUtils;

public class PreLoginNavigation extends DefaultBaseActivity
        implements View.OnClickListener {
    public DrawerLayout drawerLayout;
    public DrawerToggleListener drawerToggle;
    public ImageView menuButton;
    public TextView menuItemTwo;
    public TextView menuItemOne;
    public CircleImageView avatar;
    public TextView nameText;
    public TextView emailText;
    public ImageView closeButton;
    public ListView menuList;
    public FrameLayout contentFrame;
    public LinearLayout rootLayout;
    public TextView footerText;
    @Nullable
    public Typeface typefaceBold;
    @Nullable
    public Typeface typefaceRegular;
    @Nullable
    public Typeface typefaceLight;
    public PreLoginNavigation self;
    public LinearLayout drawerContent;
    /**
     * setContentView overwrites these three from shared preferences.
     */
    @NonNull
    public String avatarPath = StringDecryptor.decrypt(-180272082081277L);
    @NonNull
    public String avatarKey = StringDecryptor.decrypt(-180276377048573L);
    @NonNull
    public String userId = StringDecryptor.decrypt(-180280672015869L);
    public boolean loaded = false;

    /**
     * An open left drawer consumes the back press; only a closed drawer lets DefaultBaseActivity
     * handle it. Exceptions are dropped.
     */
    @Override
    public void onBackPressed() {
        try {
            KeyboardUtils.hideKeyboard(self);
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                super.onBackPressed();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onClick(View v) {
        try {
            int vId = v.getId();

            // The close button follows the same rule as the back key but calls
            // DefaultBaseActivity's onBackPressed directly, so the keyboard is hidden once rather
            // than twice.
            if (vId == R.id.closeButton) {
                KeyboardUtils.hideKeyboard(self);
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    super.onBackPressed();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets no layout; the drawer shell is built only when setContentView is called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setContentView(int layoutResID) {

        // The shell is inflated without a parent, and the caller's layout is then attached inside
        // content_frame, so a screen using this base sits in the drawer's content area.
        rootLayout = (LinearLayout) getLayoutInflater().inflate(
                R.layout.layout_prelogin_navigation, null);
        drawerLayout = rootLayout.findViewById(R.id.drawer_layout);
        contentFrame = rootLayout.findViewById(R.id.content_frame);
        getLayoutInflater().inflate(layoutResID, contentFrame, true);

        // Must come before the findViewById calls below, which search the activity window rather
        // than rootLayout.
        super.setContentView(rootLayout);
        self = this;
        try {
            typefaceBold = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            typefaceRegular = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            typefaceLight = AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            drawerContent = rootLayout
                    .findViewById(R.id.contentFrameLayout);

            drawerLayout.setScrimColor(getResources().getColor(
                    R.color.trans_color));

            menuButton = findViewById(R.id.menuButton);
            menuButton.setVisibility(View.VISIBLE);

            nameText = findViewById(R.id.nameText);
            emailText = findViewById(R.id.emailText);

            menuItemOne = findViewById(R.id.menuItemOne);
            menuItemTwo = findViewById(R.id.menuItemTwo);
            footerText = findViewById(R.id.footerText);
            menuList = findViewById(R.id.menulist);
            drawerLayout = findViewById(R.id.drawer_layout);
            closeButton = findViewById(R.id.closeButton);
            avatar = findViewById(R.id.avatar);
            closeButton.setOnClickListener(this);
            avatar.setOnClickListener(this);
            menuItemOne.setTypeface(typefaceRegular);
            menuItemTwo.setTypeface(typefaceRegular);
            footerText.setTypeface(typefaceRegular);
            nameText.setTypeface(typefaceBold);
            emailText.setTypeface(typefaceLight);

            // userId holds the stored name and defaults to demo_name when the key is absent; it
            // becomes the second menu item's text and feeds the greeting.
            userId = StringUtils.nullToEmpty(getSharedPreferences(
                    Constants.prefsName, Context.MODE_PRIVATE)
                    .getString(Constants.nameKey,
                            getResources().getString(R.string.demo_name)));

            menuItemTwo.setText(userId);

            footerText.setText(StringUtils.nullToEmpty(getSharedPreferences(
                    Constants.prefsName, Context.MODE_PRIVATE)
                    .getString(Constants.emailKey, StringDecryptor.decrypt(-180284966983165L))));

            // The greeting is built only for a non-empty name, so a name stored as an empty string
            // leaves nameText as the layout defines it.
            if (StringUtils.nullToEmpty(userId).length() != 0) {
                nameText.setText(getResources().getString(
                        R.string.hello)
                        + StringDecryptor.decrypt(-180332211623421L)
                        + userId);
            }

            emailText.setText(getResources().getString(
                    R.string.welcome_to_quantum));

            // Two-step lookup: the value under avatarKeyName is appended to Constants.avatarPrefix
            // to form a key, and the value under that key is the image path. For example, a stored
            // value "7" gives the key avatarPrefix + "7".
            avatarKey = Constants.avatarPrefix + StringUtils.nullToEmpty(getSharedPreferences(
                    Constants.prefsName, Context.MODE_PRIVATE)
                    .getString(Constants.avatarKeyName, StringDecryptor.decrypt(-180345096525309L)));

            avatarPath = StringUtils.nullToEmpty(getSharedPreferences(
                    Constants.prefsName, Context.MODE_PRIVATE)
                    .getString(avatarKey, StringDecryptor.decrypt(-180349391492605L)));
            // An empty path skips decoding and leaves the layout's avatar image in place.
            if (avatarPath.length() != 0) {
                Bitmap bmp = AppUtils.decodeBitmap(avatarPath);
                avatar.setImageBitmap(bmp);
            }

            // fill the drawer menu list
            DrawerSetup.setupMenu(menuList, drawerLayout,
                    Constants.menuIds[0], this);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs in its own try, so wiring the drawer toggle and menu button is still attempted when
        // the view setup above failed partway.
        try {
            drawerToggle = new DrawerToggleListener(
                    this,
                    this,
                    drawerLayout);

            menuButton.setOnClickListener(new MenuClickListener(this));

            drawerLayout.setDrawerListener(drawerToggle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutResourceId() {
        return 2131558777;
    }

}
