/*
 * Base screen that puts any subclass layout inside a navigation drawer. The final setContentView
 * inflates the drawer layout, inflates the requested layout into its contentFrame and installs the
 * wrapper. It then finds the header views, fills them from shared preferences with the user's
 * name, mobile number and profile image, and sets up the menu list and drawer toggle. Subclasses
 * get the drawer only by calling setContentView. Back presses and the nav button close an open
 * drawer or otherwise ask to confirm logout, and both logout views ask for that confirmation.
 */
package com.mellenex.postlogin.mb.pdefault;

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
import unnamed.DrawerToggleListener;
import unnamed.KeyboardUtils;
import unnamed.MenuClickListener;
import unnamed.StringDecryptor;
import unnamed.StringUtils;

public class Navigation extends SessionManagement implements View.OnClickListener {

    @NonNull
    public String profileImageUrl = StringDecryptor.decrypt(-153669054649853L);

    /**
     * Rebuilt in setContentView as PROFILE_IMAGE_PREFIX plus the stored profile id. It is then
     * used as the preference key that holds the profile image string.
     */
    @NonNull
    public String profileImageKey = StringDecryptor.decrypt(-153673349617149L);

    @NonNull
    public String userName = StringDecryptor.decrypt(-153677644584445L);

    public DrawerLayout drawerLayout;

    public FrameLayout contentFrame;

    public boolean isNavigationReady = false;

    public LinearLayout rootLayout;

    public LinearLayout menuContainer;

    public ListView menuList;

    public ImageView menuButton;

    public ImageView logoutButton;

    public ImageView navButton;

    public TextView userGreeting;

    public TextView nameLabel;

    public TextView emailLabel;

    public TextView mobileLabel;

    public CircleImageView profileImage;

    /**
     * Set to this in setContentView and used for keyboard hiding and the drawer toggle. It stays
     * null until that method runs.
     */
    public Navigation activity;

    public DrawerToggleListener drawerToggle;

    @Nullable public Typeface titleTypeface;

    @Nullable public Typeface textTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);

        super.onCreate(savedInstanceState);

    }

    @Override
    public final void setContentView(int layoutResID) {

        // Inflated with no parent, so the wrapper becomes the screen's root when it is passed to
        // super.setContentView below.
        rootLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.drawer_layout, null);

        drawerLayout = rootLayout.findViewById(R.id.drawerLayout);
        contentFrame = rootLayout.findViewById(R.id.contentFrame);

        // With attachToRoot set to true, the subclass layout is added as a child of contentFrame.
        // Its views can then be found through findViewById once the wrapper is installed.
        getLayoutInflater().inflate(layoutResID, contentFrame, true);

        super.setContentView(rootLayout);

        activity = this;

        try {

            titleTypeface = AppUtils.loadTypeface(Navigation.this, Constants.FONT_NAMES[1]);
            textTypeface = AppUtils.loadTypeface(Navigation.this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(Navigation.this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(Navigation.this, Constants.FONT_NAMES[6]);

            menuContainer = rootLayout.findViewById(R.id.menuContainer);

            drawerLayout.setScrimColor(getResources().getColor(R.color.navigation_scrim));

            menuButton = findViewById(R.id.menuButton);
            menuButton.setVisibility(View.VISIBLE);
            userGreeting = findViewById(R.id.userGreeting);
            logoutButton = findViewById(R.id.logoutButton);
            logoutButton.setOnClickListener(this);
            findViewById(R.id.logoutLabelView).setOnClickListener(this);
            nameLabel = findViewById(R.id.nameLabel);
            emailLabel = findViewById(R.id.emailLabel);
            mobileLabel = findViewById(R.id.mobileLabel);

            menuList = findViewById(R.id.menuList);
            drawerLayout = findViewById(R.id.drawerLayout);
            navButton = findViewById(R.id.navButton);
            profileImage = findViewById(R.id.profileImage);

            navButton.setOnClickListener(this);
            profileImage.setOnClickListener(this);

            nameLabel.setTypeface(textTypeface);
            emailLabel.setTypeface(textTypeface);
            mobileLabel.setTypeface(textTypeface);
            userGreeting.setTypeface(titleTypeface);

            // When no name is stored, it falls back to the default_user_name resource. The
            // greeting is the title_greetings text followed directly by the name.
            userName = StringUtils.nullToEmpty(getSharedPreferences(Constants.prefsName, 0).getString(Constants.USER_NAME_KEY, getResources().getString(R.string.default_user_name)));
            userGreeting.setText(getResources().getString(R.string.title_greetings) + userName);

            emailLabel.setText(userName);

            mobileLabel.setText(StringUtils.nullToEmpty(getSharedPreferences(Constants.prefsName, 0).getString(Constants.KEY_MOBILE, StringDecryptor.decrypt(-153681939551741L))));

            // This takes two lookups: the profile id builds the key, and that key fetches the
            // image string. Example: with a stored id of 42, the key is PROFILE_IMAGE_PREFIX
            // followed by 42.
            profileImageKey = Constants.PROFILE_IMAGE_PREFIX + StringUtils.nullToEmpty(getSharedPreferences(Constants.prefsName, 0).getString(Constants.KEY_PROFILE_ID, StringDecryptor.decrypt(-153729184191997L)));

            profileImageUrl = StringUtils.nullToEmpty(getSharedPreferences(Constants.prefsName, 0).getString(profileImageKey, StringDecryptor.decrypt(-153733479159293L)));

            // An empty string means no image is stored, so decoding is skipped and no bitmap is
            // set.
            if(profileImageUrl.length() != 0){
                Bitmap imageBitmap = AppUtils.decodeBitmap(profileImageUrl);
                profileImage.setImageBitmap(imageBitmap);
            }

            DrawerSetup.setupMenu(menuList, drawerLayout, Constants.MENU_SCREENS[1], Navigation.this);

        } catch (Exception e) {
            // Failures are only logged, so the screen still opens with whatever header fields were
            // filled before the error.
            e.printStackTrace();
        }

        // A separate try keeps a header failure from skipping the drawer toggle setup. If
        // menuButton was never found, this block fails as well and is logged.
        try {

            drawerToggle = new DrawerToggleListener(Navigation.this, activity, drawerLayout);
            menuButton.setOnClickListener(new MenuClickListener(Navigation.this));
            drawerLayout.setDrawerListener(drawerToggle);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onBackPressed() {

        try {

            // Any exception here, such as from a null drawerLayout, is swallowed, and the back
            // press then does nothing.
            KeyboardUtils.hideKeyboard(activity);
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                AppUtils.confirmLogout(Navigation.this);
            }

        } catch (Exception ie) {
        }
    }

    @Override
    public final void onClick(View v) {
        try {
            switch (v.getId()) {

                // The nav button behaves like a back press: it closes the drawer when open and
                // otherwise asks to confirm logout.
                case R.id.navButton: {
                    KeyboardUtils.hideKeyboard(activity);
                    if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        AppUtils.confirmLogout(Navigation.this);
                    }
                }
                break;

                case R.id.logoutButton:
                // The logout icon and the logout label both lead to the same confirmation.
                case R.id.logoutLabelView: {
                    AppUtils.confirmLogout(Navigation.this);
                }
                break;
            }
        } catch (Exception e) {

        }
    }

}
