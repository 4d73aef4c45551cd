/*
 * Base screen that places a subclass's layout inside a navigation-drawer frame and fills the
 * drawer header from shared preferences. Because setContentView(int) is final, any subclass that
 * sets its layout by resource id gets the drawer, header texts, stored profile image, menu list
 * and drawer toggle. Back presses and taps on the top view close the drawer when it is open and
 * otherwise go to ErrorDialogHelper.handleBack. titleText is static, so it refers to the title
 * view of the screen that last set its content.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.annotation.SuppressLint;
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

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DrawerSetup;
import unnamed.ErrorDialogHelper;
import unnamed.KeyboardUtils;
import unnamed.MenuClickListener;
import unnamed.DrawerToggleListener;
import unnamed.StringDecryptor;
import unnamed.StringUtils;

public class NavigationOne extends SessionManagement implements View.OnClickListener  {

    public DrawerLayout drawer;
    public ListView menuList;
    public ImageView menuButton;
    public ImageView backIcon;
    public TextView nameText;
    public TextView userText;
    public TextView balanceText;
    public static TextView titleText;
    public CircleImageView profileImage;
    public DrawerToggleListener drawerToggle;
    public NavigationOne activity;

    @Nullable public Typeface regularFont;
    @Nullable public Typeface boldFont;

    public LinearLayout rootLayout;
    public FrameLayout contentFrame;

    @NonNull
    public String imagePath = StringDecryptor.decrypt(-153793608701437L);
    @NonNull public String imageKey = StringDecryptor.decrypt(-153797903668733L);

    public NavigationOne() {
        StringDecryptor.decrypt(-153802198636029L);
    }

    @Override
    public final void setContentView(int layoutResID) {
        // The drawer frame is inflated without a parent and becomes the window content at
        // super.setContentView; the subclass layout is attached into its baseFrame first.
        rootLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.actvy_nav_drawer_list, null);
        drawer = rootLayout.findViewById(R.id.homeDrawer);
        contentFrame = rootLayout.findViewById(R.id.baseFrame);
        getLayoutInflater().inflate(layoutResID, contentFrame, true);
        super.setContentView(rootLayout);
        // activity is only set here, and onBackPressed and onClick pass it to hideKeyboard.
        activity = this;
        try {
            boldFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            regularFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            LinearLayout layout = (LinearLayout) rootLayout.findViewById(2131362154);
            drawer.setScrimColor(getResources().getColor(R.color.trans));
            backIcon = (findViewById(R.id.ivBckNav));
            backIcon.setVisibility(View.VISIBLE);
            titleText = (findViewById(R.id.title2));
            nameText = (findViewById(R.id.tvName));
            userText = (findViewById(R.id.tvUserName));
            balanceText = (findViewById(R.id.tvAmount));
            menuList = (findViewById(R.id.leftDrawer));
            drawer = (findViewById(R.id.homeDrawer));
            menuButton = (findViewById(R.id.llTopview));
            profileImage = (findViewById(R.id.imgProPic));
            menuButton.setOnClickListener(this);
            profileImage.setOnClickListener(this);
            nameText.setTypeface(regularFont);
            userText.setTypeface(regularFont);
            balanceText.setTypeface(regularFont);
            titleText.setTypeface(boldFont);
            // The user name falls back to the user_name string resource when the key is absent,
            // and nullToEmpty keeps null from reaching setText.
            String userData = StringUtils.nullToEmpty(getSharedPreferences(Constants.prefsName, MODE_PRIVATE).getString(Constants.USER_NAME_KEY, getResources().getString(R.string.user_name)));
            userText.setText(userData);

            String amountData = getSharedPreferences(Constants.prefsName, MODE_PRIVATE).getString(Constants.KEY_AMOUNT, StringDecryptor.decrypt(-153806493603325L));
            balanceText.setText(StringUtils.nullToEmpty(amountData));
            // The image path is stored per profile: the key is PROFILE_IMAGE_PREFIX followed by
            // the stored profile id, and the path is read under that key.
            imageKey = Constants.PROFILE_IMAGE_PREFIX + StringUtils.nullToEmpty(getSharedPreferences(Constants.prefsName, MODE_PRIVATE).getString(Constants.KEY_PROFILE_ID, StringDecryptor.decrypt(-153810788570621L)));
            imagePath = StringUtils.nullToEmpty(getSharedPreferences(Constants.prefsName, MODE_PRIVATE).getString(imageKey, StringDecryptor.decrypt(-153815083537917L)));
            // With no stored path the bitmap is not decoded, and profileImage keeps the image the
            // layout gave it.
            if (imagePath.length() != 0) {
                Bitmap imageBitmap = AppUtils.decodeBitmap(imagePath);
                profileImage.setImageBitmap(imageBitmap);
            }
            DrawerSetup.setupMenu(menuList, drawer, Constants.MENU_TYPES[1], this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A separate try, so the drawer toggle and back-icon listener are still attached when the
        // header setup above throws partway.
        try {
            drawerToggle = new DrawerToggleListener(this, this, drawer);
            backIcon.setOnClickListener(new MenuClickListener(this));
            drawer.setDrawerListener(drawerToggle);
        } catch (Exception h) {
            h.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onBackPressed() {
        try {
            KeyboardUtils.hideKeyboard(activity);
            // The first back press on an open drawer only closes it; ErrorDialogHelper.handleBack
            // is reached only when the drawer is closed.
            if (drawer.isDrawerOpen(Gravity.LEFT)) {
                drawer.closeDrawer(Gravity.LEFT);
            } else {
                ErrorDialogHelper.handleBack(this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public final void onClick(View v) {
        try {
            // menuButton and profileImage both send clicks here; only llTopview has a case, so a
            // profileImage click matches default and does nothing.
            switch (v.getId()) {
                // The top view acts like the back key: close the drawer if it is open, else
                // handleBack.
                case R.id.llTopview:
                    KeyboardUtils.hideKeyboard(activity);
                    if (drawer.isDrawerOpen(Gravity.LEFT)) {
                        drawer.closeDrawer(Gravity.LEFT);
                    } else {
                        ErrorDialogHelper.handleBack(this);
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }
}
