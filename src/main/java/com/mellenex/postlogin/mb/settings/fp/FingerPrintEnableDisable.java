/*
 * Settings screen that switches fingerprint login on or off. onCreate binds the views and sets the
 * fonts. It checks the switch unless the stored fingerprint status is "N", starts collecting a
 * device ID and attaches a listener to the switch. initFingerprintAuth detects a sensor, saves the
 * result, creates an Android Keystore AES key and starts a fingerprint scan with a cipher built on
 * that key. A verified scan calls submitRequest with pendingData, which sends the request on a
 * background task, and onResponse reads the reply. On success, onResponse stores pendingData as
 * the new status and sets the login-screen flag; deviceId is static and so is shared by every
 * instance.
 */
package com.mellenex.postlogin.mb.settings.fp;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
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

import unnamed.FingerprintResultObserver;
import unnamed.RequestBuilder;
import unnamed.StatusCallback;
import unnamed.KeyboardUtils;
import unnamed.FingerprintCollector;
import unnamed.FingerprintHandler;
import unnamed.UpdateDownloadTask;
import unnamed.RequestParams;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.SwitchCheckListener;

public class FingerPrintEnableDisable extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;

    @BindView(R.id.txtSecurityRecomend)
    TextView txtSecurityRecomend;
    @BindView(R.id.txtEnableMsgOne)
    TextView txtEnableMsgOne;
    @BindView(R.id.txtEnableMsgTwo)
    TextView txtEnableMsgTwo;
    @BindView(R.id.txtPrivacy)
    TextView txtPrivacy;
    @BindView(R.id.txtEnableMsgThree)
    TextView txtEnableMsgThree;
    @BindView(R.id.txtEnableMsgfour)
    TextView txtEnableMsgfour;
    @BindView(R.id.txtEnableMsgFive)
    TextView txtEnableMsgFive;

    @BindView(R.id.txtEnableMsg)
    TextView txtEnableMsg;
    @BindView(R.id.fpEnableDisable)
    SwitchCompat fpEnableDisable;

    /**
     * Loaded in onCreate from the font list: the regular face goes to the title, the body texts
     * and the switch, and the bold face goes to the recommendation heading and the message.
     */
    @Nullable
    public Typeface typefaceRegular, typefaceBold;
    /**
     * Assigned by createFingerprintKey and reloaded in initFingerprintAuth to fetch the key, so it
     * stays null if key creation fails before its first line.
     */
    public KeyStore keyStore;

    public FingerprintManager.CryptoObject cryptoObject;

    /**
     * Replaced with a freshly built set of parameters on each submitRequest.
     */
    public RequestParams requestParams = new RequestParams();
    public final RequestBuilder requestFactory = new RequestBuilder();

    /**
     * Static, so a value set by setDevId stays for later instances. It is empty until then, or the
     * default ID when collection throws in onCreate.
     */
    @NonNull
    public static String deviceId = "";

    /**
     * Created only when the cipher is ready. onResponse and onRetry both stop it, each checking
     * for null first.
     */
    public FingerprintHandler fingerprintAuthHelper;
    public KeyguardManager keyguardManager;
    public FingerprintManager fingerprintManager;
    public KeyGenerator keyGenerator;
    public Cipher cipher;
    /**
     * Set by submitRequest only when a request actually goes out.
     */
    public UpdateDownloadTask requestTask;

    public SettingsStore serverResponse;
    /**
     * Sent as the request type and, once the server confirms, stored as the fingerprint status.
     * "N" marks fingerprint login as off, both here and in onCreate.
     */
    @NonNull
    public String pendingData = "";

    /**
     * Counts failed scans for the life of the activity and is not reset here, so only the third
     * failure stops listening.
     */
    @NonNull
    public int failureCount = 0;


    /**
     * Wraps the checked key-store exceptions of createFingerprintKey so that callers catch one
     * type; the cause is kept.
     */
    public final class KeyStoreSetupException extends Exception {
        public KeyStoreSetupException(Exception e) {
            super(e);
        }
    }
    /**
     * Handles the reply to submitRequest. Success needs a third field other than V2244, a
     * non-empty preferred value, an empty second field, a non-empty default text and a preferred
     * value of exactly "00". Every other shape of reply shows the first field or the default text
     * as a message.
     */
    @Override
    public final void onResponse(String response) {
        try {
            // Dismissed first so every outcome below leaves no progress dialog. requestTask is
            // set only by submitRequest; if it is null, the catch shows a generic error.
            requestTask.progressDialog.dismiss();
            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            if (response.equalsIgnoreCase("TIMEDOUT")) {
                AppUtils.handleSpecialResponse(this);
                return;
            }

            serverResponse = new SettingsStore(this, response);
            if (StringUtils.nullToEmpty(serverResponse.getFirstField()).length() == 0 && StringUtils.nullToEmpty(serverResponse.getThirdField()).length() == 0) {
                AppUtils.showGenericError(this);
            } else {
                if (!serverResponse.getThirdField().equalsIgnoreCase("V2244")) {
                    if (serverResponse.getPreferredValue().length() != 0 && serverResponse.getSecondField().length() == 0) {

                        if (serverResponse.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(this);
                            return;
                        }

                        if (!serverResponse.getPreferredValue().equals("00")) {

                            AppUtils.showMessage(this, serverResponse.resolveDefault());

                        } else {

                            try {
                                if (null != fingerprintAuthHelper) {
                                    fingerprintAuthHelper.stopListening();
                                }
                            } catch (Exception ex) {
                                String tag = AppUtils.TAG;
                            }

                            // Example: switching off sends pendingData "N", so "N" is stored here
                            // and the login flag below is saved as false; the next onCreate then
                            // shows the switch unchecked.
                            Constants.putString(this, Constants.KEY_FINGERPRINT_STATUS, pendingData);
                            // the login screen shows its fingerprint row by this flag of the tab logged in with
                            Constants.saveFlag(AppUtils.getStoredBoolean(this, Constants.loginTypeKey) ? Constants.agentLoginMode : Constants.cusLoginMode, !pendingData.equals("N"), this);
                            AppUtils.showSuccessMessage(this, serverResponse.resolveDefault(), AppUtils.SUCCESS_ACTION);

                        }

                    } else if (serverResponse.getSecondField().equalsIgnoreCase("98")) {
                        AppUtils.showMessage(this, serverResponse.getFirstField());

                    } else {
                        AppUtils.showMessage(this, serverResponse.getFirstField());

                    }

                } else {
                    AppUtils.showMessage(this, serverResponse.getFirstField());

                }
            }

        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }


    /**
     * Detects the sensor, saves the result under KEY_FINGERPRINT_FLAG and, if the screen lock is
     * secure, starts a scan whose outcomes go to mStatusCallback. The isSamsung argument only
     * decides whether a device found without a sensor gets a second pass, which runs on to the key
     * setup. Exceptions are swallowed, so a failure leaves no scan running.
     */
    public final void initFingerprintAuth(boolean isSamsung) {

        try {

            // onStart and onFailure do nothing; onSuccess submits the change and onRetry counts
            // misses.
            StatusCallback mStatusCallback = new StatusCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    // Fingerprint verified, send the change to the server.
                    setResult(RESULT_OK);
                    try {
                        try {
                            KeyboardUtils.hideKeyboard(FingerPrintEnableDisable.this);

                            // FINGERPRINT_PROC[0] names the procedure, and pendingData becomes the
                            // type parameter.
                            submitRequest(ActionCodes.FINGERPRINT_PROC[0], pendingData);
                        } catch (Exception ex) {
                            String tag = AppUtils.TAG;
                        }
                    } catch (Exception e) {
                        String tag = AppUtils.TAG;
                    }


                }

                @Override
                public void onFailure() {
                }



                @Override
                public void onRetry() {
                    // Count failed scans; stop listening after the third one.
                    failureCount += 1;
                    if (failureCount == 3) {
                        try {
                            if (null != fingerprintAuthHelper) {
                                fingerprintAuthHelper.stopListening();
                            }
                        } catch (Exception ex) {
                            String tag = AppUtils.TAG;
                        }
                        AppUtils.showMessage(FingerPrintEnableDisable.this, getResources().getString(R.string.too_many_attempts));
                    } else {
                        AppUtils.showMessage(FingerPrintEnableDisable.this, getResources().getString(R.string.no_match_found));
                    }

                }
            };

            // Cleared first, so the flag reads false if detection below throws before a value is
            // saved.
            Constants.saveFlag(Constants.KEY_FINGERPRINT_FLAG, false, this);

            keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);

            // Check whether the device has a fingerprint sensor.
            if (SsdkVendorCheck.isSamsungDevice()) {
                // On Samsung devices a sensor counts only when fingerprints are enrolled. Samsung
                // Pass is consulted only when the platform reports no hardware but enrolled
                // prints.
                boolean isSamsungFinger = false;
                try {

                    fingerprintManager = (FingerprintManager) getSystemService("fingerprint");
                    isSamsungFinger = fingerprintManager != null && fingerprintManager.isHardwareDetected();
                    boolean isFrMgr = fingerprintManager.hasEnrolledFingerprints();
                    //Check if finger print is enrolled.
                    if (isFrMgr) {
                        if (!isSamsungFinger && SsdkVendorCheck.isSamsungDevice()) {
                            Spass spass = new Spass();
                            try {
                                spass.initialize(this);
                                isSamsungFinger = spass.isFeatureEnabled(0);
                            } catch (SsdkUnsupportedException | UnsupportedOperationException ex) {
                                // Samsung Pass not available; keep the hardware check result.
                            }
                        }
                    } else {
                        isSamsungFinger = false;
                    }
                } catch (Exception e) {
                    // Keep the result determined so far.
                }
                if (isSamsungFinger) {
                    Constants.saveFlag(Constants.KEY_FINGERPRINT_FLAG, Constants.FLAG_VALUES[0], this);

                } else {
                    Constants.saveFlag(Constants.KEY_FINGERPRINT_FLAG, Constants.FLAG_VALUES[1], this);
                    if (!isSamsung) { initFingerprintAuth(true); return; } // retried once with isSamsung set, which does the rest

                }
            } else if (!fingerprintManager.isHardwareDetected()) {
                if (!isSamsung) { initFingerprintAuth(true); return; } // retried once with isSamsung set, which does the rest
                Constants.saveFlag(Constants.KEY_FINGERPRINT_FLAG, Constants.FLAG_VALUES[1], this);


            } else {
                Constants.saveFlag(Constants.KEY_FINGERPRINT_FLAG, Constants.FLAG_VALUES[0], this);


            }

            // Tracks whether the cipher is ready; any failure in the steps below clears it, and
            // then no scan starts.
            boolean boolFlag = false;
            ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT);

            // Without a secure lock screen no key is created and no scan starts, though the sensor
            // flag saved above remains.
            if (keyguardManager.isKeyguardSecure()) {

                try {
                    // A failure here is swallowed; the key lookup below then fails and stops the
                    // setup.
                    createFingerprintKey();

                } catch (FingerPrintEnableDisable.KeyStoreSetupException e) {
                } catch (Exception e) {
                    String tag = AppUtils.TAG;
                }


                // The algorithm, block mode and padding match those in createFingerprintKey's
                // spec, which limits how the stored key may be used.
                try {
                    cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES +
                            "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                    boolFlag = true;
                } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                    boolFlag = false;
                }

                if (boolFlag) {
                    try {
                        // load(null) prepares the Android key store for reading. A null keyStore
                        // or a missing key throws into the catch and clears boolFlag.
                        keyStore.load(null);
                        SecretKey key = (SecretKey) keyStore.getKey("FingerPrintKey",
                                null);
                        cipher.init(Cipher.ENCRYPT_MODE, key);
                    } catch (Exception e) {
                        boolFlag = false;
                    }
                }
                if (boolFlag) {
                    // The cipher is wrapped so the scan is tied to the key. The helper is rebuilt
                    // on every call, and the callback is attached after startAuth.
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    fingerprintAuthHelper = new FingerprintHandler(this);
                    fingerprintAuthHelper.startAuth(fingerprintManager, cryptoObject);
                    fingerprintAuthHelper.callback = mStatusCallback;

                }

            }

        }catch(Exception e){
            String tag = AppUtils.TAG;
        }

    }



    /*
     * Creates a symmetric key in the Android Key Store which can only be used after the user has
     * authenticated with fingerprint.
     */
    public final void createFingerprintKey() throws KeyStoreSetupException, CertificateException {
        try {
            // The store and the generator both use the AndroidKeyStore provider, so
            // initFingerprintAuth can fetch the key back by its alias "FingerPrintKey".
            keyStore = KeyStore.getInstance("AndroidKeyStore");

            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

            keyStore.load(null);
            // The spec allows encryption and decryption with CBC and PKCS7 only, and requires user
            // authentication to use the key. A key is generated on every run of
            // initFingerprintAuth that reaches this method.
            keyGenerator.init(new KeyGenParameterSpec.Builder("FingerPrintKey",
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (KeyStoreException
                | NoSuchAlgorithmException
                | NoSuchProviderException
                | InvalidAlgorithmParameterException
                | IOException e) {
            // The listed checked failures are wrapped; CertificateException from load is declared
            // and passes through unwrapped.
            throw new KeyStoreSetupException(e);
        }
    }


    /**
     * Builds the request for procName and adds type and the static deviceId. It sends the request
     * on a new UpdateDownloadTask only when a network is available; otherwise the no-network
     * message is shown and requestTask keeps its earlier value. Exceptions are swallowed.
     */
    public final void submitRequest(String procName, String type) {

        try {

            requestParams = requestFactory.build(this, procName);

            requestParams.put(ActionCodes.TYPE_PARAM[0], type);

            requestParams.put(ActionCodes.DEVICE_ID_PARAM[0], deviceId);

            boolean isNetworkAvailable = AppUtils.isNetworkAvailable(this);
            if (!isNetworkAvailable) {

                AppUtils.showNoNetwork(this);
            } else {

                requestTask = new UpdateDownloadTask();
                // The activity and listener are set before execute so they are in place when the
                // task starts.
                requestTask.activity = this;
                requestTask.listener = this;
                requestTask.execute(RequestParams.encode(requestParams));

            }

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.finger_enable_disable);
        // Must follow setContentView so the views exist to bind.
        ButterKnife.bind(this);
        try {

            String[] fonts = Constants.FONT_NAMES;
            typefaceBold = AppUtils.loadTypeface(this, fonts[1]);
            AppUtils.loadTypeface(this, fonts[5]);
            typefaceRegular = AppUtils.loadTypeface(this, fonts[2]);
            AppUtils.loadTypeface(this, fonts[7]);
            AppUtils.loadTypeface(this, fonts[6]);


            hdrTitle.setText(getResources().getString(R.string.title_finger_print));
            hdrTitle.setTypeface(typefaceRegular);
            txtSecurityRecomend.setTypeface(typefaceBold);
            txtEnableMsgOne.setTypeface(typefaceRegular);
            txtEnableMsgTwo.setTypeface(typefaceRegular);
            txtPrivacy.setTypeface(typefaceRegular);

            txtEnableMsgThree.setTypeface(typefaceRegular);
            txtEnableMsgfour.setTypeface(typefaceRegular);
            txtEnableMsgFive.setTypeface(typefaceRegular);

            txtEnableMsg.setTypeface(typefaceBold);

            fpEnableDisable.setTypeface(typefaceRegular);

             AppUtils.setScreenTag(this, Constants.FINGERPRINT_SCREEN);
             AppUtils.setScreenTag(this, Constants.FINGERPRINT_SCREEN);


            // Only the stored value "N" leaves the switch off; any other stored value turns it on.
            if ((AppUtils.getStoredValue(this,Constants.KEY_FINGERPRINT_STATUS)).equals("N")) {
                fpEnableDisable.setChecked(false);
            } else {
                fpEnableDisable.setChecked(true);
            }

            try {

                // The collector reports through resultLiveData, which is observed for this
                // activity's lifecycle; if starting it throws, deviceId falls back to the default.
                FingerprintCollector.collectFingerprint(this);

                FingerprintCollector.resultLiveData.observe(this, new FingerprintResultObserver(this));


            } catch (Exception e) {
                deviceId = Constants.DEFAULT_DEV_ID;
            }


            // Attached after setChecked above, so setting the initial state does not fire it.
            fpEnableDisable.setOnCheckedChangeListener(new SwitchCheckListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only hdrBack is handled. The header arrow finishes the activity, since the system back key
     * is ignored.
     */
    @OnClick({R.id.hdrBack})
    public void onViewClicked(View view) {
        try {

            switch (view.getId()) {

                case R.id.hdrBack:
                    finish();
                    break;

            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Keep
    public void setDevId(String id) {
        try {
            deviceId = StringUtils.nullToEmpty(id);
        } catch (Exception e) {
            deviceId = Constants.DEFAULT_DEV_ID;
        }

        Constants.putString(this,Constants.KEY_DEV_ID, deviceId);
    }

    /**
     * Not calling super keeps the activity open on the system back key, leaving hdrBack to close
     * it.
     */
    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
