/*
 * Lets a signed-in user ask for a full statement over a date range. onCreate binds the layout,
 * sets fonts and header text, and fills the mail field from a stored value. Taps reach
 * onViewClicked, which opens date pickers, closes the screen, or starts the submit path through
 * validateDateRange and then fetchStatement. fetchStatement builds RequestParams and runs an
 * UpdateDownloadTask with this screen as its listener. The reply returns through onResponse, which
 * chooses a message from the parsed fields. The running task is held in the static activeRequest;
 * onResponse reads it to close the progress dialog, and onDestroy clears it when it belongs to
 * this screen.
 */
package com.mellenex.postlogin.mb.tranhis;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormModel;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.ListModel;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class FullStatementActivity extends SessionManagement implements ResponseListener {
    /**
     * Static, so the running task is reachable across instances. onDestroy nulls it only when the
     * task's activity is this screen, so another screen's task is left alone.
     */
    public static UpdateDownloadTask activeRequest;
    public final RequestBuilder paramBuilder;
    @BindView(2131362037)
    Button btnSub;
    @Nullable
    public Typeface buttonTypeface;
    @BindView(2131362309)
    NoMenuEditText edtMailID;
    @BindView(2131362341)
    AutoCompleteTextView edtStartDate;
    @BindView(2131362352)
    AutoCompleteTextView edtToDate;
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    /**
     * The last statement type given to fetchStatement. onResponse compares it with
     * STATEMENT_TYPES[0] to decide how to report a result.
     */
    @NonNull
    public String period;
    public RequestParams requestParams;
    public SettingsStore response;
    /**
     * Sent with every request under REQUEST_KEYS[4].
     */
    @NonNull
    public final String sourceTag = StringDecryptor.decrypt(-161954046563837L, -161958341531133L, -161962636498429L);
    public Typeface typeface;
    @BindView(2131363485)
    TextView txtAdditionDetails;
    @BindView(2131363541)
    TextView txtDatePickerTitle;
    @BindView(2131363542)
    TextView txtDatePickerTitleToDate;

    public FullStatementActivity() {
        StringDecryptor.decrypt(-161966931465725L);
        new ListModel();
        new FormModel();
        new ListModel();
        paramBuilder = new RequestBuilder();
        period = StringDecryptor.decrypt(-161971226433021L);
        StringDecryptor.decrypt(-161975521400317L);
    }

    /**
     * Back presses do nothing here; the way out is the header back view, which calls finish in
     * onViewClicked.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // setupWindow runs before super.onCreate. setContentView must come before
        // ButterKnife.bind, which creates FullStatementActivity_ViewBinding to fill the bound
        // fields that everything after this uses.
        AppUtils.setupWindow(this);
        super.onCreate(bundle);
        setContentView(2131558458);
        ButterKnife.bind(this);
        try {
            // FONT_NAMES index 1 becomes buttonTypeface and index 2 becomes typeface.
            // applyTypefaces then applies typeface to the header, both date titles, both date
            // fields, the details text and the mail field.
            String[] fonts = Constants.FONT_NAMES;
            this.buttonTypeface = AppUtils.loadTypeface(this, fonts[1]);
            this.typeface = AppUtils.loadTypeface(this, fonts[2]);
            AppUtils.loadTypeface(this, fonts[5]);
            AppUtils.loadTypeface(this, fonts[7]);
            AppUtils.loadTypeface(this, fonts[6]);
            this.hdrTitle.setText(getResources().getString(2131822107));
            applyTypefaces();
            // The mail field starts from the value stored under EMAIL_KEY.
            this.edtMailID.setText(AppUtils.getStoredValue(this, Constants.EMAIL_KEY));
            this.btnSub.setTypeface(this.buttonTypeface);
            this.btnSub.setText(getResources().getString(2131822130));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public void onDestroy() {
        if (activeRequest != null && activeRequest.activity == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

    public final void applyTypefaces() {
        this.hdrTitle.setTypeface(this.typeface);
        this.txtDatePickerTitle.setTypeface(this.typeface);
        this.txtDatePickerTitleToDate.setTypeface(this.typeface);
        this.edtStartDate.setTypeface(this.typeface);
        this.edtToDate.setTypeface(this.typeface);
        this.txtAdditionDetails.setTypeface(this.typeface);
        this.edtMailID.setTypeface(this.typeface);
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            // The case IDs match the views the binding wires to this method: submit button, start
            // date, end date and header back.
            switch (view.getId()) {
                case 2131362037:
                    // Submit goes ahead only when checkNonBlank returns false for the two date
                    // texts; validateDateRange then runs the same check again before parsing.
                    if (!FormValidator.checkNonBlank(this, new String[]{this.edtStartDate.getText().toString(), this.edtToDate.getText().toString()})) {
                        validateDateRange();
                    }
                    break;
                case 2131362341:
                    // Each picker writes into its own field, using the second DATE_PATTERNS entry
                    // as the format.
                    AppUtils.showDatePicker(this.edtStartDate, StringDecryptor.decrypt(-161979816367613L), Constants.DATE_PATTERNS[1], this);
                    break;
                case 2131362352:
                    AppUtils.showDatePicker(this.edtToDate, StringDecryptor.decrypt(-162018471073277L), Constants.DATE_PATTERNS[1], this);
                    break;
                case 2131362463:
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    public final void validateDateRange() {
        // If either date text doesn't parse with this pattern, the exception falls into the catch
        // below, so no message is shown and no request is sent.
        DateFormat format = new SimpleDateFormat(StringDecryptor.decrypt(-162057125778941L));
        if (!FormValidator.checkNonBlank(this, new String[]{this.edtStartDate.getText().toString(), this.edtToDate.getText().toString()})) {
            try {
                // There are three outcomes. A start date after the end date shows one message; a
                // positive dateDifference shows another; otherwise fetchStatement runs with
                // STATEMENT_TYPES[0]. Equal dates pass the first test, because after returns false
                // for them.
                if (format.parse(this.edtStartDate.getText().toString()).after(format.parse(this.edtToDate.getText().toString()))) {
                    AppUtils.showMessage(this, StringDecryptor.decrypt(-162104370419197L));
                } else if (AppUtils.dateDifference(this.edtStartDate.getText().toString(), this.edtToDate.getText().toString()) > 0L) {
                    AppUtils.showMessage(this, StringDecryptor.decrypt(-162276169111037L));
                } else {
                    fetchStatement(ActionCodes.STATEMENT_TYPES[0]);
                }
            } catch (Exception e) {
                String tag = AppUtils.TAG;
            }
        }
    }

    public final void fetchStatement(String period) {
        try {
            // period is stored first so onResponse can read it. The base parameters are built from
            // it and the source tag is added to every request.
            this.period = period;
            this.requestParams = RequestBuilder.build(this, period);
            this.requestParams.put(ActionCodes.REQUEST_KEYS[4], this.sourceTag);
            // Only a STATEMENT_TYPES[0] request carries the statement keys: an intent extra under
            // keys[0], a fixed value under keys[1], and the start and end date texts under keys[2]
            // and keys[3].
            if (this.period.equalsIgnoreCase(ActionCodes.STATEMENT_TYPES[0])) {
                RequestParams params = this.requestParams;
                String[] keys = FieldKeys.STATEMENT_KEYS;
                params.put(keys[0], getIntent().getStringExtra(StringDecryptor.decrypt(-162413608064509L)));
                this.requestParams.put(keys[1], StringDecryptor.decrypt(-162473737606653L));
                this.requestParams.put(keys[2], this.edtStartDate.getText().toString());
                this.requestParams.put(keys[3], this.edtToDate.getText().toString());
            }
            // Without a network, the user is told and no task starts. Otherwise the task is stored
            // in activeRequest and given this screen as both activity and listener before execute.
            // That lets onDestroy match it and lets the reply call onResponse.
            if (AppUtils.isNetworkAvailable(this)) {
                UpdateDownloadTask task = new UpdateDownloadTask();
                activeRequest = task;
                task.activity = this;
                task.listener = this;
                task.execute(RequestParams.encode(this.requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public final void onResponse(String result) {
        try {
            // The progress dialog of activeRequest is dismissed before any parsing. Any exception
            // in this method ends in the generic error.
            activeRequest.progressDialog.dismiss();
            // An empty result and the special result are handled before parsing, so SettingsStore
            // is built only from other results.
            if (result.isEmpty() || result.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecryptor.decrypt(-162503802377725L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                this.response = new SettingsStore(this, result);
                // When the first and third fields are both empty or null, there is nothing to
                // show, so the generic error appears.
                if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-162542457083389L))) {
                    AppUtils.showMessage(this, this.response.getFirstField());
                } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0) {
                    if (this.response.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (this.response.getPreferredValue().equals(StringDecryptor.decrypt(-162581111789053L))) {
                        // For periods other than STATEMENT_TYPES[0], the message appears only when
                        // the list under LIST_KEY is empty; when it has items, nothing is shown
                        // here.
                        if (!this.period.equalsIgnoreCase(ActionCodes.STATEMENT_TYPES[0])) {
                            if (this.response.parseItems(Constants.LIST_KEY).size() == 0) {
                                AppUtils.showMessage(this, this.response.resolveDefault(), StringDecryptor.decrypt(-162593996690941L));
                            }
                        } else {
                            AppUtils.showMessage(this, this.response.resolveDefault(), AppUtils.DEFAULT_MESSAGE);
                        }
                    } else if (this.response.getPreferredValue().equals(StringDecryptor.decrypt(-162636946363901L))) {
                        AppUtils.showMessage(this, this.response.resolveDefault(), StringDecryptor.decrypt(-162649831265789L));
                    } else {
                        AppUtils.showGenericError(this);
                    }
                } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-162568226887165L))) {
                    AppUtils.showMessage(this, this.response.getFirstField());
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }
}
