/*
 * Login screen fragment that reads a user id and PIN, checks the PIN length against stored or
 * resource limits, and sends a login request through a background task whose reply comes back to
 * onResponse. It also offers fingerprint login: after checking enrolled fingerprints it shows a
 * scanning dialog, creates a keystore key that needs user authentication, initializes a cipher
 * with it and hands a CryptoObject to FingerprintHelper with a FingerprintCallback. requestType
 * and userId are set before submitRequest and read again in onResponse, so they carry state
 * between the request and its reply. The static devId and loginTask are shared by every instance,
 * and setupFingerprint runs generateKey before initCipher.
 */
package com.mellenex.prelogin.login.frag;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mellenex.prelogin.reg.SelfRegister;
import com.mellenex.utils.NoMenuEditText;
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

import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.FingerprintCollector;
import unnamed.UpdateDownloadTask;
import unnamed.FingerprintHelper;
import unnamed.LoginResponseHandler;
import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.FormValidator;
import unnamed.IntentHolder;
import unnamed.FingerprintObserver;
import unnamed.EditTextStyler;
import unnamed.TokenCompleteListener;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.CancelClickListener;
import unnamed.FingerprintCallback;

/**
 * Implements ResponseListener so the static loginTask can deliver the server reply; submitRequest
 * registers this instance as the task's listener.
 */
public class Customer extends Fragment implements ResponseListener {

    /**
     * Static, so the value set through setDevId or the fallback in onCreateView is seen by all
     * instances; the fingerprint branch of submitRequest sends it as a header.
     */
    @NonNull
    public static String devId = StringDecryptor.decrypt(-174074444273149L);
    /**
     * Static so the reply can reach the dialog and listener after the request starts; onDestroy
     * clears it only when it still points at this fragment.
     */
    public static UpdateDownloadTask loginTask;
    /**
     * Mutable request state: attemptLogin fills userId and mPin from the fields, the fingerprint
     * branch of submitRequest overwrites userId with the stored id, and requestType selects both
     * the submitRequest branch and the handler used in onResponse.
     */
    @NonNull
    public String userId = StringDecryptor.decrypt(-172150298924541L), mPin = StringDecryptor.decrypt(-172154593891837L), requestType = StringDecryptor.decrypt(-172158888859133L);
    @NonNull
    public final String deviceId = StringDecryptor.decrypt(-172163183826429L);
    @Nullable
    public Typeface secondaryFont;
    @Nullable
    public Typeface primaryFont;
    @Nullable
    public Unbinder unbinder;
    public final RequestBuilder requestHelper = new RequestBuilder();
    @NonNull
    public int failCount = 0;
    public RequestParams requestParams;
    /**
     * Replaced in the fingerprint branch of submitRequest by a hash of the stored fingerprint data
     * plus a fixed suffix.
     */
    @NonNull
    public String deviceInfo = StringDecryptor.decrypt(-172180363695613L);
    /**
     * ButterKnife fills these views in onCreateView, so none of them can be used before that
     * binding.
     */
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.edtUserId)
    NoMenuEditText edtUserId;
    @BindView(R.id.edtMPin)
    NoMenuEditText edtMPin;
    @BindView(R.id.tvFrgMPin)
    TextView tvFrgMPin;
    @BindView(R.id.tvFrgUserId)
    TextView tvFrgUserId;
    @BindView(R.id.tvUseFpLogin)
    TextView tvUseFpLogin;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.fpLay)
    LinearLayout fpLay;
    @BindView(R.id.btnReg)
    Button btnReg;
    @BindView(R.id.tvNotReg)
    TextView tvNotReg;
    @BindView(R.id.tvUserId)
    TextView tvUserId;
    @BindView(R.id.tvUserMpin)
    TextView tvUserMpin;

    @Override
    public final void onResponse(final String response) {
        // Any exception, including a null response failing on isEmpty or a missing task dialog,
        // falls to the catch and shows the generic error.
        try {
            loginTask.progressDialog.dismiss();
            // An empty response shows the generic error. One specific value shows an alert.
            // Anything else is handled using the current requestType and the user id that was
            // sent, so requestType must still match the request that was sent.
            if (!response.isEmpty() && response.length() != 0) if (response.equalsIgnoreCase(StringDecryptor.decrypt(-173193975977469L))) AppUtils.showGenericError(getActivity());
            else new LoginResponseHandler().handle(requestType, response, userId, getActivity());
            else AppUtils.showGenericError(getActivity());
        } catch (Exception e) {
            AppUtils.showGenericError(getActivity());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KeyboardUtils.hideKeyboard(getActivity());
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(2131558716, container, false);
        // Binding has to come before every font, filter and text call below, because they all use
        // @BindView fields.
        unbinder = ButterKnife.bind(this, view);
        // All setup shares one try with an empty catch, so a failure partway leaves the later
        // steps (saved user id, text watchers) undone while the view is still returned.
        try {
            // Index 1 of the font list gives the secondary typeface and index 2 the primary one
            // used by most labels.
            String[] fontNames = Constants.FONT_NAMES;
            secondaryFont = AppUtils.loadTypeface(getActivity(), fontNames[1]);
            primaryFont = AppUtils.loadTypeface(getActivity(), fontNames[2]);
            AppUtils.loadTypeface(getActivity(), fontNames[6]);
            tvUserId.setTypeface(primaryFont);
            tvUserMpin.setTypeface(primaryFont);
            tvFrgUserId.setTypeface(primaryFont);
            tvFrgMPin.setTypeface(primaryFont);
            tvUseFpLogin.setTypeface(secondaryFont);
            btnReg.setTypeface(primaryFont);
            tvNotReg.setTypeface(primaryFont);
            tvUserId.setSelected(true);
            edtUserId.setTypeface(primaryFont);
            edtMPin.setTypeface(primaryFont);
            AppUtils.setupEditText(edtMPin);
            String minLength = AppUtils.getStoredValue(getActivity(), Constants.mPinMinLengthKey);
            String maxLength = AppUtils.getStoredValue(getActivity(), Constants.mPinMaxLengthKey);
            // The stored maximum is used only when both stored limits are present, non-empty and
            // not equal to the marker value. For example, min "4" and max "6" limit the PIN field
            // to 6 characters. If either check fails, the length comes from a resource integer. A
            // non-numeric max makes parseInt throw and skips the rest of setup.
            if (minLength != null && !minLength.isEmpty() && !minLength.equals(StringDecryptor.decrypt(-172184658662909L)) && maxLength != null && !maxLength.isEmpty() && !maxLength.equals(StringDecryptor.decrypt(-172206133499389L)))
                AppUtils.setMaxLength(edtMPin, Integer.parseInt(maxLength));
            else AppUtils.setMaxLength(edtMPin, getResources().getInteger(2131427479));
            EditTextStyler.apply(new NoMenuEditText[]{edtUserId, edtMPin}, getActivity());
            EditTextStyler.apply(new NoMenuEditText[]{edtUserId, edtMPin}, getActivity());
            btnLogin.setTypeface(secondaryFont);
            btnLogin.setText(2131822076);
            // Pre-fills the last stored user id so a returning user only types the PIN.
            if (!AppUtils.getStoredValue(getActivity(), Constants.userIdKey).isEmpty())
                edtUserId.setText(AppUtils.getStoredValue(getActivity(), Constants.userIdKey));
            else edtUserId.setText(StringDecryptor.decrypt(-172227608335869L));
            try {
                FingerprintCollector.collectFingerprint(getActivity());
                // Results arrive later through LiveData tied to this fragment's view lifecycle.
                // If collection throws, devId falls back to the default value.
                FingerprintCollector.resultLiveData.observe(getViewLifecycleOwner(), new FingerprintObserver(this));
            } catch (Exception e) {
                // devId keeps this default until a later setDevId call replaces it.
                devId = Constants.defaultDevId;
            }
            // Watchers are added after the user id is pre-filled, so that setText does not trigger
            // them.
            edtUserId.addTextChangedListener(new CustomerUserIdWatcher(this));
            edtMPin.addTextChangedListener(new CustomerMPinWatcher(this));
        } catch (Exception e) {
        }
        return view;
    }

    /**
     * Needs API 23 because the fingerprint path uses FingerprintManager and the keystore key spec.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({2131362030, 2131362035, 2131362407, 2131363399, 2131363400})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            // Two ids send a request with actions[4] and a different requestType, one runs
            // password login, one opens self registration and one starts fingerprint login.
            switch (view.getId()) {
                case 2131363399 -> {
                    // requestType has to be set before submitRequest, because both submitRequest
                    // and the later onResponse branch on it.
                    requestType = StringDecryptor.decrypt(-172287737878013L);
                    submitRequest(ActionCodes.actions[4]);
                }
                case 2131363400 -> {
                    requestType = StringDecryptor.decrypt(-172231903303165L);
                    submitRequest(ActionCodes.actions[4]);
                }
                case 2131362030 -> attemptLogin();
                case 2131362035 -> {
                    Activity activity = getActivity();
                    // Reuses the shared IntentHolder intent object, so its class and flags are
                    // overwritten here each time.
                    Intent intent = IntentHolder.intent;
                    intent.setClass(activity, SelfRegister.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                    // Finishing the activity and its whole affinity means Back cannot return to
                    // the login screen after registration opens.
                    getActivity().finish();
                    getActivity().finishAffinity();
                }
                case 2131362407 -> {
                    String fingerprintSetting = AppUtils.getStoredValue(getActivity(), Constants.fingerprintLoginKey);
                    // Fingerprint login is refused when a stored user id exists and the field
                    // holds a different non-empty id. For example, stored "A1" and typed "B2" show
                    // the info dialog, while an empty field goes on to the fingerprint checks.
                    if (!AppUtils.getStoredValue(getActivity(), Constants.userIdKey).isEmpty() && !edtUserId.getText().toString().isEmpty() && !AppUtils.getStoredValue(getActivity(), Constants.userIdKey).equals(edtUserId.getText().toString()))
                        showInfoDialog();
                    else {
                        // Stays false if the service lookup or the enrolled check throws, which
                        // leads to the toast branch.
                        boolean hasEnrolled = false;
                        try {
                            hasEnrolled = ((FingerprintManager) getActivity().getSystemService(StringDecryptor.decrypt(-173438789113341L))).hasEnrolledFingerprints();
                        } catch (Exception e) {
                        }
                        if (hasEnrolled)
                            if (!fingerprintSetting.equals(StringDecryptor.decrypt(-172334982518269L)) && !AppUtils.getStoredValue(getActivity(), Constants.fingerprintDataKey).isEmpty()) {
                                Dialog dialog = new Dialog(getActivity(), 2131886084);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.setContentView(2131558659);
                                // The dialog cannot be cancelled by Back or by an outside touch;
                                // only the Cancel button, through CancelClickListener, closes it.
                                dialog.setCancelable(false);
                                TextView tvName = dialog.findViewById(2131362108);
                                TextView tvStatus = dialog.findViewById(2131362110);
                                TextView tvInfo = dialog.findViewById(2131362109);
                                Button btnCancel = dialog.findViewById(2131362107);
                                tvStatus.setText(getResources().getString(2131820820));
                                tvInfo.setText(StringDecryptor.decrypt(-172343572452861L));
                                tvInfo.setTypeface(secondaryFont);
                                tvStatus.setTypeface(primaryFont);
                                btnCancel.setTypeface(primaryFont);
                                tvName.setText(StringDecryptor.decrypt(-172455241602557L));
                                btnCancel.setOnClickListener(new CancelClickListener(this, dialog));
                                dialog.show();
                                // setupFingerprint receives the shown dialog and passes it to
                                // FingerprintCallback. If setup returns early, the dialog stays
                                // open until Cancel is pressed.
                                setupFingerprint(dialog);
                            } else showInfoDialog();
                        else {
                            String string = getResources().getString(2131821240);
                            AppUtils.showToast(getActivity(), string);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows a non-cancellable dialog with fixed content in the primary font; only the close image
     * dismisses it.
     */
    public final void showInfoDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(2131558658);
        dialog.setCancelable(false);
        TextView tvName = dialog.findViewById(2131363688);
        TextView tvStatus = dialog.findViewById(2131363659);
        TextView tvQueries = dialog.findViewById(2131363667);
        TextView tvCall = dialog.findViewById(2131363670);
        TextView tvNum = dialog.findViewById(2131363669);
        TextView tvMail = dialog.findViewById(2131363666);
        TextView tvEmail = dialog.findViewById(2131363665);
        TextView tvRel = dialog.findViewById(2131363668);
        ImageView imgClose = dialog.findViewById(2131362539);
        tvName.setTypeface(primaryFont);
        tvStatus.setTypeface(primaryFont);
        tvQueries.setTypeface(primaryFont);
        tvCall.setTypeface(primaryFont);
        tvNum.setTypeface(primaryFont);
        tvMail.setTypeface(primaryFont);
        tvEmail.setTypeface(primaryFont);
        tvRel.setTypeface(primaryFont);
        imgClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public final void setupFingerprint(final Dialog dialog) {
        try {
            final FingerprintCallback fpCallback = new FingerprintCallback(this, dialog);
            // The availability flag is reset first, so an exception before the hardware check
            // leaves it saved as false.
            Constants.saveFlag(Constants.fingerprintAvailableKey, false, getActivity());
            keyguardManager = (KeyguardManager) getActivity().getSystemService(StringDecryptor.decrypt(-173490328720893L));
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(StringDecryptor.decrypt(-173528983426557L));
            // On Samsung devices availability needs hardware and enrolled fingerprints, with the
            // Pass SDK as a second check when hardware is not reported. Other devices check only
            // hardware here, because onViewClicked already checked enrollment.
            if (SsdkVendorCheck.isSamsungDevice()) {
                boolean hasFingerprint;
                try {
                    final FingerprintManager manager = (FingerprintManager) getActivity().getSystemService(StringDecryptor.decrypt(-173232630683133L));
                    fingerprintManager = manager;
                    hasFingerprint = (manager != null && manager.isHardwareDetected());
                    try {
                        // A null manager leaves hasFingerprint false, and the exception from this
                        // call is swallowed by the inner catch. Having no enrolled prints
                        // overrides detected hardware.
                        if (!fingerprintManager.hasEnrolledFingerprints()) hasFingerprint = false;
                        // Samsung devices may report fingerprint support only through the Pass SDK
                        else if (!hasFingerprint && SsdkVendorCheck.isSamsungDevice())
                            try {
                                final Spass mSpass = new Spass();
                                mSpass.initialize(getActivity());
                                hasFingerprint = mSpass.isFeatureEnabled(0);
                            } catch (SsdkUnsupportedException | UnsupportedOperationException ex2) {
                            }
                    } catch (Exception ex) {
                    }
                } catch (Exception ex) {
                    hasFingerprint = false;
                }
                // fingerprintFlags[1] records availability and fingerprintFlags[0] its absence;
                // without it the method returns before any key work.
                if (hasFingerprint) Constants.saveFlag(Constants.fingerprintAvailableKey, Constants.fingerprintFlags[1], getActivity());
                else {
                    Constants.saveFlag(Constants.fingerprintAvailableKey, Constants.fingerprintFlags[0], getActivity());
                    return;
                }
            } else if (!fingerprintManager.isHardwareDetected()) {
                Constants.saveFlag(Constants.fingerprintAvailableKey, Constants.fingerprintFlags[0], getActivity());
                return;
            } else Constants.saveFlag(Constants.fingerprintAvailableKey, Constants.fingerprintFlags[1], getActivity());
            ContextCompat.checkSelfPermission(getActivity(), StringDecryptor.decrypt(-173580523034109L));
            // The key and scanner are set up only with a secure lock screen, because a key that
            // requires user authentication cannot be created without one. Otherwise the dialog
            // stays up with no scanner running.
            if (keyguardManager.isKeyguardSecure()) {
                try {
                    // Key generation errors are ignored. initCipher then either finds a usable key
                    // in the store or returns false, and no scanner starts.
                    generateKey();
                } catch (KeyGenerationException ignored) {
                } catch (Exception e) {
                }
                if (initCipher()) {
                    // Wrapping the initialized cipher ties the fingerprint scan to the keystore
                    // key, and FingerprintHelper reports the result to fpCallback.
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    fingerprintHelper = new FingerprintHelper(getActivity());
                    fingerprintHelper.start(fingerprintManager, cryptoObject);
                    fingerprintHelper.listener = fpCallback;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fingerprint and crypto objects are filled by setupFingerprint, generateKey and initCipher;
     * they stay null until the first fingerprint attempt reaches them.
     */
    public FingerprintManager fingerprintManager;
    public KeyguardManager keyguardManager;
    public KeyStore keyStore;
    public KeyGenerator keyGenerator;
    public FingerprintManager.CryptoObject cryptoObject;
    public FingerprintHelper fingerprintHelper;
    public Cipher cipher;

    /**
     * Loads the key store with no input stream, then builds an encrypt and decrypt key spec with a
     * block mode, padding and user authentication required, and generates the key under an alias.
     * initCipher later looks a key up by alias in keyStore.
     */
    public final void generateKey() throws KeyGenerationException, CertificateException {
        try {
            keyStore = KeyStore.getInstance(StringDecryptor.decrypt(-173782386497021L));
            keyGenerator = KeyGenerator.getInstance(StringDecryptor.decrypt(-173851105973757L), StringDecryptor.decrypt(-173868285842941L));
            keyStore.load(null);
            keyGenerator.init(new KeyGenParameterSpec.Builder(StringDecryptor.decrypt(-173937005319677L), KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(StringDecryptor.decrypt(-174001429829117L)).setUserAuthenticationRequired(true).setEncryptionPaddings(StringDecryptor.decrypt(-174018609698301L)).build());
            keyGenerator.generateKey();
        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | IOException exc) {
            throw new KeyGenerationException(exc);
        }
    }

    /**
     * Returns false if the transformation is unavailable, or on any failure loading the store,
     * finding the key or initializing. If generateKey failed before assigning keyStore, the null
     * store throws here and the result is false.
     */
    private boolean initCipher() {
        try {
            cipher = Cipher.getInstance(StringDecryptor.decrypt(-173284170290685L));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            return false;
        }
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(StringDecryptor.decrypt(-173374364603901L), null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public final void attemptLogin() {
        try {
            // The user id is trimmed but the PIN is taken exactly as typed, so spaces count toward
            // its length.
            userId = edtUserId.getText().toString().trim();
            mPin = edtMPin.getText().toString();
            String[] labels = FormValidator.fieldLabels;
            int mPinIndex = 2;
            String mPinLabel = labels[mPinIndex];
            Integer[] lengths = FormValidator.lengthRules;
            Integer[] codes = FormValidator.ruleCodes;
            int mPinLengthRule = lengths[mPinIndex];
            int mPinCodeRule = codes[mPinIndex];
            String[] fields = new String[]{userId, mPin};
            String minLength = AppUtils.getStoredValue(getActivity(), Constants.mPinMinLengthKey);
            String maxLength = AppUtils.getStoredValue(getActivity(), Constants.mPinMaxLengthKey);
            // Length checks and the request run only when checkNonBlank returns false; otherwise
            // this method does nothing further.
            if (!FormValidator.checkNonBlank(getActivity(), fields)) {
                if (minLength != null && !minLength.isEmpty() && !minLength.equals(StringDecryptor.decrypt(-172627040294397L)) && maxLength != null && !maxLength.isEmpty() && !maxLength.equals(StringDecryptor.decrypt(-172648515130877L))) {
                    // setFilters replaces the field's existing filters with the stored maximum.
                    // For example, with min "4" and max "6", PIN "123" (length 3) shows the toast
                    // and "1234" is submitted.
                    edtMPin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(maxLength))});
                    if (mPin.length() < Integer.parseInt(minLength)) {
                        String string = StringDecryptor.decrypt(-172669989967357L);
                        AppUtils.showToast(getActivity(), string);
                    } else {
                        requestType = StringDecryptor.decrypt(-172816018855421L);
                        submitRequest(ActionCodes.fieldKeys[0]);
                    }
                } else if (mPin.length() < getResources().getInteger(2131427418)) {
                    String string = StringDecryptor.decrypt(-172841788659197L);
                    AppUtils.showToast(getActivity(), string);
                } else {
                    requestType = StringDecryptor.decrypt(-172987817547261L);
                    submitRequest(ActionCodes.fieldKeys[0]);
                }
            }
        } catch (Exception e) {
        }
    }

    public final void submitRequest(final String actionId) {
        try {
            // Each call builds a fresh RequestParams for the action id; the branches below add
            // fields chosen by requestType.
            requestParams = RequestBuilder.build(getActivity(), actionId);
            if (actionId.equals(ActionCodes.actions[4])) requestParams.put(ActionCodes.dataKeys[1], StringDecryptor.decrypt(-173013587351037L));
            if (requestType.equals(StringDecryptor.decrypt(-173035062187517L))) {
                requestParams.put(ActionCodes.fieldKeys[1], userId);
                requestParams.put(ActionCodes.fieldKeys[2], mPin);
                requestParams.put(ActionCodes.fieldKeys[3], Constants.channelValues[0]);
                String fcmToken;
                try {
                    // The token fetch completes later, so the request carries whatever
                    // AppUtils.fcmToken already holds, whether or not getToken throws.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenCompleteListener());
                    fcmToken = AppUtils.fcmToken;
                } catch (Exception e) {
                    fcmToken = AppUtils.fcmToken;
                }
                requestParams.put(ActionCodes.fieldKeys[6], fcmToken);
                // the device id (DefaultBaseActivity's stored values): the bank checks the device
                requestParams.put(ActionCodes.deviceKeys[7], AppUtils.getStoredValue(getActivity(), Constants.KEY_STORED_VALUES));
            } else if (requestType.equals(StringDecryptor.decrypt(-173060831991293L))) {
                // Despite its name, currentDate holds the stored fingerprint data plus a fixed
                // suffix; its hash becomes deviceInfo and is sent with devId.
                String currentDate = AppUtils.getStoredValue(getActivity(), Constants.fingerprintDataKey) + StringDecryptor.decrypt(-173112371598845L);
                deviceInfo = AppUtils.hashValue(currentDate);
                requestParams.put(ActionCodes.headerKeys[0], devId);
                requestParams.put(ActionCodes.headerKeys[1], deviceInfo);
                requestParams.put(ActionCodes.headerKeys[2], Constants.channelValues[0]);
                requestParams.put(ActionCodes.fieldKeys[3], StringDecryptor.decrypt(-173129551468029L));
                // userId is replaced by the stored id, so onResponse receives the stored id rather
                // than the typed one.
                userId = AppUtils.getStoredValue(getActivity(), Constants.userIdKey);
                requestParams.put(ActionCodes.fieldKeys[1], userId);
            } else if (requestType.equals(ActionCodes.codes[0])) requestParams.put(StringDecryptor.decrypt(-173138141402621L), deviceId);
            // The PIN field is cleared and refocused before sending, whether or not a network is
            // available.
            edtMPin.setText(StringDecryptor.decrypt(-173189681010173L));
            edtMPin.requestFocus();
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A new task replaces the static loginTask on each request; setting its listener
                // to this routes the reply to onResponse.
                loginTask = new UpdateDownloadTask();
                loginTask.activity = getActivity();
                loginTask.listener = Customer.this;
                loginTask.execute(RequestParams.encode(requestParams));
            } else AppUtils.showNoNetwork(getActivity());
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }
    }

    @Keep
    public void setDevId(String devId) {
        try {
            Customer.devId = StringUtils.nullToEmpty(devId);
        } catch (Exception e) {
            Customer.devId = Constants.defaultDevId;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing only a task whose listener is this fragment leaves a newer fragment's request
        // untouched and drops the static reference to this one.
        if (loginTask != null && loginTask.listener == this) {
            loginTask = null;
        }
    }

    /**
     * Wraps key store and key generator failures; setupFingerprint catches it and carries on to
     * initCipher.
     */
    public final class KeyGenerationException extends Exception {
        public KeyGenerationException(final Exception exc) {
            super(exc);
        }
    }
}
