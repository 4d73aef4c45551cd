/*
 * Runs a money-transfer form with two layouts: one takes the recipient from pick-lists and goes
 * straight to an amount and remarks step, the other takes a typed mobile number that must pass a
 * validation request before its amount step appears. Taps arrive in onViewClicked, which checks
 * the required fields and calls submitTransaction; that method fills RequestParams for an action
 * code and runs a static UpdateDownloadTask. The reply returns through onResponse, which branches
 * on the reply's fields and on the transactionType recorded at send time, then switches layout,
 * shows a message or opens the confirmation screen. paymentMode and transactionType are the state
 * shared between sending and replying.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AccountSpinClickListener;
import unnamed.AppUtils;
import unnamed.BankNameClickListener;
import unnamed.Constants;
import unnamed.DialogActionListener2;
import unnamed.NoBeneficiariesNoticeListener;
import unnamed.EditTextStyler;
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

/**
 * Receives every network reply as the ResponseListener attached to each UpdateDownloadTask it
 * starts.
 */
public class PesaLinkSendAccountActivity extends SessionManagement implements ResponseListener {

    /**
     * Butterknife fills these view fields in ButterKnife.bind during onCreate, so any use before
     * that call sees null.
     */
    @BindView(R.id.auto_com_bank_name)
    AutoCompleteTextView autoComBankName;
    @BindView(R.id.auto_com_mobile_number)
    AutoCompleteTextView autoComMobileNumber;
    @BindView(R.id.auto_com_to_accs_spin)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.edt_amount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edt_amount_non_ben)
    NoMenuEditText edtAmountNonBen;
    @BindView(R.id.edt_mobile_number)
    NoMenuEditText edtMobileNumber;
    @BindView(R.id.edt_remarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.edt_remarks_non_ben)
    NoMenuEditText edtRemarksNonBen;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.img_by_ben)
    ImageView imgByBen;
    @BindView(R.id.img_by_non_ben)
    ImageView imgByNonBen;
    @BindView(R.id.layout_account_number)
    LinearLayout layoutAccountNumber;
    @BindView(R.id.layout_amount_desc)
    LinearLayout layoutAmountDesc;
    @BindView(R.id.layout_by_ben)
    RelativeLayout layoutByBen;
    @BindView(R.id.layout_by_non_ben)
    RelativeLayout layoutByNonBen;
    @BindView(R.id.layout_details)
    LinearLayout layoutDetails;
    @BindView(R.id.text_by_ben)
    TextView textByBen;
    @BindView(R.id.text_by_non_ben)
    TextView textByNonBen;
    @BindView(R.id.txt_accnt_details)
    TextView txtAccntDetails;
    @BindView(R.id.txt_ben_details)
    TextView txtBenDetails;
    /**
     * Static, so it outlives a single activity instance; each submission replaces it, and
     * onDestroy clears it only while it still points at this activity.
     */
    public static UpdateDownloadTask activeTask;
    @Nullable
    public Typeface fontBold;
    @Nullable
    public Typeface fontButton;
    @Nullable
    public Typeface fontRegular;
    /**
     * Taken from the two mode tiles' backgrounds in onCreate; the mode methods recolour these
     * strokes to show which tile is selected, and the cast in onCreate requires each background to
     * be a GradientDrawable.
     */
    public GradientDrawable benBackground;
    @Nullable
    public String beneficiaryAccount;
    @Nullable
    public String currencyCode;
    /**
     * Replaced in onCreate by the title extra; the same value is also passed on to the
     * confirmation screen.
     */
    @NonNull
    public String headerTitle = StringDecryptor.decrypt(-127096091989501L);
    /**
     * Holds the raw reply text of the last successful validation request; this class only writes
     * it.
     */
    @Nullable
    public String lastResponse;
    public GradientDrawable nonBenBackground;
    /**
     * Chooses which widgets submitTransaction reads and is itself sent as PARAMS[6]; onCreate and
     * both mode-layout methods overwrite it.
     */
    @Nullable
    public String paymentMode = StringDecryptor.decrypt(-127104681924093L);
    /**
     * Set from the list reply just before showBeneficiaryModeUI runs; this class only writes it.
     */
    @Nullable
    public String pendingMessage;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Rebuilt by requestBuilder on every submission, so values from an earlier request never carry
     * over.
     */
    public RequestParams requestParams;
    public SettingsStore serverResponse;
    /**
     * sourceAccount, beneficiaryAccount and narration are only read in this class; they are
     * public, and whatever they hold when a request is built is sent, null included.
     */
    @Nullable
    public String sourceAccount;
    @Nullable
    public String narration;
    /**
     * Records the action code of the most recent request; onResponse reads it to decide what a
     * reply means.
     */
    @NonNull
    public String transactionType = StringDecryptor.decrypt(-127100386956797L);

    /**
     * Builds the request for one action code from the visible form and sends it in the background;
     * the reply arrives later in onResponse.
     */
    public final void submitTransaction(String s) {
        try {
            // Assigned before the request goes out so onResponse reads this request's code; a
            // second submission before the first reply arrives overwrites it, and the earlier
            // reply is then treated as belonging to the newer code.
            transactionType = s;
            requestParams = requestBuilder.build(this, transactionType);
            // The list request carries only PARAMS[0]; every other code gets a different PARAMS[0]
            // value plus paymentMode in PARAMS[6].
            if (!transactionType.equals(ActionCodes.BEN_LIST[0])) {
                if (transactionType.equals(ActionCodes.VALIDATE_ACCOUNT[0])) {
                    // For a validation request the mode decides the payload: when paymentMode
                    // matches this constant only beneficiaryAccount goes in PARAMS[1]; otherwise
                    // PARAMS[1] is the typed mobile number and PARAMS[2] is sourceAccount.
                    if (paymentMode.equalsIgnoreCase(StringDecryptor.decrypt(-127242120877565L))) {
                        requestParams.put(FieldKeys.PARAMS[1], beneficiaryAccount);
                    } else {
                        requestParams.put(FieldKeys.PARAMS[1], edtMobileNumber.getText().toString());
                        requestParams.put(FieldKeys.PARAMS[2], sourceAccount);
                    }
                } else if (transactionType.equals(ActionCodes.NON_BEN_TRANSFER[0]) || transactionType.equals(ActionCodes.BEN_TRANSFER[0])) {
                    // Each mode reads its own pair of amount and remarks fields, because the two
                    // layouts show different EditText widgets; filling from the hidden pair would
                    // send stale or empty text.
                    if (paymentMode.equalsIgnoreCase(StringDecryptor.decrypt(-127259300746749L))) {
                        requestParams.put(FieldKeys.PARAMS[1], beneficiaryAccount);
                        requestParams.put(FieldKeys.PARAMS[3], edtAmount.getText().toString());
                        requestParams.put(FieldKeys.PARAMS[4], edtRemarks.getText().toString());
                    } else {
                        requestParams.put(FieldKeys.PARAMS[3], edtAmountNonBen.getText().toString());
                        requestParams.put(FieldKeys.PARAMS[4], edtRemarksNonBen.getText().toString());
                        requestParams.put(FieldKeys.PARAMS[1], edtMobileNumber.getText().toString());
                        requestParams.put(FieldKeys.PARAMS[2], sourceAccount);
                    }
                    // Added for both transfer codes, after the mode-specific keys.
                    requestParams.put(FieldKeys.PARAMS[5], narration);
                }
                requestParams.put(FieldKeys.PARAMS[0], StringDecryptor.decrypt(-127276480615933L));
                requestParams.put(FieldKeys.PARAMS[6], paymentMode);
            } else {
                requestParams.put(FieldKeys.PARAMS[0], StringDecryptor.decrypt(-127156221531645L));
            }
            // Offline, nothing is sent and showNoNetwork is shown, but transactionType has already
            // changed. Online, activity and listener are set before execute so the reply reaches
            // this instance's onResponse.
            if (AppUtils.isNetworkAvailable(this)) {
                activeTask = new UpdateDownloadTask();
                activeTask.activity = this;
                activeTask.listener = this;
                activeTask.execute(requestParams.encode());
                return;
            }
            AppUtils.showNoNetwork(this);
            return;
        } catch (Exception e) {
            String s2 = AppUtils.TAG;
        }
    }

    /**
     * Clearing only a task owned by this instance leaves a newer instance's task in place while
     * dropping the static reference to this finishing activity.
     */
    @Override
    public void onDestroy() {
        if (activeTask != null && activeTask.activity == this) {
            activeTask = null;
        }
        super.onDestroy();
    }

    // Ignores the system back button.
    @Override
    public final void onBackPressed() {

    }

    /**
     * Sets up fonts, input rules and the initial mode; any exception stops the setup at the
     * failing step.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.prepareActivity(this);
        setContentView(2131558491);
        // Must run before any view field below is touched, since it fills them.
        ButterKnife.bind(this);
        try {
            fontBold = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            fontButton = AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            fontRegular = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            textByNonBen.setTypeface(fontBold);
            textByBen.setTypeface(fontBold);
            txtAccntDetails.setTypeface(fontRegular);
            edtAmount.setTypeface(fontRegular);
            autoComToAccsSpin.setTypeface(fontRegular);
            edtAmountNonBen.setTypeface(fontRegular);
            edtRemarksNonBen.setTypeface(fontRegular);
            txtBenDetails.setTypeface(fontRegular);
            edtMobileNumber.setTypeface(fontRegular);
            btnSub.setTypeface(fontButton);
            // Input limits: mobile number and amount accept only digits, both amount fields get
            // the amount filter, and remarks and mobile number are capped by integer resources.
            EditTextStyler.apply(new NoMenuEditText[]{edtAmount}, this);
            headerTitle = AppUtils.getExtra(this, Constants.TITLE_KEY);
            hdrTitle.setTypeface(fontBold);
            hdrTitle.setText(headerTitle);
            currencyCode = AppUtils.getStoredValue(this, Constants.CURRENCY_KEY);
            edtMobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            AppUtils.setAmountFilter(edtAmount, true, this);
            AppUtils.setAmountFilter(edtAmountNonBen, true, this);
            AppUtils.setMaxLength(edtRemarks, getResources().getInteger(2131427457));
            AppUtils.setMaxLength(edtMobileNumber, getResources().getInteger(2131427332));
            // Text fields start from decrypted defaults rather than whatever the layout declares.
            autoComToAccsSpin.setText(StringDecryptor.decrypt(-127108976891389L));
            edtAmount.setText(StringDecryptor.decrypt(-127113271858685L));
            edtRemarks.setText(StringDecryptor.decrypt(-127117566825981L));
            autoComBankName.setText(StringDecryptor.decrypt(-127121861793277L));
            // The initial highlight uses the same stroke colours, text colours and icons as
            // showNonBeneficiaryModeUI.
            nonBenBackground = (GradientDrawable) layoutByNonBen.getBackground();
            benBackground = (GradientDrawable) layoutByBen.getBackground();
            nonBenBackground.setStroke(3, getResources().getColor(2131099747));
            benBackground.setStroke(3, getResources().getColor(2131099828));
            textByNonBen.setTextColor(getResources().getColor(2131099747));
            textByBen.setTextColor(getResources().getColor(2131099689));
            imgByNonBen.setImageResource(2131231100);
            imgByBen.setImageResource(2131231126);
            // Only paymentMode and the highlight are set here; no mode method is called, so the
            // starting widget visibility comes from the layout file.
            paymentMode = StringDecryptor.decrypt(-127126156760573L);
            btnNext.setTypeface(fontBold);
            btnSub.setTypeface(fontBold);
            btnSub.setText(getResources().getString(2131822130));
            // Taps on the bank name, mobile number pick-list and account pick-list are handled by
            // these listener classes, each given this activity and 0.
            autoComBankName.setOnClickListener(new BankNameClickListener(this, 0));
            autoComMobileNumber.setOnClickListener(new DialogActionListener2(this, 0));
            autoComToAccsSpin.setOnClickListener(new AccountSpinClickListener(this, 0));
            return;
        } catch (Exception ex) {
            String s = AppUtils.TAG;
        }
    }

    /**
     * Central tap handler for the Next, Submit, header back and mode-tile views.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            // Hides the keyboard first so any validation message or dialog is not covered by it.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btn_next:
                    // Next validates the entered details; which mobile field is checked depends on
                    // the mode, and the request is sent only when checkNonBlank returns false.
                    if (paymentMode.equalsIgnoreCase(StringDecryptor.decrypt(-127826236429821L))) {
                        if (!FormValidator.checkNonBlank(this, new String[]{
                                autoComToAccsSpin.getText().toString(), autoComMobileNumber.getText().toString()}))
                            submitTransaction(ActionCodes.VALIDATE_ACCOUNT[0]);
                        break;
                    }
                    if (!FormValidator.checkNonBlank(this, new String[]{
                            autoComToAccsSpin.getText().toString(), edtMobileNumber.getText().toString()}))
                        submitTransaction(ActionCodes.VALIDATE_ACCOUNT[0]);
                    break;

                case R.id.btn_sub:
                    // Submit checks five fields in one mode, including the bank name and the
                    // second amount and remarks pair, and four in the other, then sends the
                    // matching transfer code.
                    if (paymentMode.equals(StringDecryptor.decrypt(-127796171658749L))) {
                        if (!FormValidator.checkNonBlank(this, new String[]{
                                autoComToAccsSpin.getText().toString(), edtMobileNumber.getText().toString(), autoComBankName.getText().toString(), edtAmountNonBen.getText().toString(), edtRemarksNonBen.getText().toString()}))
                            submitTransaction(ActionCodes.NON_BEN_TRANSFER[0]);
                        break;
                    }
                    if (!FormValidator.checkNonBlank(this, new String[]{
                            autoComToAccsSpin.getText().toString(), autoComMobileNumber.getText().toString(), edtAmount.getText().toString(), edtRemarks.getText().toString()}))
                        submitTransaction(ActionCodes.BEN_TRANSFER[0]);
                    break;


                // The header arrow is the only way out, since onBackPressed does nothing.
                case R.id.hdr_back:
                    finish();
                    break;

                // This tile goes through showLookupModeUI, which first fetches a list; the full
                // form for this mode appears only after a successful reply.
                case R.id.layout_by_ben:
                    showLookupModeUI();
                    break;

                case R.id.layout_by_non_ben:
                    showNonBeneficiaryModeUI();
                    break;
            }
        } catch (Exception e) {
            String s = AppUtils.TAG;
        }
    }

    /**
     * Highlights this mode's tile with the same colours and icons as showBeneficiaryModeUI, hides
     * the amount, remarks and details views, and requests the list. paymentMode is left unchanged
     * here, which does not matter for the list request because that branch of submitTransaction
     * ignores it.
     */
    public final void showLookupModeUI() {

        nonBenBackground.setStroke(3, getResources().getColor(2131099828));
        benBackground.setStroke(3, getResources().getColor(2131099747));
        textByNonBen.setTextColor(getResources().getColor(2131099689));
        textByBen.setTextColor(getResources().getColor(2131099747));
        imgByNonBen.setImageResource(2131231126);
        imgByBen.setImageResource(2131231100);
        edtAmount.setVisibility(View.GONE);
        edtRemarks.setVisibility(View.GONE);
        layoutDetails.setVisibility(View.GONE);


        submitTransaction(ActionCodes.BEN_LIST[0]);

    }

    /**
     * Turns one server reply into a screen change, a message or a navigation, based on the reply's
     * fields and on transactionType. Any exception, including JSON parsing failures, ends in the
     * generic error.
     */
    @Override
    public final void onResponse(String s) {
        try {
            // The progress dialog is dismissed before any branch; if activeTask was cleared
            // meanwhile, this throws and the catch shows the generic error.
            activeTask.progressDialog.dismiss();
            if (s.isEmpty() || s.length() == 0) {
                AppUtils.showGenericError(this);
                return;
            } else {
                // One decrypted reply value bypasses parsing and is handed to
                // handleSpecialResponse.
                if (s.equalsIgnoreCase(StringDecryptor.decrypt(-127362379961853L))) {
                    AppUtils.handleSpecialResponse(this);
                    return;
                }

                // Parses the reply; later checks read its first, second and third fields, its
                // preferred value and resolveDefault.
                serverResponse = new SettingsStore(this, s);
                // A reply whose first and third fields are both null or empty is unusable, so it
                // shows the generic error.
                if (StringUtils.nullToEmpty(serverResponse.getFirstField()).length() == 0 && StringUtils.nullToEmpty(serverResponse.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // When the third field matches this constant, the first field is shown as a
                // message and nothing else happens.
                if (serverResponse.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-127401034667517L))) {
                    AppUtils.showMessage(this, serverResponse.getFirstField());
                    return;
                }
                // The success and failure branches below run only when the preferred value is
                // non-empty and the second field is empty; any other reply just shows the first
                // field.
                if (serverResponse.getPreferredValue().length() != 0 && serverResponse.getSecondField().length() == 0) {
                    if (serverResponse.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    // This preferred value is the success case; what happens next depends on which
                    // request was sent.
                    if (serverResponse.getPreferredValue().equals(StringDecryptor.decrypt(-127439689373181L))) {
                        if (transactionType.equals(ActionCodes.VALIDATE_ACCOUNT[0])) {
                            // After a validation in the typed-number mode, the mobile number is
                            // locked against edits and the amount, remarks and bank name fields
                            // plus Submit replace Next; in the other mode only the buttons swap.
                            lastResponse = s;

                            if (!paymentMode.equalsIgnoreCase(StringDecryptor.decrypt(-127452574275069L))) {
                                edtMobileNumber.setFocusable(false);
                                edtMobileNumber.setFocusableInTouchMode(false);
                                edtMobileNumber.setClickable(false);
                                edtAmountNonBen.setVisibility(View.VISIBLE);
                                edtRemarksNonBen.setVisibility(View.VISIBLE);
                                autoComBankName.setVisibility(View.VISIBLE);
                                btnNext.setVisibility(View.GONE);
                                btnSub.setVisibility(View.VISIBLE);
                            } else {
                                btnNext.setVisibility(View.GONE);
                                btnSub.setVisibility(View.VISIBLE);
                            }
                        } else {


                            // A successful list reply keeps resolveDefault in pendingMessage and
                            // switches to the full form for that mode.
                            if (transactionType.equals(ActionCodes.BEN_LIST[0])) {
                                pendingMessage = serverResponse.resolveDefault();
                                showBeneficiaryModeUI();
                            } else {

                                // A successful transfer reply must carry a JSON object in its
                                // first field; two of its keys, a string resource, paymentMode and
                                // headerTitle are passed to the confirmation screen. A missing key
                                // throws and shows the generic error.
                                JSONObject jSONObject = new JSONObject(serverResponse.getFirstField());
                                Intent intent = new Intent(this, AddBeneficiaryConfirmation.class);
                                intent.putExtra(StringDecryptor.decrypt(-127469754144253L), jSONObject.getString(StringDecryptor.decrypt(-127542768588285L)));
                                intent.putExtra(StringDecryptor.decrypt(-127615783032317L), jSONObject.getString(StringDecryptor.decrypt(-127650142770685L)));
                                intent.putExtra(StringDecryptor.decrypt(-127684502509053L), getResources().getString(2131821480));
                                intent.putExtra(StringDecryptor.decrypt(-127731747149309L), paymentMode);
                                intent.putExtra(Constants.TITLE_KEY, headerTitle);
                                startActivity(intent);
                            }

                        }
                    } else {
                        // This preferred value is the failure case; for a list request it shows a
                        // notice dialog, otherwise the mobile number field is unlocked and
                        // resolveDefault is shown.
                        if (serverResponse.getPreferredValue().equals(StringDecryptor.decrypt(-127783286756861L))) {
                            if (transactionType.equals(ActionCodes.BEN_LIST[0])) {
                                // The notice cannot be dismissed by back or by tapping outside;
                                // only its button, through NoBeneficiariesNoticeListener, acts on
                                // it.
                                final Dialog dialog = new Dialog(this);
                                // The feature must be requested before setContentView, or the
                                // call throws.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                // Only the custom layout's own background shows.
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.setContentView(2131558615);
                                dialog.setCancelable(false);
                                TextView textView = (TextView) dialog.findViewById(2131362108);
                                TextView textView2 = (TextView) dialog.findViewById(2131362110);
                                Button button = (Button) dialog.findViewById(2131362107);
                                textView.setText(serverResponse.resolveDefault());
                                textView2.setTypeface(fontButton);
                                textView.setTypeface(fontRegular);
                                button.setTypeface(fontRegular);
                                textView2.setText(getResources().getString(2131820678));
                                button.setOnClickListener(new NoBeneficiariesNoticeListener(this, dialog));
                                dialog.show();
                            } else {
                                // Unlocking lets the user correct a number that was locked by an
                                // earlier successful validation.
                                edtMobileNumber.setFocusable(true);
                                edtMobileNumber.setFocusableInTouchMode(true);
                                edtMobileNumber.setClickable(true);
                                AppUtils.showMessage(this, serverResponse.resolveDefault());
                            }
                        } else {
                            // Any other preferred value is handled like a failure: unlock the
                            // number and show resolveDefault.
                            edtMobileNumber.setFocusable(true);
                            edtMobileNumber.setFocusableInTouchMode(true);
                            edtMobileNumber.setClickable(true);
                            AppUtils.showMessage(this, serverResponse.resolveDefault());
                        }

                        return;
                    }
                } else if (serverResponse.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-127426804471293L))) {
                    AppUtils.showMessage(this, serverResponse.getFirstField());
                    return;
                } else {
                    AppUtils.showMessage(this, serverResponse.getFirstField());
                    return;
                }
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Shows the pick-list form after a successful list reply: fields are reset, the typed number
     * and the second amount and remarks pair are hidden, and Submit is shown with no Next step. It
     * also sets the paymentMode that submitTransaction and onViewClicked test.
     */
    public final void showBeneficiaryModeUI() {
        autoComToAccsSpin.setText(StringDecryptor.decrypt(-127843416299005L));
        edtAmount.setText(StringDecryptor.decrypt(-127847711266301L));
        edtAmountNonBen.setVisibility(View.GONE);
        edtRemarksNonBen.setVisibility(View.GONE);
        edtRemarks.setText(StringDecryptor.decrypt(-127852006233597L));
        autoComBankName.setText(StringDecryptor.decrypt(-127856301200893L));
        edtMobileNumber.setText(StringDecryptor.decrypt(-127860596168189L));
        autoComMobileNumber.setText(StringDecryptor.decrypt(-127864891135485L));
        edtRemarks.setTypeface(fontRegular);
        autoComBankName.setTypeface(fontRegular);
        edtMobileNumber.setTypeface(fontRegular);
        autoComMobileNumber.setTypeface(fontRegular);
        autoComBankName.setVisibility(View.GONE);
        edtAmount.setVisibility(View.VISIBLE);
        edtRemarks.setVisibility(View.VISIBLE);
        btnSub.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.GONE);
        txtBenDetails.setVisibility(View.VISIBLE);
        layoutDetails.setVisibility(View.VISIBLE);
        layoutAccountNumber.setVisibility(View.VISIBLE);
        layoutAmountDesc.setVisibility(View.VISIBLE);
        edtMobileNumber.setVisibility(View.GONE);
        autoComMobileNumber.setVisibility(View.VISIBLE);
        nonBenBackground.setStroke(3, getResources().getColor(2131099828));
        benBackground.setStroke(3, getResources().getColor(2131099747));
        textByNonBen.setTextColor(getResources().getColor(2131099689));
        textByBen.setTextColor(getResources().getColor(2131099747));
        imgByNonBen.setImageResource(2131231126);
        imgByBen.setImageResource(2131231100);
        // Set last, so the mode matches the widgets that are now visible.
        paymentMode = StringDecryptor.decrypt(-127869186102781L);


    }

    /**
     * Switches to the typed-number form: clears every text field, shows Next instead of Submit,
     * shows the plain mobile field and hides the pick-list number, bank name, amount, remarks and
     * account details until validation succeeds.
     */
    public final void showNonBeneficiaryModeUI() {
        autoComToAccsSpin.setText(StringDecryptor.decrypt(-127886365971965L));
        edtAmount.setText(StringDecryptor.decrypt(-127890660939261L));
        edtAmountNonBen.setText(StringDecryptor.decrypt(-127894955906557L));
        edtRemarks.setText(StringDecryptor.decrypt(-127899250873853L));
        edtRemarksNonBen.setText(StringDecryptor.decrypt(-127903545841149L));
        autoComBankName.setText(StringDecryptor.decrypt(-127907840808445L));
        edtMobileNumber.setText(StringDecryptor.decrypt(-127912135775741L));
        btnNext.setVisibility(View.VISIBLE);
        btnSub.setVisibility(View.GONE);
        // Undoes the lock that a successful validation in onResponse placed on the mobile number
        // field.
        edtMobileNumber.setFocusable(true);
        edtMobileNumber.setFocusableInTouchMode(true);
        edtMobileNumber.setClickable(true);
        edtMobileNumber.setVisibility(View.VISIBLE);
        autoComMobileNumber.setVisibility(View.GONE);
        autoComBankName.setVisibility(View.GONE);
        edtAmount.setVisibility(View.GONE);
        edtRemarks.setVisibility(View.GONE);
        nonBenBackground.setStroke(3, getResources().getColor(2131099747));
        benBackground.setStroke(3, getResources().getColor(2131099828));
        textByNonBen.setTextColor(getResources().getColor(2131099747));
        textByBen.setTextColor(getResources().getColor(2131099689));
        imgByNonBen.setImageResource(2131231100);
        imgByBen.setImageResource(2131231126);
        // The mode changes with the layout, so the next Next or Submit reads the typed-number
        // fields.
        paymentMode = StringDecryptor.decrypt(-127916430743037L);
        layoutAmountDesc.setVisibility(View.GONE);
        layoutDetails.setVisibility(View.VISIBLE);
        txtBenDetails.setVisibility(View.GONE);
        layoutAccountNumber.setVisibility(View.GONE);


    }
}
