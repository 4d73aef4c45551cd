/*
 * Shows a card statement request screen for one account whose details come from the launching
 * Intent. onCreate loads fonts and fills the account, email and balance views from a JSON payload
 * read through SettingsStore. The user picks start and end dates in date pickers, and the confirm
 * button runs a form check and then fetchStatement, which builds RequestParams and starts an
 * UpdateDownloadTask with this activity as its listener. onResponse dismisses that task's progress
 * dialog and routes the reply to an error, a message or CardsSuccessScreen. The static activeTask
 * links fetchStatement, onResponse and onDestroy.
 */
package com.mellenex.postlogin.mb.cards;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class CardStatementActivity extends SessionManagement implements ResponseListener {
    /**
     * Static, so it outlives any one instance; onResponse reads its progressDialog, so
     * fetchStatement must have set it before a reply arrives, and onDestroy clears it only while
     * it still points at this activity.
     */
    public static UpdateDownloadTask activeTask;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.layout_start_date)
    RelativeLayout layoutStartDate;
    @BindView(R.id.layout_end_date)
    RelativeLayout layoutEndDate;
    @BindView(R.id.typesFilter_start_date)
    AutoCompleteTextView typesFilterStartDate;
    @BindView(R.id.typesFilter_end_date)
    AutoCompleteTextView typesFilterEndDate;
    @BindView(R.id.txt_selectSourceAccnt)
    TextView txtSelectSourceAccnt;
    @BindView(R.id.txt_accnt)
    TextView txtAccnt;
    @BindView(R.id.txt_sourceAccnt)
    TextView txtSourceAccnt;
    @BindView(R.id.txt_bal)
    TextView txtBal;
    @BindView(R.id.txt_fromDate)
    TextView txtFromDate;
    @BindView(R.id.txt_toDate)
    TextView txtToDate;
    @BindView(R.id.txt_emailID)
    TextView txtEmailID;
    @BindView(R.id.ViewEmailID)
    TextView ViewEmailID;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @NonNull
    public String accountNumber, requestType;
    public RequestParams requestParams;
    /**
     * Holds the Intent payload after populateDetails, then is replaced by each server reply in
     * onResponse.
     */
    public SettingsStore response;
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    /**
     * One builder is reused for every request this screen sends.
     */
    public final RequestBuilder requestHelper = new RequestBuilder();

    public CardStatementActivity() {
        requestType = StringDecryptor.decrypt(-57384477808125L);
        StringDecryptor.decrypt(-57388772775421L);
        accountNumber = StringDecryptor.decrypt(-57393067742717L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_cards_statement_view);
        // Binding must follow setContentView because the annotated views are looked up in that
        // layout; every bound field is null until then.
        ButterKnife.bind(this);
        // An exception at any step ends the block there, so the steps after it do not run; for
        // example, a failing font load leaves the title unset.
        try {
            // Index 1 of FONT_NAMES serves as the bold face and index 2 as the regular face in
            // applyFonts.
            boldFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            regularFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            hdrTitle.setText(getString(R.string.statement));
            applyFonts();
            populateDetails();
            btnLogin.setText(getString(R.string.alert_yes));
        } catch (Exception e) {
            String unused = AppUtils.TAG;
        }
    }

    /**
     * Only the title and account number get the bold face; txtEmailID and the two date layouts are
     * not styled here.
     */
    public final void applyFonts() {
        hdrTitle.setTypeface(boldFont);
        typesFilterStartDate.setTypeface(regularFont);
        typesFilterEndDate.setTypeface(regularFont);
        txtSelectSourceAccnt.setTypeface(regularFont);
        txtAccnt.setTypeface(boldFont);
        txtSourceAccnt.setTypeface(regularFont);
        txtBal.setTypeface(regularFont);
        txtFromDate.setTypeface(regularFont);
        txtToDate.setTypeface(regularFont);
        ViewEmailID.setTypeface(regularFont);
        btnLogin.setTypeface(regularFont);
    }

    public final void populateDetails() {
        try {
            // The Intent extra is wrapped in SettingsStore and its resolveDefault() is parsed as a
            // JSON object; each getString throws on a missing key, which stops population at that
            // field and leaves accountNumber at its constructor value.
            response = new SettingsStore(this, getIntent().getStringExtra(StringDecryptor.decrypt(-57397362710013L)));
            JSONObject jsonObject = new JSONObject(response.resolveDefault());
            ViewEmailID.setText(jsonObject.getString(StringDecryptor.decrypt(-57436017415677L)));
            txtAccnt.setText(jsonObject.getString(StringDecryptor.decrypt(-57461787219453L)));
            txtSourceAccnt.setText(jsonObject.getString(StringDecryptor.decrypt(-57521916761597L)));
            // The balance text joins the string resource, a decrypted piece and the JSON value.
            txtBal.setText(getResources().getString(R.string.str_baltext) + StringDecryptor.decrypt(-57569161401853L) + jsonObject.getString(StringDecryptor.decrypt(-57577751336445L)));
            accountNumber = jsonObject.getString(StringDecryptor.decrypt(-57655060747773L));
        } catch (Exception e) {
            String unused = AppUtils.TAG;
        }
    }

    /**
     * One handler serves all four clickable views; the binding's listener classes forward here,
     * and the keyboard is hidden before every branch.
     */
    @OnClick({R.id.hdr_back, R.id.typesFilter_start_date, R.id.typesFilter_end_date, R.id.btnLogin})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnLogin -> {
                    // fetchStatement runs only when checkNonBlank returns false for the two date
                    // texts, and it passes CARD_STATEMENT[0], so the date range and account are
                    // added.
                    if (!FormValidator.checkNonBlank(this, new String[]{typesFilterStartDate.getText().toString(), typesFilterEndDate.getText().toString()}))
                        fetchStatement(ActionCodes.CARD_STATEMENT[0]);
                }
                case R.id.hdr_back -> finish();
                // Both pickers use DATE_PATTERNS[1], so the two dates sent share one format.
                case R.id.typesFilter_end_date ->
                        AppUtils.showDatePicker(typesFilterEndDate, getResources().getString(R.string.next_to), Constants.DATE_PATTERNS[1], this);
                case R.id.typesFilter_start_date ->
                        AppUtils.showDatePicker(typesFilterStartDate, getResources().getString(R.string.fetch_stop_fetch), Constants.DATE_PATTERNS[1], this);
            }

        } catch (Exception e) {
            String unused = AppUtils.TAG;
        }
    }

    /**
     * The date range and account are added only for CARD_STATEMENT[0]. Other types send only what
     * requestHelper.build supplies.
     */
    public final void fetchStatement(String value) {
        try {
            // Stored before building, so the check below compares the code actually being sent.
            requestType = value;
            requestParams = requestHelper.build(this, requestType);
            if (requestType.equals(ActionCodes.CARD_STATEMENT[0])) {
                requestParams.put(FieldKeys.PARAM_KEYS[0], typesFilterStartDate.getText().toString());
                requestParams.put(FieldKeys.PARAM_KEYS[1], typesFilterEndDate.getText().toString());
                requestParams.put(FieldKeys.PARAM_KEYS[2], accountNumber);
            }
            // Without a network nothing is sent and no new task is made, so activeTask keeps its
            // previous value.
            if (AppUtils.isNetworkAvailable(this)) {
                // Each send replaces the shared task; activity and listener point at this screen
                // so the reply comes back through onResponse.
                activeTask = new UpdateDownloadTask();
                activeTask.activity = this;
                activeTask.listener = this;
                activeTask.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            String unused = AppUtils.TAG;
        }
    }

    @Override
    public final void onResponse(String value) {
        try {
            // Done first so the dialog closes on every reply path; if activeTask is null here, the
            // call throws and the catch shows a generic error.
            activeTask.progressDialog.dismiss();
            if (!value.isEmpty() && value.length() != 0) {
                // A reply equal to this decrypted marker is handed whole to handleSpecialResponse
                // and is not parsed.
                if (value.equalsIgnoreCase(StringDecryptor.decrypt(-57715190289917L))) {
                    AppUtils.handleSpecialResponse(this);
                    return;
                }
                response = new SettingsStore(this, value);
                // Tests run in order: first and third fields both blank gives a generic error, a
                // third field matching the decrypted code shows the first field, and anything else
                // goes to the checks below; only this first test guards against null.
                if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-57753844995581L))) {
                    AppUtils.showMessage(this, response.getFirstField());
                } else {
                    // Success needs a non-empty preferred value and an empty second field; an
                    // empty resolveDefault is an error, and only a preferred value equal to the
                    // decrypted code opens the success screen, otherwise resolveDefault is shown
                    // as text.
                    if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                        if (response.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else if (!response.getPreferredValue().equals(StringDecryptor.decrypt(-57792499701245L))) {
                            AppUtils.showMessage(this, response.resolveDefault());
                        } else {
                            // Passes two values read from the resolveDefault JSON and one fixed
                            // decrypted value; a missing JSON key throws and ends in the generic
                            // error.
                            Intent intent = new Intent(getApplicationContext(), CardsSuccessScreen.class);
                            JSONObject jsonObject = new JSONObject(response.resolveDefault());
                            intent.putExtra(StringDecryptor.decrypt(-57805384603133L), jsonObject.getString(StringDecryptor.decrypt(-57856924210685L)));
                            intent.putExtra(StringDecryptor.decrypt(-57938528589309L), StringDecryptor.decrypt(-57964298393085L));
                            intent.putExtra(StringDecryptor.decrypt(-58028722902525L), jsonObject.getString(StringDecryptor.decrypt(-58088852444669L)));
                            startActivity(intent);
                        }
                    } else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-57779614799357L))) {
                        AppUtils.showMessage(this, response.getFirstField());
                    } else
                        AppUtils.showMessage(this, response.getFirstField());
                }
            } else AppUtils.showGenericError(this);
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared task only when this instance owns it, so a task started by a newer
        // screen is kept.
        if (activeTask != null && activeTask.activity == this) {
            activeTask = null;
        }
        super.onDestroy();
    }

    /**
     * Without a call to super, the system back key does nothing; the header back icon still calls
     * finish.
     */
    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
