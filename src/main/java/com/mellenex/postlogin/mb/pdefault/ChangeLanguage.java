/*
 * Lets the user choose between two languages with radio buttons and sends the choice to the
 * server. Checking a button calls highlightSelectedLanguage, which stores the matching code in
 * languageCode and swaps the two buttons' styles. The submit button validates languageCode and
 * sends it through a task held in a static field. onResponse saves the code and restarts the app
 * when the reply has a particular preferred value. The header back icon and the system back key
 * both open ErrorDialogHelper's dialog.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ErrorDialogHelper;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.MenuIcons;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class ChangeLanguage extends AppCompatActivity implements ResponseListener {

    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.sel_lang)
    TextView selLang;
    /**
     * Language Section
     */
    @BindView(R.id.sel_lang_rad_gp)
    RadioGroup selLangRadGrp;
    @BindView(R.id.lang_rad_btn)
    RadioButton langRadBtn;
    @BindView(R.id.lang_rad_btn_one)
    RadioButton langRadBtnOne;
    /**
     * Button Section
     */
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Taken from MenuIcons.flags; entries 0 and 1 become the right-hand drawables of the two radio
     * buttons.
     */
    public @Nullable
    int[] flagIcons;
    public @Nullable
    String[] languageNames;
    /**
     * Set from a resource in onCreate, then by each radio selection. It is the value that is
     * validated, sent and, on success, saved under languageKey.
     */
    public @NonNull
    String languageCode = StringDecryptor.decrypt(-145001810646525L, -145006105613821L, -145010400581117L);
    public @Nullable
    Typeface typeface;
    public SettingsStore response;
    /**
     * Static, so it is shared by every instance of this screen. onResponse dismisses its progress
     * dialog, and onDestroy clears it only when it belongs to the instance being destroyed.
     */
    public static UpdateDownloadTask loader;
    public final RequestBuilder helper = new RequestBuilder();
    public RequestParams requestParams;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558565);
        ButterKnife.bind(this);
        try {

            final String[] fontKeys = Constants.FONT_NAMES;
            // Only the typeface for key index 1 is kept; it styles the header, label, radio
            // buttons and submit button.
            typeface = AppUtils.loadTypeface(this, fontKeys[1]);
            AppUtils.loadTypeface(this, fontKeys[2]);
            AppUtils.loadTypeface(this, fontKeys[7]);
            AppUtils.loadTypeface(this, fontKeys[6]);
            hdrTitle.setText(getResources().getString(2131820839));
            hdrTitle.setTypeface(typeface);
            hdrBack.setVisibility(View.VISIBLE);
            selLang.setTypeface(typeface);
            langRadBtn.setTypeface(typeface);
            langRadBtnOne.setTypeface(typeface);
            btnSub.setTypeface(typeface);
            // The array needs at least two entries; a shorter one throws here, and the catch skips
            // the rest of the setup, including the radio listener.
            languageNames = getResources().getStringArray(2130903072);
            flagIcons = MenuIcons.flags;
            langRadBtn.setText(languageNames[0]);
            langRadBtnOne.setText(languageNames[1]);
            // The arguments are left, top, right and bottom, so each flag appears to the right of
            // its label; 0 means no drawable.
            langRadBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, flagIcons[0], 0);
            langRadBtnOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, flagIcons[1], 0);
            // Gives languageCode a default, so submitting without touching the radio buttons sends
            // this resource value.
            languageCode = getResources().getString(2131821935);
            if (AppUtils.getStoredValue(this, Constants.languageKey).length() != 0) {
                hdrBack.setVisibility(View.VISIBLE);
            }
            // The first button maps to language_code[0]; any other checked ID maps to entry [2],
            // so that array needs at least three entries.
            selLangRadGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                    if (checkedId == langRadBtn.getId()) {
                        highlightSelectedLanguage(getResources().getStringArray(R.array.language_code)[0]);
                    } else {
                        highlightSelectedLanguage(getResources().getStringArray(R.array.language_code)[2]);
                    }
                }
            });
        } catch (final Exception exception) {
        }
    }

    /**
     * Checks languageCode as one mandatory field using the parallel single-element arrays. The
     * request is sent with submitActions[0] only when the check passes.
     */
    public final void validateAndSubmit() {
        try {
            final String[] values = {languageCode};
            final String[] fieldLabels = {FormValidator.fieldLabels[60]};
            final int[]
                    lengthModes =
                    {FormValidator.lengthLimitsAlt[0]};
            final int[] minLengths = {FormValidator.lengthLimits[0]};
            final boolean[] mandatoryFlags = {Constants.flags[1]};
            if (FormValidator.validateFields(values, fieldLabels, lengthModes, minLengths, mandatoryFlags, new boolean[]{Constants.flags[1]}, this)) {
                sendRequest(ActionCodes.submitActions[0]);
            }
        } catch (final Exception ignored) {
        }
    }

    /**
     * Builds request parameters for the given action and adds languageCode under languageKeys[0].
     * With a network it runs a new task on the encoded parameters; without one it shows the
     * special-response handling and sends nothing.
     */
    public final void sendRequest(final String action) {
        try {
            this.requestParams = RequestBuilder.build(this, action);
            this.requestParams.put(ActionCodes.languageKeys[0], languageCode);
            if (AppUtils.isNetworkAvailable(this)) {
                final UpdateDownloadTask loader = new UpdateDownloadTask();
                // The static field is set before execute, so onResponse can reach this task's
                // progress dialog.
                ChangeLanguage.loader = loader;
                ChangeLanguage.loader.activity = this;
                ChangeLanguage.loader.listener = this;
                final UpdateDownloadTask loader2 = ChangeLanguage.loader;
                final String encode = RequestParams.encode(this.requestParams);
                loader2.execute(encode);
            } else {
                AppUtils.handleSpecialResponse(this);
            }
        } catch (final Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Always stores the given code. It restyles the buttons only when the code equals
     * languageValues[0] or [1]; any other code leaves the styles unchanged.
     */
    public final void highlightSelectedLanguage(final String selectedLanguageCode) {
        try {
            this.languageCode = selectedLanguageCode;
            final String[] languageValues = Constants.languageValues;
            if (StringUtils.nullToEmpty(selectedLanguageCode).equals(languageValues[0])) {
                // Example: a code equal to languageValues[0] gives the first button the 2131231164
                // background and the 2131100018 text colour, and the second button the other pair.
                // The next branch mirrors this.
                this.langRadBtn.setBackground(getResources().getDrawable(2131231164));
                this.langRadBtn.setTextColor(getResources().getColor(2131100018));
                this.langRadBtnOne.setBackground(getResources().getDrawable(2131231165));
                this.langRadBtnOne.setTextColor(getResources().getColor(2131100045));
            } else if (StringUtils.nullToEmpty(selectedLanguageCode).equals(languageValues[1])) {
                this.langRadBtn.setBackground(getResources().getDrawable(2131231165));
                this.langRadBtn.setTextColor(getResources().getColor(2131100045));
                this.langRadBtnOne.setBackground(getResources().getDrawable(2131231164));
                this.langRadBtnOne.setTextColor(getResources().getColor(2131100018));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Both clicks arrive through the binding's listeners. Submit starts validation; the back icon
     * opens the same dialog as the system back key.
     */
    @OnClick(value = {R.id.hdr_back, R.id.btn_sub})
    public void onViewClicked(final View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            final int id = view.getId();
            if (id == R.id.btn_sub) {
                validateAndSubmit();
            } else if (id == R.id.hdr_back) {
                try {
                    ErrorDialogHelper.show(this);
                } catch (Exception ex) {
                    final String tag = AppUtils.TAG;
                }
            }
        } catch (final Exception exception) {
            exception.getStackTrace();
        }
    }

    /**
     * super.onBackPressed is not called, so the back key does not close the screen by itself;
     * showing ErrorDialogHelper's dialog is its only effect.
     */
    @Override
    public final void onBackPressed() {
        try {
            ErrorDialogHelper.show(this);
        } catch (Exception e) {
            final String tag = AppUtils.TAG;
        }

    }

    /**
     * The static task is cleared only if this instance started it, so a task belonging to a newer
     * instance of the screen is left in place.
     */
    @Override
    protected void onDestroy() {
        if (loader != null && loader.activity == this) {
            loader = null;
        }
        super.onDestroy();
    }

    /**
     * Follows the same decision order as the PIN confirmation screen. The difference is the
     * success case, where a preferred value equal to a fixed string applies the new language.
     */
    @Override
    public final void onResponse(final String json) {
        try {
            // Depends on the static loader; if it is null, the exception ends in the catch and the
            // generic error is shown.
            loader.progressDialog.dismiss();
            if (!json.isEmpty() && json.length() != 0) {
                if (json.equalsIgnoreCase(StringDecryptor.decrypt(-145014695548413L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    this.response = new SettingsStore(this, json);
                    if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {
                        final String thirdField = this.response.getThirdField();
                        final String alertResp = StringDecryptor.decrypt(-145053350254077L);
                        if (thirdField.equalsIgnoreCase(alertResp)) {
                            AppUtils.showMessage(this, this.response.getFirstField());
                        } else {
                            if (this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0) {
                                if (this.response.resolveDefault().length() == 0) {
                                    AppUtils.showGenericError(this);
                                    return;
                                }
                                final String preferredValue = this.response.getPreferredValue();
                                if (!preferredValue.equals(StringDecryptor.decrypt(-145092004959741L))) {
                                    AppUtils.showMessage(this, this.response.resolveDefault());
                                    // Returning here means no language is saved when the preferred
                                    // value differs from the fixed string.
                                    return;
                                } else {
                                    // The code is saved before restartApp, so the restarted app
                                    // can read the new language from languageKey.
                                    Constants.putString(this, Constants.languageKey, languageCode);
                                    AppUtils.restartApp(this);
                                    AppUtils.showMessage(this, this.response.resolveDefault(), AppUtils.DEFAULT_MESSAGE);
                                }
                            } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-145079120057853L))) {
                                AppUtils.showMessage(this, this.response.getFirstField());
                            } else {
                                AppUtils.showMessage(this, this.response.getFirstField());
                            }
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (final Exception ex) {
            ex.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

}
