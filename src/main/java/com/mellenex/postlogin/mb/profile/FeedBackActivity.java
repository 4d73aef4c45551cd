/*
 * Collects a complaint from the user. The three dialog listeners in this package write a picked
 * entry's label into the matching field and its code into complaintTypeCode, requestTypeCode or
 * sourceAccountCode. Tapping send checks that all four fields hold text, and then submitFeedback
 * builds the request from the codes and the description and starts a static UpdateDownloadTask.
 * onResponse closes that task's progress dialog and then either shows a message or, on success,
 * opens CardsSuccessScreen with values taken from the answer's JSON.
 */
package com.mellenex.postlogin.mb.profile;

import android.content.Intent;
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

import com.mellenex.postlogin.mb.cards.ActionClickListener;
import com.mellenex.postlogin.mb.cards.CardActionClickListener;
import com.mellenex.postlogin.mb.cards.CardsSuccessScreen;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.IndexedClickListener;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class FeedBackActivity extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.auto_com_complaint_types)
    AutoCompleteTextView autoComComplaintTypes;
    @BindView(R.id.auto_comp_source_account)
    AutoCompleteTextView autoCompSourceAccount;
    @BindView(R.id.auto_com_request_type)
    AutoCompleteTextView autoComRequestType;
    public final RequestBuilder paramBuilder;
    /**
     * This is static, so it outlives the activity instance; onResponse reads its progress dialog
     * and then sets it to null.
     */
    public static UpdateDownloadTask networkTask;
    @Nullable
    public Typeface titleTypeface;
    @Nullable
    public Typeface bodyTypeface;
    /**
     * These codes are sent with the feedback. The constructor gives them starting values, and the
     * dialog listeners replace them with the code of the entry the user picks.
     */
    @Nullable
    public String complaintTypeCode;
    @NonNull
    public String sourceAccountCode;
    @Nullable
    public String requestTypeCode;
    public RequestParams params;
    public SettingsStore response;
    @BindView(R.id.edt_feed_back_description)
    NoMenuEditText edtFeedBackDescription;

    /**
     * Sets the starting codes before any view exists; the result of the second decrypt is not
     * kept.
     */
    public FeedBackActivity() {
        this.complaintTypeCode = StringDecryptor.decrypt(-153922457720317L);
        StringDecryptor.decrypt(-153926752687613L);
        this.requestTypeCode = StringDecryptor.decrypt(-153931047654909L);
        this.paramBuilder = new RequestBuilder();
        this.sourceAccountCode = StringDecryptor.decrypt(-153935342622205L, -153939637589501L, -153943932556797L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
        bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

        btnLogin.setText(getResources().getString(R.string.send_with_caps));
        // The description's length is capped by the limit_50 integer resource.
        AppUtils.setMaxLength(edtFeedBackDescription, getResources().getInteger(R.integer.limit_50));
        hdrTitle.setText(getString(R.string.feedback_caps));
        // The answer passed in the starting Intent is parsed into response; onResponse later
        // replaces it with the answer to the submission.
        String string = AppUtils.getExtra(this, StringDecryptor.decrypt(-153948227524093L));
        response = new SettingsStore(this, string);
        AppUtils.getStoredValue(this, Constants.KEY_FEEDBACK_DATA);

        // Font failures are caught here, so the click listeners below are still attached.
        try {
            edtFeedBackDescription.setTypeface(bodyTypeface);

            autoComComplaintTypes.setTypeface(bodyTypeface);
            autoCompSourceAccount.setTypeface(bodyTypeface);
            autoComRequestType.setTypeface(bodyTypeface);

            hdrTitle.setTypeface(titleTypeface);
            btnLogin.setTypeface(bodyTypeface);
        } catch (Exception e) {
            String s = AppUtils.TAG;
        }

        autoComComplaintTypes.setOnClickListener(new ActionClickListener(this, 5));

        autoComRequestType.setOnClickListener(new CardActionClickListener(this, 5));

        autoCompSourceAccount.setOnClickListener(new IndexedClickListener(this, 4));
    }

    @OnClick({R.id.hdr_back, R.id.btn_login})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    finish();
                    break;
                case R.id.btnLogin:
                    // The check covers the four displayed texts, not the codes. A code keeps its
                    // constructor value until a dialog listener sets it, and a false result from
                    // checkNonBlank sends the feedback with SERVICE_CODES[1].
                    String[] param = new String[]{autoComComplaintTypes.getText().toString(),
                            edtFeedBackDescription.getText().toString(), autoCompSourceAccount.getText().toString(),
                            autoComRequestType.getText().toString()};
                    if (!FormValidator.checkNonBlank(this, param)) {
                        submitFeedback(ActionCodes.SERVICE_CODES[1]);
                    }
                    break;
            }
        } catch (Exception e) {
            String s = AppUtils.TAG;
        }
    }

    /**
     * Fills FEEDBACK_KEYS 0 to 3 with the complaint code, the request type code, the untrimmed
     * description and the source account code, in that order. Any exception while building is
     * dropped, and nothing is sent.
     */
    public final void submitFeedback(String str) {
        try {
            params = paramBuilder.build(this, str);
            String[] paramArray = FieldKeys.FEEDBACK_KEYS;
            params.put(paramArray[0], complaintTypeCode);
            params.put(paramArray[1], requestTypeCode);
            params.put(paramArray[2], edtFeedBackDescription.getText().toString());
            params.put(paramArray[3], sourceAccountCode);
            // Connectivity is checked before a task is created. When offline, no task is created
            // and networkTask is left as it was.
            if (AppUtils.isNetworkAvailable(this)) {
                networkTask = new UpdateDownloadTask();
                networkTask.activity = this;
                networkTask.listener = this;
                networkTask.execute(params.encode());
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }


    /**
     * The system back key does nothing here; the header back control calls finish().
     */
    @Override
    public final void onBackPressed() {
        /* do nothing */
    }

    @Override
    public final void onResponse(String str) {
        try {
            // The dialog is closed and networkTask is cleared before anything else. A second
            // answer, arriving with networkTask already null, throws and shows the generic error.
            networkTask.progressDialog.dismiss();
            networkTask = null;
            if (str.isEmpty() || str.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (str.equalsIgnoreCase(StringDecryptor.decrypt(-153986882229757L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                response = new SettingsStore(this, str);
                // When both the first and third fields are empty, the answer carries no message,
                // so the generic error is shown instead.
                if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-154025536935421L))) {
                    AppUtils.showMessage(this, response.getFirstField());
                } else if (response.getPreferredValue().length() == 0 || response.getSecondField().length() != 0) {
                    if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-154051306739197L))) {
                        AppUtils.showMessage(this, response.getFirstField());
                    } else {
                        AppUtils.showMessage(this, response.getFirstField());
                    }
                } else if (response.resolveDefault().length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (!response.getPreferredValue().equals(StringDecryptor.decrypt(-154064191641085L))) {
                    AppUtils.showMessage(this, response.resolveDefault());
                } else {
                    // On success the payload is parsed as JSON, and two of its values plus one
                    // fixed value go to CardsSuccessScreen as extras. A missing key throws a
                    // JSONException, which leads to the generic error.
                    Intent intent = new Intent(getApplicationContext(), CardsSuccessScreen.class);
                    JSONObject jsonObject = new JSONObject(response.resolveDefault());
                    intent.putExtra(StringDecryptor.decrypt(-154077076542973L), jsonObject.getString(StringDecryptor.decrypt(-154128616150525L)));
                    intent.putExtra(StringDecryptor.decrypt(-154210220529149L), StringDecryptor.decrypt(-154235990332925L));
                    intent.putExtra(StringDecryptor.decrypt(-154274645038589L), jsonObject.getString(StringDecryptor.decrypt(-154334774580733L)));
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }
}
