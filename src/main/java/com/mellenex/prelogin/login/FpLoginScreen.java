/*
 * Runs a fingerprint login screen. It checks for fingerprint hardware and stores the result as a
 * flag, creates a key that needs user authentication, and starts listening with a cipher wrapped
 * in a CryptoObject. A successful scan sends a login request through an UpdateDownloadTask that
 * has this screen as its listener; a valid response is parsed and stored, and the dashboard is
 * opened. Three retries lock the screen out. onCreate, onResume and onResponse each call
 * setupFingerprint, while onPause and the mPIN link stop the handler.
 */
package com.mellenex.prelogin.login;

import android.app.KeyguardManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.application.DefaultBaseActivity;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;
import com.samsung.android.sdk.pass.Spass;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FingerprintHandler;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.ScreenNavigator;
import unnamed.SettingsStore;
import unnamed.StatusCallback;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class FpLoginScreen extends DefaultBaseActivity implements ResponseListener {

    /**
     * keyStore is assigned only in createFingerprintKey and reloaded in setupFingerprint to fetch
     * the key; the cipher initialised with that key is what the CryptoObject wraps.
     */
    public KeyStore keyStore;
    public Cipher cipher;

    public KeyguardManager keyguardManager;
    public FingerprintManager fingerprintManager;
    public KeyGenerator keyGenerator;

    /**
     * Rebuilt on every sendLoginRequest call from the action code passed in.
     */
    public RequestParams requestParams;
    /**
     * Set in onResponse from the raw response text; its data string is stored and passed to the
     * dashboard.
     */
    public SettingsStore loginResponse;
    public FingerprintHandler fingerprintHandler;
    public FingerprintManager.CryptoObject cryptoObject;

    @BindView(R.id.ib_header_back_arrow)
    ImageView hdrBack;
    @BindView(R.id.tv_header_title)
    TextView hdrTitle;
    @BindView(R.id.tv_header_subtitle)
    TextView hdrSubTitle;
    @BindView(R.id.tv_login_with)
    TextView tvLoginWith;
    @BindView(R.id.tv_use_touch_id)
    TextView tvUseTouchId;
    @BindView(R.id.tv_use_mpin_login)
    TextView tvUseMpinLogin;

    /**
     * Self reference set in onCreate and used as the context for AppUtils, navigation and request
     * building; it is null before onCreate runs.
     */
    public FpLoginScreen activity;
    @Nullable
    public Typeface titleTypeface;
    @Nullable
    public Typeface bodyTypeface;
    @Nullable
    public Typeface subtitleTypeface;

    /**
     * Being static, it is shared by every instance of this screen; onResponse reads its progress
     * dialog, and onDestroy clears it only when it still belongs to this instance.
     */
    public static UpdateDownloadTask loginRequest;
    /**
     * Incremented on each retry the fingerprint handler reports; when it reaches 3, lockedOut is
     * set and listening stops.
     */
    public @NonNull
    int failedAttempts = 0;
    /**
     * Once true, onResume shows the locked-out message instead of setting fingerprint listening up
     * again.
     */
    public @Nullable
    boolean lockedOut = false;
    /**
     * Loaded in onResume from the stored flag named by prefKey, and passed to setupFingerprint by
     * both onResume and onResponse.
     */
    public @Nullable
    boolean fingerprintEnabled = false;
    public @Nullable
    boolean deviceSupported = false;
    /**
     * Replaced in sendLoginRequest by the hashValue result for the stored user ID plus a fixed
     * suffix, and sent as a request parameter.
     */
    public @NonNull
    String userKey = StringDecryptor.decrypt(-171110916838909L);
    /**
     * Chosen in onResume between the agent and customer login modes, and used as the preference
     * key for the fingerprint-enabled flag.
     */
    public @NonNull
    String prefKey = StringDecryptor.decrypt(-171115211806205L);
    public final RequestBuilder requestBuilder = new RequestBuilder();

    public FpLoginScreen() {
        // Values decoded at construction but not stored
        StringDecryptor.decrypt(-171089442002429L);
        StringDecryptor.decrypt(-171093736969725L);
        StringDecryptor.decrypt(-171098031937021L);
        String loginMode = Constants.agentLoginMode;
        StringDecryptor.decrypt(-171102326904317L);
        StringDecryptor.decrypt(-171106621871613L);
        boolean[] flags = Constants.flags;
        boolean enabledFlag = flags[0];
        boolean disabledFlag = flags[1];
        StringDecryptor.decrypt(-171119506773501L);
    }

    /**
     * Wraps the key store and key generator exceptions thrown by createFingerprintKey;
     * setupFingerprint catches it and carries on to the cipher step.
     */
    public final class KeyCreationException extends Exception {
        public KeyCreationException(Exception exception) {
            super(exception);
        }
    }

    @Override
    public final void onResponse(String response) {
        try {
            // If loginRequest is null here, the NullPointerException falls to the catch below and
            // a generic error is shown.
            loginRequest.progressDialog.dismiss();
            // setupFingerprint runs before the response is examined, so listening is set up again
            // whether or not the login succeeds, provided fingerprintEnabled is true.
            setupFingerprint(fingerprintEnabled);
            // An empty response skips straight to the generic error below.
            if (!response.isEmpty() && response.length() != 0) {
                // One fixed reply, compared without regard to case, goes to
                // AppUtils.handleSpecialResponse instead of being parsed.
                if (response.equalsIgnoreCase(StringDecryptor.decrypt(-171171046381053L))) {
                    AppUtils.handleSpecialResponse(activity);
                    return;
                }
                // The data string from SettingsStore is itself JSON and is parsed again below to
                // get the user ID, profile, account list, session and login state.
                loginResponse = new SettingsStore(this, response);
                Constants.putString(this, Constants.LOGIN_TYPE, loginResponse.getLoginType());
                Constants.putString(this, Constants.LOGIN_RESPONSE, loginResponse.getData());
                Intent intent = new Intent(this, DashBoardActivity.class);
                intent.putExtra(StringDecryptor.decrypt(-171209701086717L), loginResponse.getData());
                JSONObject AppSettingsStore = new JSONObject(loginResponse.getData());
                intent.putExtra(Constants.userIdKey, AppSettingsStore.getString(Constants.userIdKey));
                // The dashboard starts before the remaining keys are saved, so if getString throws
                // for a missing key after this point, the generic error appears after navigation
                // and the later keys stay unsaved.
                startActivity(intent);
                Constants.putString(this, Constants.PROFILE_KEY, AppSettingsStore.getString(Constants.PROFILE_KEY));
                Constants.putString(this, Constants.userIdKey, AppSettingsStore.getString(Constants.userIdKey));
                Constants.putString(this, Constants.ACCOUNT_LIST_KEY, AppSettingsStore.getString(Constants.ACCOUNT_LIST_KEY));
                Constants.putString(this, Constants.SESSION_KEY_NAME, AppSettingsStore.getString(Constants.SESSION_KEY_NAME));
                Constants.putString(this, Constants.LOGIN_STATE_KEY, AppSettingsStore.getString(Constants.LOGIN_STATE_KEY));
                return;
            }
            AppUtils.showGenericError(activity);
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    /**
     * b decides whether a callback is built and whether listening starts; hardware detection and
     * the stored availability flag are updated in either case.
     */
    public final void setupFingerprint(final boolean b) {
        StatusCallback statusCallback;
        try {
            if (b) {
                statusCallback = new StatusCallback() {
                    @Override
                    public void onStart() {
                        // No Action
                    }

                    @Override
                    public void onRetry() {
                        // For example, the first and second retries show the two-attempts-left
                        // message, and the third sets lockedOut, stops the handler and shows the
                        // locked-out message.
                        failedAttempts += 1;
                        if (failedAttempts == 3) {
                            lockedOut = true;
                            try {
                                if (fingerprintHandler != null)
                                    fingerprintHandler.stopListening();
                            } catch (Exception e) {
                                String tag = AppUtils.TAG;
                            }
                            String string = getResources().getString(R.string.locked_out);
                            AppUtils.showMessage(activity, string);
                            return;
                        }
                        Resources res = getResources();
                        String str = res.getString(R.string.two_attempts_left);
                        AppUtils.showMessage(activity, str);
                    }

                    @Override
                    public void onFailure() {
                        // No Action
                    }

                    @Override
                    public void onSuccess() {
                        // On a match the result is set to RESULT_OK and the login request is sent
                        // with the first action code; any exception is swallowed.
                        setResult(RESULT_OK);
                        try {
                            try {
                                KeyboardUtils.hideKeyboard(FpLoginScreen.this);
                                sendLoginRequest(ActionCodes.codes[0]);
                            } catch (Exception e) {
                                String tag = AppUtils.TAG;
                            }
                        } catch (Exception e) {
                            String tag = AppUtils.TAG;
                        }
                    }
                };
            } else {
                statusCallback = null;
            }

            // The availability flag is reset to false first, so if any later step throws, the
            // outer catch leaves it false.
            Constants.saveFlag(Constants.fingerprintAvailableKey, false, this);
            keyguardManager = (KeyguardManager) getSystemService(StringDecryptor.decrypt(-171269830628861L));
            fingerprintManager = (FingerprintManager) getSystemService(StringDecryptor.decrypt(-171308485334525L));
            // On devices that fail the vendor check, only FingerprintManager hardware detection
            // counts: flags[0] is stored when hardware is present and flags[1] when it is not.
            if (SsdkVendorCheck.isSamsungDevice() == false) {
                if (!fingerprintManager.isHardwareDetected()) {
                    Constants.saveFlag(Constants.fingerprintAvailableKey, Constants.flags[1], this);
                } else {
                    Constants.saveFlag(Constants.fingerprintAvailableKey, Constants.flags[0], this);
                }
            } else {
                // On devices that pass the vendor check, the flag also needs enrolled
                // fingerprints; when fingerprints are enrolled but no hardware is reported, the
                // Spass SDK's fingerprint feature check decides. An inner exception keeps the
                // value found so far, and an outer one forces false.
                boolean isHardwareDetected = false;
                try {
                    fingerprintManager = (FingerprintManager) getSystemService(StringDecryptor.decrypt(-171510348797437L));
                    if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                        isHardwareDetected = true;
                    }
                    try {
                        if (!fingerprintManager.hasEnrolledFingerprints()) {
                            // No enrolled fingerprints means no usable sensor
                            isHardwareDetected = false;
                        } else if (!isHardwareDetected && SsdkVendorCheck.isSamsungDevice()) {
                            Spass spass = new Spass();
                            try {
                                spass.initialize(FpLoginScreen.this);
                                isHardwareDetected = spass.isFeatureEnabled(Spass.DEVICE_FINGERPRINT);
                            } catch (SsdkUnsupportedException | UnsupportedOperationException e) {
                            }
                        }
                    } catch (Exception ignored) {
                    }
                } catch (Exception ignored) {
                    isHardwareDetected = false;
                }
                if (isHardwareDetected) {
                    Constants.saveFlag(Constants.fingerprintAvailableKey, Constants.flags[0], this);
                } else {
                    Constants.saveFlag(Constants.fingerprintAvailableKey, Constants.flags[1], this);
                }
            }

            ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt(-171360024942077L));

            // With b false, the method stops after the flag update: no key, cipher or listening is
            // set up.
            if (!b) {
                return;
            }
            // Generating a key that requires user authentication needs a secure lock screen, so
            // without one nothing further is attempted.
            if (!keyguardManager.isKeyguardSecure()) {
                return;
            }
            // Key creation failures are swallowed; if keyStore was never set, the load below
            // throws and KEY_STATUS stays false.
            try {
                createFingerprintKey();
            } catch (FpLoginScreen.KeyCreationException e1) {
            } catch (Exception e2) {
                String tag = AppUtils.TAG;
            }

            boolean KEY_STATUS = false;
            try {
                cipher = Cipher.getInstance(StringDecryptor.decrypt(-171853946181117L));
                try {
                    // The key is fetched from the reloaded store under a fixed alias, and
                    // KEY_STATUS becomes true only if the cipher then initialises for encryption
                    // with it.
                    keyStore.load(null);
                    SecretKey key = (SecretKey) keyStore.getKey(StringDecryptor.decrypt(-171944140494333L), null);
                    cipher.init(Cipher.ENCRYPT_MODE, key);
                    KEY_STATUS = true;
                } catch (Exception e) {
                }
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            }
            if (!KEY_STATUS) {
                return;
            }
            /* Initiate the FingerprintHandler class used */
            try {
                // startAuth receives the cipher wrapped in a CryptoObject, and the callback is
                // attached afterwards; with b true it is non-null.
                cryptoObject = new FingerprintManager.CryptoObject(cipher);
                fingerprintHandler = new FingerprintHandler(this);
                fingerprintHandler.startAuth(fingerprintManager, cryptoObject);
                fingerprintHandler.callback = statusCallback;
            } catch (ArrayIndexOutOfBoundsException | SecurityException | IllegalArgumentException | NullPointerException ignored) {
                String tag = AppUtils.TAG;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /* Generates the fingerprint key and stores it in the key store. */
    public final void createFingerprintKey() throws KeyCreationException, CertificateException {

        try {
            // A new key is generated on every call, through a KeyGenerator that is looked up from
            // a named provider.
            keyStore = KeyStore.getInstance(StringDecryptor.decrypt(-171561888404989L));
            keyGenerator = KeyGenerator.getInstance(StringDecryptor.decrypt(-171630607881725L), StringDecryptor.decrypt(-171647787750909L));
            keyStore.load(null);
            // The key may be used for encryption and decryption only after the user authenticates,
            // which is why setupFingerprint wraps its cipher in a CryptoObject.
            keyGenerator.init(new KeyGenParameterSpec.Builder(StringDecryptor.decrypt(-171716507227645L), KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(StringDecryptor.decrypt(-171780931737085L))
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(StringDecryptor.decrypt(-171798111606269L))
                    .build());
            keyGenerator.generateKey();
        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException |
                InvalidAlgorithmParameterException | IOException exc) {
            // Only the listed exceptions are wrapped; a CertificateException from load propagates
            // as declared and is caught by setupFingerprint's general catch.
            throw new FpLoginScreen.KeyCreationException(exc);
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // Any exception from the default back handling is swallowed.
            super.onBackPressed();
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final int getLayoutResourceId() {
        return R.layout.password_activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate, and the bound view fields are null until
        // ButterKnife.bind runs.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        activity = this;
        ButterKnife.bind(this);
        try {
            hdrBack.setImageResource(R.drawable.close_btn);
            // load typefaces
            titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            subtitleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            AppUtils.setupWindow(activity);
            AppUtils.getStoredBoolean(this, Constants.loginTypeKey);
            boolean isFromFpScreen = false;

            // A stored login state equal to one fixed value calls setupFingerprint(false), which
            // only refreshes the availability flag; any other value passes true and starts
            // listening. An exception anywhere in this block skips the font and text setup below.
            String loginStatus = AppUtils.getStoredValue(this, Constants.LOGIN_STATE_KEY);
            if (loginStatus.equals(StringDecryptor.decrypt(-171123801740797L))) {
                isFromFpScreen = false;
                /* Call the setupFingerprint function */
                setupFingerprint(isFromFpScreen);
            } else {
                isFromFpScreen = true;
                setupFingerprint(isFromFpScreen);
            }
            // set font
            hdrTitle.setTypeface(titleTypeface);
            hdrSubTitle.setTypeface(subtitleTypeface);
            String str2 = getResources().getString(R.string.step_one);
            hdrTitle.setText(str2);
            String str = getResources().getString(R.string.tv_use_touch_id);
            hdrSubTitle.setText(str);
            tvUseTouchId.setTypeface(bodyTypeface);
            tvLoginWith.setTypeface(bodyTypeface);
            tvUseMpinLogin.setTypeface(titleTypeface);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.getStoredBoolean(this, Constants.loginTypeKey);
        // The stored login-type flag picks which mode's key holds the fingerprint-enabled setting:
        // the agent mode when it is set, the customer mode otherwise.
        if (AppUtils.getStoredBoolean(this, Constants.loginTypeKey)) {
            prefKey = Constants.agentLoginMode;
        } else {
            prefKey = Constants.cusLoginMode;
        }

        try {
            // When fingerprint is supported and the screen is not locked out, listening is set up
            // again from the stored flag; after a lockout only the message is shown.
            deviceSupported = AppUtils.isFingerprintSupported(activity);
            if (deviceSupported) {
                if (lockedOut) {
                    try {
                        if (fingerprintHandler != null)
                            fingerprintHandler.stopListening();
                    } catch (Exception ex) {
                        String tag = AppUtils.TAG;
                    }
                    String string = getResources().getString(R.string.locked_out);
                    AppUtils.showMessage(this, string);
                } else {
                    fingerprintEnabled = AppUtils.getStoredBoolean(this, prefKey);
                    if (fingerprintEnabled && !deviceSupported) {
                        fingerprintEnabled = Constants.flags[1];
                        Constants.saveFlag(prefKey, fingerprintEnabled, this);
                    }
                    setupFingerprint(fingerprintEnabled);
                }
            } else {
                try {
                    /* If fingerprint is not supported, its handler is stopped. */
                    if (fingerprintHandler != null)
                        fingerprintHandler.stopListening();
                } catch (Exception ex) {
                    String tag = AppUtils.TAG;
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onPause() {
        try {
            // Listening stops before super.onPause every time the screen leaves the foreground,
            // and onResume sets it up again.
            if (fingerprintHandler != null)
                fingerprintHandler.stopListening();
        } catch (Exception e1) {
            String tag = AppUtils.TAG;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The shared request is cleared only if this instance started it, so a request started by
        // another instance is kept.
        if (loginRequest != null && loginRequest.activity == this) {
            loginRequest = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.ib_header_back_arrow, R.id.tv_use_mpin_login})
    public void onViewClicked(View view) {
        try {
            // The login type is set to a fixed value before either button is handled.
            Constants.putString(this, Constants.LOGIN_TYPE, StringDecryptor.decrypt(-171132391675389L));
            KeyboardUtils.hideKeyboard(this);
            final int id = view.getId();
            // Both buttons open the login screen; only the mPIN link stops the fingerprint handler
            // first.
            if (id == R.id.ib_header_back_arrow) {
                ScreenNavigator.navigateToLogin(activity);
            } else if (id == R.id.tv_use_mpin_login) {
                try {
                    if (fingerprintHandler != null) {
                        fingerprintHandler.stopListening();
                    }
                } catch (Exception e1) {
                    String tag = AppUtils.TAG;
                }
                ScreenNavigator.navigateToLogin(activity);

            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /* Calls the API for login process/sending the request */
    public final void sendLoginRequest(String APP_ACT_CODE) {
        try {
            // The parameters carry, in order, the device ID passed through deriveValue (with a
            // fixed default when none is stored), userKey, the customer login mode, a fixed value
            // and the stored user ID.
            requestParams = requestBuilder.build(activity, APP_ACT_CODE);
            userKey = AppUtils.hashValue(AppUtils.getStoredValue(this, Constants.userIdKey) + StringDecryptor.decrypt(-171140981609981L));
            requestParams.put(ActionCodes.PARAM_KEYS[0], AppUtils.deriveValue(getSharedPreferences(Constants.prefsName, 0).getString(Constants.KEY_DEV_ID, StringDecryptor.decrypt(-171158161479165L))));
            requestParams.put(ActionCodes.PARAM_KEYS[1], userKey);
            requestParams.put(ActionCodes.PARAM_KEYS[2], Constants.cusLoginMode);
            requestParams.put(ActionCodes.CODES[3], StringDecryptor.decrypt(-171162456446461L));
            requestParams.put(ActionCodes.CODES[1], AppUtils.getStoredValue(this, Constants.userIdKey));
            /* Concat all the keys and their values. */
            String full_url = RequestParams.encode(requestParams);
            try {
                // With no network the task is not created, and loginRequest keeps its previous
                // value.
                if (!AppUtils.isNetworkAvailable(activity)) {
                    AppUtils.showNoNetwork(activity);
                    return;
                }
                // The task gets this screen as its listener; onResponse later reads
                // loginRequest.progressDialog, so the static field must still point to this task
                // at that point.
                loginRequest = new UpdateDownloadTask();
                loginRequest.activity = activity;
                loginRequest.listener = this;
                loginRequest.execute(full_url);
            } catch (Exception ignored) {
                String tag = AppUtils.TAG;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }
}
