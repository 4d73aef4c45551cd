/*
 * Login activity with a customer tab and an agent tab; it swaps the matching login fragment into
 * place and styles the active tab. onCreate binds views, loads fonts, restores the last tab
 * through switchLoginTab, fills the quick-services menu, asks for the notification permission and
 * requests the messaging token. switchLoginTab and onResume share loginMode and fpLoginEnabled:
 * loginMode is the preference key for the current tab's fingerprint flag. The fingerprint row is
 * made visible when that flag is on and the device supports fingerprints. Permission requests made
 * here come back through onRequestPermissionsResult, which dispatches on the request code.
 */
package com.mellenex.prelogin.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mellenex.R;
import com.mellenex.application.DefaultBaseActivity;
import com.mellenex.prelogin.login.frag.Agent;
import com.mellenex.prelogin.login.frag.Customer;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FcmTokenListener;
import unnamed.KeyboardUtils;
import unnamed.MenuIcons;
import unnamed.MenuItem;
import unnamed.MenuItemTouchListener;
import unnamed.NavigationHelper;
import unnamed.PermissionUtils;
import unnamed.RecyclerTouchListener;
import unnamed.ResponseListener;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import com.mellenex.loc.NearestBranches;

public class LoginScreen extends DefaultBaseActivity implements ResponseListener {

    /**
     * Set to this in onCreate and passed to AppUtils.isFingerprintSupported, so it is null until
     * onCreate runs.
     */
    public LoginScreen activityRef;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.cus_login_lay)
    LinearLayout cusLoginLay;
    @BindView(R.id.tv_cus_login)
    TextView tvCusLogin;
    @BindView(R.id.cus_login_line)
    View cusLoginLine;
    @BindView(R.id.agent_login_lay)
    LinearLayout agentLoginLay;
    @BindView(R.id.tv_agent_login)
    TextView tvAgentLogin;
    @BindView(R.id.agent_login_line)
    View agentLoginLine;
    @BindView(R.id.fp_lay_main)
    LinearLayout fpLayMain;
    @BindView(R.id.fp_lay)
    LinearLayout fpLay;
    @BindView(R.id.tv_login_with)
    TextView tvLoginWith;
    @BindView(R.id.fp_icon)
    ImageView fpIcon;
    @BindView(R.id.tv_use_fp_login)
    TextView tvUseFpLogin;
    @BindView(R.id.text_quick_services)
    TextView textQuickServices;
    @BindView(R.id.recyclerviewmenus)
    RecyclerView recyclerviewmenus;

    /**
     * Null until onCreate loads them; switchLoginTab gives the active tab label fontTitle and the
     * other label fontTab.
     */
    @Nullable
    public Typeface fontTab, fontTitle, fontRegular;
    @Nullable
    public ArrayList<MenuItem> menuItems;
    /**
     * useSavedLogin decides which customer fragment switchLoginTab shows; fpLoginEnabled holds the
     * last fingerprint flag read for loginMode.
     */
    public boolean useSavedLogin, fpLoginEnabled;
    /**
     * Replaced by Constants.cusLoginMode or Constants.agentLoginMode on every switchLoginTab call;
     * it is then the preference key for the fingerprint flag.
     */
    @NonNull
    public String loginMode;
    public static final int DEFAULT_VALUE = 0;

    public LoginScreen() {
        // Most lookups here are evaluated and their results discarded.
        StringDecryptor.decrypt(-174310667474429L);
        StringDecryptor.decrypt(-174314962441725L);
        StringDecryptor.decrypt(-174319257409021L);
        String checkValue = Constants.checkValues[1];
        StringDecryptor.decrypt(-174323552376317L);
        StringDecryptor.decrypt(-174327847343613L);
        boolean[] flags = Constants.flags;
        boolean firstFlag = flags[0];
        boolean secondFlag = flags[1];
        useSavedLogin = false;
        StringDecryptor.decrypt(-174332142310909L);
        StringDecryptor.decrypt(-174336437278205L);
        fpLoginEnabled = false;
        // These defaults last until onCreate reads stored values and switchLoginTab replaces
        // loginMode.
        loginMode = StringDecryptor.decrypt(-174340732245501L);
        StringDecryptor.decrypt(-174345027212797L);
        StringDecryptor.decrypt(-174349322180093L);
    }

    @Override
    public final int getLayoutResourceId() {
        return R.layout.accounts;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        activityRef = this;

        // Fills the @BindView fields; every view access below depends on this, because the fields
        // are null until bound.
        ButterKnife.bind(this);

        // An exception anywhere in this block skips all later steps; for example, a failed font
        // load also leaves the tab, menu, permission and token setup undone. The catch only reads
        // the log tag.
        try {
            String[] fontarray = Constants.FONT_NAMES;

            fontTitle =
                    AppUtils.loadTypeface(this, fontarray[1]);
            // Indexes 5 and 6 are loaded, but their results are not kept.
            AppUtils.loadTypeface(this, fontarray[5]);
            fontRegular =
                    AppUtils.loadTypeface(this, fontarray[2]);
            fontTab =
                    AppUtils.loadTypeface(this, fontarray[7]);
            AppUtils.loadTypeface(this, fontarray[6]);

            tvLoginWith.setTypeface(fontRegular);
            tvUseFpLogin.setTypeface(fontRegular);
            textQuickServices.setTypeface(fontRegular);
            hdrTitle.setTypeface(fontTitle);

            AppUtils.configureActionBar(this);

            // Set before switchLoginTab, because its customer branch reads this value to choose
            // AlreadyLoggedCustomer over the plain Customer fragment.
            useSavedLogin =
                    AppUtils.getStoredBoolean(this, Constants.fpEnabledKey)
                            // a customer who has logged in before: the returning-user PIN
                            || !AppUtils.getStoredValue(this, Constants.prefKeyUser).isEmpty();
            boolean loginType =
                    AppUtils.getStoredBoolean(this, Constants.loginTypeKey);
            // Restores the tab that the last switchLoginTab call saved under loginTypeKey.
            // Constants.flags[0] is passed as isScreenLoad.
            switchLoginTab(loginType, Constants.flags[0]);

            // The quick-services items come from StorageUtils.filterItems over the string array
            // and icon table; they are kept in menuItems and passed to the recycler.
            menuItems =
                    StorageUtils.filterItems(getResources().getStringArray(R.array.frag_onboard_item_text), MenuIcons.ICONS, Constants.MENU_KEYS[2], Constants.flags[0], this);
            AppUtils.setupRecycler(recyclerviewmenus, menuItems, Constants.flags[0], Constants.flags[0], Constants.flags[0], Constants.fieldKeys[1], Constants.flags[1], this);
            // Item touches go through RecyclerTouchListener to a MenuItemTouchListener built on
            // this activity.
            recyclerviewmenus.addOnItemTouchListener(new RecyclerTouchListener(this, new MenuItemTouchListener(this)));

            // INVISIBLE instead of GONE keeps the back icon's space in the header layout.
            hdrBack.setVisibility(View.INVISIBLE);
            hdrTitle.setText(R.string.label_title_login);
            // If a request is made, its result arrives in onRequestPermissionsResult with request
            // code 22.
            requestNotificationPermission();
            // getToken completes asynchronously, and FcmTokenListener receives the finished task.
            Task<String> task = FirebaseMessaging.getInstance().getToken();
            task.addOnCompleteListener(new FcmTokenListener(this));
        } catch (final Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Applies a tab: false selects the customer branch and true the agent branch. It saves the
     * choice, restyles both labels and underlines, replaces the fragment and sets loginMode.
     * Example: for tab false, the customer label gets fontTitle and colorPrimary, the agent label
     * is dimmed to clr_666666, tabNames[0] is stored under prefKey, and Customer or
     * AlreadyLoggedCustomer is shown.
     */
    public final void switchLoginTab(final boolean tab, final boolean isScreenLoad) {
        try {
            // Saved first, so onCreate restores this tab next time even if a later step throws.
            Constants.saveFlag(Constants.loginTypeKey, tab, this);
            if (!tab) {
                tvCusLogin.setTypeface(fontTitle);
                tvAgentLogin.setTypeface(fontTab);
                tvCusLogin.setTextColor(
                        ContextCompat.getColor(
                                this, R.color.colorPrimary));
                tvAgentLogin.setTextColor(
                        ContextCompat.getColor(
                                this, R.color.clr_666666));
                cusLoginLine.setBackgroundColor(
                        ContextCompat.getColor(
                                this, R.color.colorPrimary));
                agentLoginLine.setBackgroundColor(
                        ContextCompat.getColor(
                                this, R.color.clr_666666));
                // tabNames[0] serves as both the stored tab name and the fragment tag; the agent
                // branch uses tabNames[4] the same way.
                Constants.putString(this, Constants.prefKey, Constants.tabNames[0]);
                if (useSavedLogin)
                    AppUtils.replaceFragment(new com.mellenex.prelogin.login.frag.AlreadyLoggedCustomer(), Constants.tabNames[0], this);
                else
                    AppUtils.replaceFragment(new Customer(), Constants.tabNames[0], this);
                cusLoginLine.setVisibility(View.VISIBLE);
                agentLoginLine.setVisibility(View.INVISIBLE);
                // Set before the fingerprint check below, which reads the flag stored under this
                // key.
                loginMode = Constants.cusLoginMode;
            } else {
                tvCusLogin.setTypeface(fontTab);
                tvAgentLogin.setTypeface(fontTitle);
                tvCusLogin.setTextColor(
                        ContextCompat.getColor(
                                this, R.color.clr_666666));
                tvAgentLogin.setTextColor(
                        ContextCompat.getColor(
                                this, R.color.clr_1565C0));
                cusLoginLine.setBackgroundColor(
                        ContextCompat.getColor(
                                this, R.color.clr_666666));
                agentLoginLine.setBackgroundColor(
                        ContextCompat.getColor(
                                this, R.color.clr_1565C0));
                Constants.putString(this, Constants.prefKey, Constants.tabNames[4]);
                AppUtils.replaceFragment(new Agent(), Constants.tabNames[4], this);
                cusLoginLine.setVisibility(View.INVISIBLE);
                agentLoginLine.setVisibility(View.VISIBLE);
                loginMode = Constants.agentLoginMode;
            }
            // The fingerprint row is checked only when isScreenLoad is false. If the stored flag
            // is off, the row is hidden.
            if (!isScreenLoad) {
                fpLoginEnabled = AppUtils.getStoredBoolean(this, loginMode);
                boolean fpLoginValid = AppUtils.isFingerprintSupported(activityRef);

                if (fpLoginEnabled) {
                    if (fpLoginValid)
                        fpLayMain.setVisibility(View.VISIBLE);
                    else {
                        // The flag is on but the device lacks support, so the flag stored for this
                        // mode is overwritten with Constants.flags[1] and the row is hidden;
                        // onResume later reads that saved value.
                        fpLoginEnabled = Constants.flags[1];
                        Constants.saveFlag(loginMode, fpLoginEnabled, this);
                        fpLayMain.setVisibility(View.GONE);
                    }
                } else
                    fpLayMain.setVisibility(View.GONE);
            }

        } catch (final Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Empty override; with no super call, back presses are ignored and the activity stays open.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Runs after onCreate and on every return to the screen, so the row follows the flag
            // stored under the key set by the last switchLoginTab.
            boolean isFingerprintSupported = AppUtils.isFingerprintSupported(activityRef);
            // Unsupported devices only get the row hidden and the stored flag is left untouched,
            // unlike switchLoginTab, which rewrites the flag in that case.
            if (isFingerprintSupported) {
                fpLoginEnabled = AppUtils.getStoredBoolean(this, loginMode);
                if (fpLoginEnabled)
                    fpLayMain.setVisibility(View.VISIBLE);
                else {
                    fpLayMain.setVisibility(View.GONE);
                    fpLoginEnabled = Constants.flags[1];
                    Constants.saveFlag(loginMode, fpLoginEnabled, this);
                }
            } else
                fpLayMain.setVisibility(View.GONE);
        } catch (final Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onResponse(String s) {
        // Always ends in the error handler.
        try {
            throw null;
        } catch (final Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    @OnClick({R.id.cus_login_lay, R.id.agent_login_lay, R.id.fp_lay})
    public void onViewClicked(View view) {
        try {
            Constants.putString(this, Constants.sessionKey, StringDecryptor.decrypt(-174512530937341L));
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.cusLoginLay:
                    // The two tab cases pass different Constants.flags elements as the tab, and
                    // switchLoginTab takes false as the customer branch. Both pass flags[1] as
                    // isScreenLoad.
                    switchLoginTab(Constants.flags[1], Constants.flags[1]);
                    break;
                case R.id.agentLoginLay:
                    switchLoginTab(Constants.flags[0], Constants.flags[1]);
                    break;
                case R.id.fpLay:
                    // loginIntent is a static field of NavigationHelper, so setClass and setFlags
                    // change that one shared object; setFlags replaces any flags it already had
                    // with FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = NavigationHelper.loginIntent;
                    intent.setClass(this, FpLoginScreen.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                default:
                    break;
            }
        } catch (final Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Opens NearestBranches when PermissionUtils reports both permissions granted. Otherwise it
     * requests them with code 100, and onRequestPermissionsResult calls this method again once
     * every result is granted; that call checks again before opening.
     */
    public final void openNearestBranches() {
        try {
            boolean isGranted = PermissionUtils.hasPermission(this, StringDecryptor.decrypt(-44873238074877L), StringDecryptor.decrypt(-45045036766717L));
            if (isGranted) {
                Intent intent = new Intent(this, NearestBranches.class);
                startActivity(intent);
            } else {
                requestPermissions(new String[]{StringDecryptor.decrypt(-174559775577597L), StringDecryptor.decrypt(-174740164204029L)}, 100);
            }
        } catch (final Exception e) {
            String tag = AppUtils.TAG;
        }
    }


    /**
     * Handles code 22 from requestNotificationPermission and code 100 from openNearestBranches;
     * the base class is called first.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions,
                                                 @NonNull final int[] grantedResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantedResults);

        try {
            // Starts true and turns false at the first result that is not PERMISSION_GRANTED, so
            // it stays true when every result is granted or the array is empty. Example: for
            // [GRANTED, DENIED], it turns false at the second entry and the loop stops.
            boolean permissionNotGranted = true;

            if (grantedResults.length > 0) {
                for (final int granted : grantedResults) {
                    if (granted != PackageManager.PERMISSION_GRANTED) {
                        permissionNotGranted = false;
                        break;
                    }
                }
            }

            // Some result was denied. If a rationale is due for any permission, handling stops
            // there.
            if (!permissionNotGranted) {
                boolean permissionDenied = false;

                for (final String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    }
                    // Checks each permission's current state rather than the result array, so any
                    // one still missing brings up the dialog.
                    if (ContextCompat.checkSelfPermission(
                            this, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionDenied = true;
                    }
                }

                if (permissionDenied) {
                    String message = getResources().getString(R.string.permission_msg);
                    // The message depends on the request code: 22 uses the notification text, 31 a
                    // StringDecryptor string, and any other code the generic permission_msg.
                    if (requestCode == 22) {
                        message = getResources().getString(R.string.permission_denied_message_notification);
                    } else if (requestCode == 31) {
                        message = StringDecryptor.decrypt(-174911962895869L);
                    }
                    // The dialog cannot be cancelled, so one of the two buttons must be pressed.
                    // The positive button starts an intent whose data URI carries this app's
                    // package name; the negative button only dismisses the dialog.
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.permission_required))
                            .setMessage(message)
                            .setPositiveButton(
                                    getResources().getString(R.string.action_settings),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public final void onClick(final DialogInterface dialog, int which) {
                                            Intent intent = new Intent(StringDecryptor.decrypt(-174078739240445L),
                                                    Uri.fromParts(StringDecryptor.decrypt(-174276307736061L), getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                            .setNegativeButton(
                                    getResources().getString(R.string.cancel),
                                    new CancelClickListener())
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else if (requestCode == 22) {
                requestNotificationPermission();
            } else if (requestCode == 100 && grantedResults.length > 0) {
                openNearestBranches();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Below API 33 (TIRAMISU) there is nothing to request, and an exception during the check
     * counts as granted too. So requestPermissions with code 22 is reached only when a newer
     * device reports the permission as not granted.
     */
    public final void requestNotificationPermission() {
        boolean hasNotificationPermission = false;

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || checkSelfPermission(StringDecryptor.decrypt(-175105236424189L))
                    == PackageManager.PERMISSION_GRANTED) {
                hasNotificationPermission = true;
            }
        } catch (final Exception ignored) {
            hasNotificationPermission = true;
        }

        if (!hasNotificationPermission) {
            try {
                requestPermissions(new String[]{StringDecryptor.decrypt(-174942027666941L)}, 22);
            } catch (final Exception ignored) {
            }
        }
    }

}
