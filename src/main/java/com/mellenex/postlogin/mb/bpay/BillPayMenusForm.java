/*
 * Runs the bill payment screen, where a bill is paid either to a biller by reference number or to
 * a saved beneficiary picked from a list fetched from the server. onCreate binds and styles the
 * views, wires the field listeners and starts in the biller layout; the two tab layouts switch
 * between the modes. Every server call goes through sendRequest, which starts an
 * UpdateDownloadTask whose reply comes back to onResponse. The transactionType field records which
 * request was sent, and onResponse branches on it, so it must be set before each sendRequest.
 * paymentMode, set by the layout methods, decides which fields submitForm checks and sendRequest
 * sends.
 */
package com.mellenex.postlogin.mb.bpay;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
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

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AmountWatcher;
import unnamed.AppUtils;
import unnamed.BenTypeClickListener;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.DialogButtonListener;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.NearestBranchesBackListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.ThousandsSeparatorWatcher;
import unnamed.UpdateDownloadTask;

/**
 * Activity holding the bill payment form; it is its own ResponseListener, so each reply from
 * billPayRequest lands in onResponse here.
 */
public class BillPayMenusForm extends SessionManagement implements ResponseListener {


    // Views
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.tvDueAmount)
    TextView tvDueAmount;
    @BindView(R.id.tvDueDate)
    TextView tvDueDate;
    @BindView(R.id.textByNonBen)
    TextView textByNonBen;
    @BindView(R.id.textByBen)
    TextView textByBen;
    /**
     * The two tab layouts; their backgrounds are cast to GradientDrawable in onCreate, and the
     * stroke colour on each marks which tab is selected.
     */
    @BindView(R.id.layoutByNonBen)
    RelativeLayout layoutByNonBen;
    @BindView(R.id.layoutByBen)
    RelativeLayout layoutByBen;
    /**
     * Biller amount field; visible only in the biller layout, and edtBenAmount takes its place in
     * the beneficiary layout.
     */
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtBenAmount)
    NoMenuEditText edtBenAmount;
    @BindView(R.id.edtBillerName)
    NoMenuEditText edtBillerName;
    @BindView(R.id.edtBillerRefNo)
    NoMenuEditText edtBillerRefNo;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.billDetailsLay)
    LinearLayout billDetailsLay;
    @BindView(R.id.layoutDetails)
    LinearLayout layoutDetails;
    @BindView(R.id.autoComSrcAccsSpin)
    AutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.autoComBenType)
    AutoCompleteTextView autoComBenType;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.imgByNonBen)
    ImageView imgByNonBen;
    @BindView(R.id.imgByBen)
    ImageView imgByBen;
    @BindView(R.id.btnSub)
    Button btnSub;

    // Graphics
    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface bodyTypeface;
    /**
     * Backgrounds of layoutByNonBen and layoutByBen, kept so the layout methods can recolour their
     * strokes without fetching the drawables again.
     */
    public GradientDrawable nonBenBorder, benBorder;

    // Variables
    public UpdateDownloadTask billPayRequest;
    /**
     * Last parsed server reply, set in onResponse; loadDueDetails reads its values, so it must run
     * only after this is assigned.
     */
    public SettingsStore parsedResponse;
    /**
     * Rebuilt for each request by paramBuilder in sendRequest; the field keeps the last one built,
     * even when no network stopped it being sent.
     */
    public RequestParams requestParams = new RequestParams();
    public final RequestBuilder paramBuilder = new RequestBuilder();
    /**
     * Start values only; onCreate replaces screenTitle with the EXTRA_TITLE intent extra and
     * customerId with the stored KEY_CUSTOMER_ID value.
     */
    @NonNull
    public String screenTitle = StringDecryptor.decrypt(-49417313474045L, -49421608441341L, -49425903408637L),
            customerId = StringDecryptor.decrypt(-49430198375933L);
    /**
     * Beneficiaries from the last list reply, also placed in GlobalClass.sharedState when it has
     * items.
     */
    public ConfigList beneficiaryList = new ConfigList();




    /**
     * Replaced in onCreate by the stored KEY_MODE value; fetchBillDetails asks for due details
     * only when it matches Constants.MODES[0], ignoring case.
     */
    @NonNull
    public String mode = Constants.MODES[1];

    // The decrypted value is not used
    {
        StringDecryptor.decrypt(-49434493343229L);
    }

    /**
     * transactionType holds the action of the request in flight and steers onResponse; paymentMode
     * is set by each layout method and read by submitForm and sendRequest; dueAmount and dueDate
     * are filled by loadDueDetails.
     */
    @Nullable
    public String transactionType = StringDecryptor.decrypt(-49438788310525L), userRef = StringDecryptor.decrypt(-49443083277821L),
            paymentMode = StringDecryptor.decrypt(-49447378245117L), beneficiaryAccount = StringDecryptor.decrypt(-49451673212413L),
            dueAmount = StringDecryptor.decrypt(-49455968179709L), dueDate = StringDecryptor.decrypt(-49460263147005L);


    // Constant
    public static final int defaultValue = 0;

    /** The account the bill is paid from, as the account chooser (AccountPickerListener) sets it. */
    @Nullable
    public String selectedSrcAccount;


    /**
     * Requests the due amount and date for the entered bill by sending BILL_PAY_ACTIONS[4], which
     * onResponse passes to loadDueDetails. It is static and works on the activity given. Outside
     * mode MODES[0] it only hides billDetailsLay. Within it, one paymentMode value clears
     * edtAmount and needs a beneficiary type chosen; any other needs a biller reference. A missing
     * value shows a message and sends nothing, and any exception is swallowed.
     */
    public static void fetchBillDetails(BillPayMenusForm active) {
        try {
            if (active.mode.equalsIgnoreCase(Constants.MODES[defaultValue])) {
                if (active.paymentMode.equals(StringDecryptor.decrypt(-50173227718141L))) {
                    active.edtAmount.setText(StringDecryptor.decrypt(-50190407587325L));

                    if (active.autoComBenType.getText().toString().toString().length() != 0) {
                        active.transactionType = ActionCodes.BILL_PAY_ACTIONS[4];
                        active.sendRequest(active.transactionType, active.getResources().getString(2131820765));
                    } else {
                        AppUtils.showMessage(active, active.getResources().getString(2131822015));
                    }
                } else {
                    // A reference matching FormValidator.forbiddenPattern is overwritten with a
                    // fixed value before the length check below, so that check runs on the
                    // replacement.
                    if(active.edtBillerRefNo.getText().toString().matches(FormValidator.forbiddenPattern)){
                        active.edtBillerRefNo.setText(StringDecryptor.decrypt(-50194702554621L));
                    }
                    if (active.edtBillerRefNo.getText().toString().length() != 0) {
                        active.transactionType = ActionCodes.BILL_PAY_ACTIONS[4];
                        active.sendRequest(active.transactionType, active.getResources().getString(2131820765));
                    } else {
                        AppUtils.showMessage(active, active.getResources().getString(2131820762));
                    }
                }
            } else {
                active.billDetailsLay.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Builds the screen. setContentView must come before ButterKnife.bind, and bind before any
     * view field is used. Everything after bind is in one try block, so an exception ends setup
     * silently and skips the later steps, the listeners and the showBillerLayout call included.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareActivity(this);
        AppUtils.setupWindow(this);
        AppUtils.setupWindow(this);
        setContentView(R.layout.bill_pay_menu);

        ButterKnife.bind(this);


        try {
            headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            screenTitle = getIntent().getStringExtra(Constants.EXTRA_TITLE);
            customerId = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.KEY_CUSTOMER_ID));
            // The watchers made below receive mode as it stands here, so a later change to the
            // field does not reach them.
            mode = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.KEY_MODE));
            AppUtils.getStoredValue(this, Constants.KEY_SETTING);


            btnSub.setText(getResources().getString(R.string.str_submit));
            // Caps remarks and biller reference lengths at integers from the app resources.
            AppUtils.setMaxLength(edtRemarks, getResources().getInteger(2131427457));
            AppUtils.setMaxLength(edtBillerRefNo, getResources().getInteger(2131427359));

            hdrTitle.setTypeface(headerTypeface);
            hdrTitle.setText(screenTitle);

            autoComSrcAccsSpin.setTypeface(bodyTypeface);
            autoComBenType.setTypeface(bodyTypeface);
            edtBillerName.setTypeface(bodyTypeface);
            edtBillerRefNo.setTypeface(bodyTypeface);
            edtAmount.setTypeface(bodyTypeface);
            edtBenAmount.setTypeface(bodyTypeface);
            edtRemarks.setTypeface(bodyTypeface);

            tvDueAmount.setTypeface(bodyTypeface);
            tvDueDate.setTypeface(bodyTypeface);
            btnSub.setTypeface(headerTypeface);

            // These casts need the layouts' backgrounds to be GradientDrawable; any other drawable
            // throws and ends onCreate's setup early.
            nonBenBorder = (GradientDrawable) layoutByNonBen.getBackground();
            benBorder = (GradientDrawable) layoutByBen.getBackground();

            // Start highlight: white stroke on layoutByNonBen and color_btn1 on layoutByBen, the
            // same colours showBillerLayout sets.
            nonBenBorder.setStroke(3, getResources().getColor(R.color.colorWhite));
            benBorder.setStroke(3, getResources().getColor(R.color.color_btn1));

            textByNonBen.setTypeface(headerTypeface);
            textByBen.setTypeface(headerTypeface);

            textByNonBen.setTextColor(getResources().getColor(R.color.colorWhite));
            textByBen.setTextColor(getResources().getColor(R.color.color_field_title));

            imgByNonBen.setImageResource(R.drawable.img_non_txt);
            imgByBen.setImageResource(R.drawable.img_ben_txt);

            // Overwritten when showBillerLayout runs at the end of this method and sets its own
            // paymentMode value.
            paymentMode = StringDecryptor.decrypt(-49464558114301L);


            autoComSrcAccsSpin.setOnClickListener(new NearestBranchesBackListener(this, 1));

            autoComBenType.setOnClickListener(new BenTypeClickListener(this, 0));


            // Biller reference edits are watched by a focus listener and a text watcher made with
            // this activity.
            edtBillerRefNo.setOnFocusChangeListener(new DetailsFocusListener(this));
            edtBillerRefNo.addTextChangedListener(new AmountTextWatcher(this));
            // The limit adds the two resource integers, one more, and a third of the first. With 9
            // and 2 that is 9 + 2 + 1 + 3 = 15 characters, with a place for one separator per
            // three characters of the first value. edtAmount below uses the same limit.
            edtBenAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(2131427342) + getResources().getInteger(2131427341) + 1 + getResources().getInteger(2131427342) / 3)});
            edtBenAmount.addTextChangedListener(new ThousandsSeparatorWatcher(autoComBenType, mode, edtBenAmount, BillPayMenusForm.this, getResources().getInteger(2131427341), getResources().getInteger(2131427342)));
            edtAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(2131427342) + getResources().getInteger(2131427341) + 1 + getResources().getInteger(2131427342) / 3)});
            edtAmount.addTextChangedListener(new AmountWatcher(edtBillerRefNo, mode, edtAmount, BillPayMenusForm.this, getResources().getInteger(2131427341), getResources().getInteger(2131427342)));
            // Ends setup in the biller layout with its fields cleared and paymentMode set.
            showBillerLayout();

        } catch (Exception ignored) {
        }

    }

    /**
     * Handles the submit button, the header back arrow and the two tabs, bound by resource ID and
     * matched on R.id values. The keyboard is hidden first on every click, and exceptions are
     * swallowed.
     */
    @OnClick(value = {2131362463, 2131362627, 2131362629, 2131362037})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    submitForm();
                    return;
                case R.id.hdr_back:
                    // Goes back to DashBoardActivity with one fixed extra, then finishes so this
                    // screen does not stay behind it.
                    Intent intent = new Intent(this, DashBoardActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(-49494622885373L), StringDecryptor.decrypt(-49533277591037L));
                    startActivity(intent);
                    finish();
                    return;
                case R.id.layoutByNonBen:
                    showBillerLayout();
                    return;
                case R.id.layoutByBen:
                    // The layoutByBen tab does not switch at once: showNonBeneficiaryLayout first
                    // requests the beneficiary list, and the beneficiary layout shows only when
                    // onResponse gets a non-empty one.
                    showNonBeneficiaryLayout();
                    return;
                default:
                    return;
            }
        } catch (Exception ignored) {
        }

    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    /**
     * Checks the visible fields and sends the payment. Which fields are checked depends on
     * paymentMode. It goes on only when FormValidator.checkNonBlank returns false for the source
     * account, the beneficiary or reference, and the amount. An amount equal to a fixed value
     * shows AMOUNT_ALERT_MESSAGE instead. In the biller branch a reference matching
     * forbiddenPattern is also refused. NumberFormatException and Resources.NotFoundException are
     * rethrown unchecked; other exceptions are swallowed.
     */
    public final void submitForm() {
        try {
            if (paymentMode.equals(StringDecryptor.decrypt(-49597702100477L))) {
                if (!FormValidator.checkNonBlank(this, new String[]{autoComSrcAccsSpin.getText().toString(), autoComBenType.getText().toString(), edtBenAmount.getText().toString()})) {
                    if (edtBenAmount.getText().toString().equals(StringDecryptor.decrypt(-49614881969661L))) {
                        AppUtils.showMessage(this, FieldKeys.AMOUNT_ALERT_MESSAGE);
                    } else {
                        // Beneficiary payments send BENEFICIARY_PAY_ACTIONS[0]; onResponse handles
                        // its success in the branch that opens AddBeneficiaryConfirmation.
                        transactionType = ActionCodes.BENEFICIARY_PAY_ACTIONS[0];
                        sendRequest(transactionType, getResources().getString(2131820765));
                    }
                }
            } else if (!FormValidator.checkNonBlank(this, new String[]{autoComSrcAccsSpin.getText().toString(), edtBillerRefNo.getText().toString(), edtAmount.getText().toString()})) {
                if (edtAmount.getText().toString().equals(StringDecryptor.decrypt(-49623471904253L))) {
                    AppUtils.showMessage(this, FieldKeys.AMOUNT_ALERT_MESSAGE);
                } else {
                    if(edtBillerRefNo.getText().toString().matches(FormValidator.forbiddenPattern)){
                        AppUtils.showMessage(this, getResources().getString(2131820763));
                    }else {
                        // Biller payments send BILLER_PAY_ACTIONS[0]; transactionType is set first
                        // so onResponse reads the reply as a payment.
                        transactionType = ActionCodes.BILLER_PAY_ACTIONS[0];
                        sendRequest(transactionType, getResources().getString(2131820765));
                    }
                }
            }
        } catch (NumberFormatException e) {
            throw new RuntimeException(e);
        } catch (Resources.NotFoundException e) {
            throw new RuntimeException(e);
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the parameters for trxnType and starts the request. Customer ID, a resource string
     * and paymentMode are always added. Every action except BILL_PAY_ACTIONS[3], the beneficiary
     * list fetch, also carries the payee, amount, remarks, userRef and source account. Without a
     * network it shows a notice and returns, so no task is made and onResponse is never called.
     */
    public final void sendRequest(String trxnType, String str) {
        try {
            requestParams = paramBuilder.build(BillPayMenusForm.this, trxnType);
            requestParams.put(FieldKeys.REQUEST_KEYS[0], customerId);
            requestParams.put(FieldKeys.REQUEST_KEYS[5], getResources().getString(2131820765));
            requestParams.put(FieldKeys.REQUEST_KEYS[4], paymentMode);

            if (!trxnType.equals(ActionCodes.BILL_PAY_ACTIONS[3])) {
                // The payee and amount come from beneficiaryAccount and edtBenAmount for one
                // paymentMode value, otherwise from edtBillerRefNo and edtAmount, under the same
                // two keys.
                if (paymentMode.equals(StringDecryptor.decrypt(-49632061838845L))) {

                    requestParams.put(FieldKeys.REQUEST_KEYS[1], beneficiaryAccount);
                    requestParams.put(FieldKeys.REQUEST_KEYS[2], edtBenAmount.getText().toString());
                } else {
                    requestParams.put(FieldKeys.REQUEST_KEYS[1], edtBillerRefNo.getText().toString());
                    requestParams.put(FieldKeys.REQUEST_KEYS[2], edtAmount.getText().toString());
                }
                requestParams.put(ActionCodes.PARAM_KEYS[36], edtRemarks.getText().toString());
                requestParams.put(FieldKeys.REQUEST_KEYS[3], userRef);
                // selectedSrcAccount stays null until the account chooser sets it, so it is passed
                // through nullToEmpty first.
                requestParams.put(FieldKeys.BILL_SOURCE_ACCOUNT, StringUtils.nullToEmpty(selectedSrcAccount)); // the account paid from
            }

            if (!AppUtils.isNetworkAvailable(this)) {
                AppUtils.showNoNetwork(this);
                return;
            }
            // A new task is made for each request and replaces billPayRequest, so onResponse
            // dismisses the dialog of the latest one.
            billPayRequest = new UpdateDownloadTask();
            billPayRequest.activity = this;
            billPayRequest.listener = this;
            billPayRequest.execute(RequestParams.encode(requestParams));
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the beneficiary layout, called from onResponse once a non-empty beneficiary list is
     * stored. It clears the entry fields and shows edtBenAmount and autoComBenType. It hides bill
     * details, edtAmount and the biller fields. It swaps the tab strokes, text colours and images,
     * and sets the paymentMode value used for beneficiary payments.
     */
    public final void showBeneficiaryLayout() {

        try {
            autoComSrcAccsSpin.setText(StringDecryptor.decrypt(-49559047394813L));
            autoComBenType.setText(StringDecryptor.decrypt(-49563342362109L));
            edtBenAmount.setText(StringDecryptor.decrypt(-49567637329405L));
            edtAmount.setText(StringDecryptor.decrypt(-49571932296701L));
            edtRemarks.setText(StringDecryptor.decrypt(-49576227263997L));
            billDetailsLay.setVisibility(View.GONE);
            edtAmount.setVisibility(View.GONE);
            edtBenAmount.setVisibility(View.VISIBLE);
            nonBenBorder.setStroke(3, getResources().getColor(R.color.color_btn1));
            benBorder.setStroke(3, getResources().getColor(R.color.colorWhite));
            textByNonBen.setTextColor(getResources().getColor(R.color.color_field_title));
            textByBen.setTextColor(getResources().getColor(R.color.colorWhite));
            imgByNonBen.setImageResource(R.drawable.img_ben_txt);
            imgByBen.setImageResource(R.drawable.img_non_txt);
            layoutDetails.setVisibility(View.VISIBLE);
            edtBillerName.setVisibility(View.GONE);
            edtBillerRefNo.setVisibility(View.GONE);
            autoComBenType.setVisibility(View.VISIBLE);
            paymentMode = StringDecryptor.decrypt(-49580522231293L);
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts the move to the beneficiary layout by asking for the beneficiary list. It clears some
     * fields, recolours the tabs and hides layoutDetails until showBeneficiaryLayout shows it
     * again. paymentMode is not changed here, so the request carries the previous value.
     */
    public final void showNonBeneficiaryLayout() {
        try {
            autoComSrcAccsSpin.setText(StringDecryptor.decrypt(-49541867525629L));
            edtBenAmount.setText(StringDecryptor.decrypt(-49546162492925L));
            edtRemarks.setText(StringDecryptor.decrypt(-49550457460221L));
            nonBenBorder.setStroke(3, getResources().getColor(R.color.color_btn1));
            benBorder.setStroke(3, getResources().getColor(R.color.colorWhite));
            textByNonBen.setTextColor(getResources().getColor(R.color.color_field_title));
            textByBen.setTextColor(getResources().getColor(R.color.colorWhite));
            imgByNonBen.setImageResource(R.drawable.img_ben_txt);
            imgByBen.setImageResource(R.drawable.img_non_txt);
            // Set before sending so onResponse treats the reply as the beneficiary list.
            transactionType = ActionCodes.BILL_PAY_ACTIONS[3];
            sendRequest(transactionType, StringDecryptor.decrypt(-49554752427517L));
            layoutDetails.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the biller layout: clears all entry fields, shows edtAmount and edtBillerRefNo, hides
     * the beneficiary fields and bill details, and gives the tabs the same start colours and
     * images as onCreate.
     */
    public final void showBillerLayout() {
        try {
            billDetailsLay.setVisibility(View.GONE);
            autoComSrcAccsSpin.setText(StringDecryptor.decrypt(-50117393143293L));
            autoComBenType.setText(StringDecryptor.decrypt(-50121688110589L));
            edtAmount.setText(StringDecryptor.decrypt(-50125983077885L));
            edtBenAmount.setText(StringDecryptor.decrypt(-50130278045181L));
            edtRemarks.setText(StringDecryptor.decrypt(-50134573012477L));
            edtBillerRefNo.setText(StringDecryptor.decrypt(-50138867979773L));
            edtAmount.setVisibility(View.VISIBLE);
            edtBenAmount.setVisibility(View.GONE);
            nonBenBorder.setStroke(3, getResources().getColor(R.color.colorWhite));
            benBorder.setStroke(3, getResources().getColor(R.color.color_btn1));
            textByNonBen.setTextColor(getResources().getColor(R.color.colorWhite));
            textByBen.setTextColor(getResources().getColor(R.color.color_field_title));
            imgByNonBen.setImageResource(R.drawable.img_non_txt);
            imgByBen.setImageResource(R.drawable.img_ben_txt);
            layoutDetails.setVisibility(View.VISIBLE);
            // submitForm and sendRequest pick the biller fields from this value, so the layout and
            // paymentMode must be changed together.
            paymentMode = StringDecryptor.decrypt(-50143162947069L);
            edtBillerName.setVisibility(View.GONE);
            edtBillerRefNo.setVisibility(View.VISIBLE);
            autoComBenType.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }

    }


    /**
     * Handles every server reply in order: empty or no-network text, then a reply whose first and
     * third fields are both empty, then server messages, then success. On success transactionType
     * decides the next step: store the list, load due details, or open AddBeneficiaryConfirmation.
     * Any exception, including a null billPayRequest or bad JSON, ends in the generic error shown
     * by the catch.
     */
    @Override
    public final void onResponse(String str) {
        try {
            billPayRequest.progressDialog.dismiss();
            if (str.isEmpty() || str.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (str.equalsIgnoreCase(StringDecryptor.decrypt(-49649241708029L))) {

                AppUtils.showNoNetwork(this);
            } else {
                // The raw reply is parsed into SettingsStore here, and every check below reads its
                // fields.
                parsedResponse = new SettingsStore(this, str);
                if (StringUtils.nullToEmpty(parsedResponse.getFirstField()).length() == 0 && StringUtils.nullToEmpty(parsedResponse.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (parsedResponse.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-49687896413693L))) {
                    AppUtils.showMessage(this, parsedResponse.getFirstField());
                } else if (parsedResponse.getPreferredValue().length() == 0 || parsedResponse.getSecondField().length() != 0) {
                    if (parsedResponse.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-49713666217469L))) {
                        AppUtils.showMessage(this, parsedResponse.getFirstField());
                    } else {
                        AppUtils.showMessage(this, parsedResponse.getFirstField());
                    }
                } else if (parsedResponse.resolveDefault().length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (parsedResponse.getPreferredValue().equals(StringDecryptor.decrypt(-49726551119357L))) {
                    if (transactionType.equals(ActionCodes.BILL_PAY_ACTIONS[3])) {
                        beneficiaryList = parsedResponse.parseItems(Constants.KEY_BENEFICIARY_LIST);
                        boolean hasItems = false;
                        try {
                            // The size check is wrapped so a list that cannot be sized counts as
                            // empty and shows the no-beneficiaries message.
                            hasItems = (beneficiaryList.size() > 0);
                        } catch (Exception ignored) {
                        }
                        if (hasItems) {
                            // Stored in GlobalClass.sharedState so code outside this activity can
                            // read the list before the layout switches.
                            GlobalClass.sharedState = beneficiaryList;
                            showBeneficiaryLayout();
                        } else {
                            AppUtils.showMessage(this, getResources().getString(2131820753));
                        }
                    } else if (transactionType.equals(ActionCodes.BILL_PAY_ACTIONS[4])) {
                        loadDueDetails();
                    } else {
                        // The first field is read as a JSON object here, and two of its values go
                        // to AddBeneficiaryConfirmation with a success string and the current
                        // paymentMode.
                        JSONObject object = new JSONObject(parsedResponse.getFirstField());
                        Intent intent = new Intent(this, AddBeneficiaryConfirmation.class);
                        intent.putExtra(StringDecryptor.decrypt(-49739436021245L), object.getString(StringDecryptor.decrypt(-49812450465277L)));
                        intent.putExtra(StringDecryptor.decrypt(-49885464909309L), object.getString(StringDecryptor.decrypt(-49919824647677L)));
                        intent.putExtra(StringDecryptor.decrypt(-49954184386045L), getResources().getString(R.string.str_beneficiary_registration_success_bill));
                        intent.putExtra(StringDecryptor.decrypt(-50001429026301L), paymentMode);
                        startActivity(intent);
                    }
                } else if (parsedResponse.getPreferredValue().equals(StringDecryptor.decrypt(-50052968633853L))) {

                    // A second preferred value shows resolveDefault text: for the list fetch in a
                    // custom dialog, for other requests as a plain message.
                    if (transactionType.equals(ActionCodes.BILL_PAY_ACTIONS[3])) {
                        Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.setContentView(R.layout.response_dialog);
                        // Not cancelable, so back and outside touches do not close it; the close
                        // button's DialogButtonListener is given the dialog and defaultValue 0.
                        dialog.setCancelable(false);

                        TextView responseTitle = (TextView) dialog.findViewById(R.id.alertTitleText);
                        TextView responseText = (TextView) dialog.findViewById(R.id.alertText);
                        Button close = (Button) dialog.findViewById(R.id.closeBtn);

                        responseText.setText(parsedResponse.resolveDefault());
                        responseTitle.setText(getResources().getString(R.string.str_fund_transfer_txn_response));
                        responseTitle.setTypeface(headerTypeface);
                        responseText.setTypeface(bodyTypeface);
                        close.setTypeface(headerTypeface);

                        close.setOnClickListener(new DialogButtonListener(BillPayMenusForm.this, dialog, defaultValue));


                        dialog.show();
                    } else {
                        AppUtils.showMessage(this, parsedResponse.resolveDefault());
                    }
                } else {
                    // Any other reply shows resolveDefault text; after a due-details request the
                    // reference and beneficiary type are reset first, so the failed lookup's input
                    // is not left in place.
                    if (transactionType.equals(ActionCodes.BILL_PAY_ACTIONS[4])) {
                        edtBillerRefNo.setText(StringDecryptor.decrypt(-50065853535741L));
                        autoComBenType.setText(StringDecryptor.decrypt(-50070148503037L));
                    }
                    AppUtils.showMessage(this, parsedResponse.resolveDefault());
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while handling the reply shows the generic error.
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Fills the due amount and date views from the last reply and is called only by onResponse
     * after a successful due-details request. Both views are reset first. The details panel opens
     * only when an amount came back; otherwise a message shows. The date line is hidden when the
     * date is empty, even if the amount is shown.
     */
    public final void loadDueDetails() {
        try {
            dueAmount = parsedResponse.lookupValue(Constants.KEY_DUE_AMOUNT);
            dueDate = parsedResponse.lookupValue(Constants.KEY_DUE_DATE);

            tvDueAmount.setText(StringDecryptor.decrypt(-50074443470333L));
            tvDueDate.setText(StringDecryptor.decrypt(-50078738437629L));

            if (dueAmount.length() != 0) {
                billDetailsLay.setVisibility(View.VISIBLE);
                // Each line is a label resource, a fixed separator and the value: an amount of
                // 1,250.00 appears after the str_amount_colon label.
                tvDueAmount.setText(getResources().getString(R.string.str_amount_colon) + StringDecryptor.decrypt(-50083033404925L) + dueAmount);
                tvDueDate.setText(getResources().getString(R.string.str_due_date_colon) + StringDecryptor.decrypt(-50100213274109L) + dueDate);
            } else {
                AppUtils.showMessage(this, getResources().getString(R.string.str_alert_due_amount_not_available));
            }
            if (StringUtils.nullToEmpty(dueDate).length() == 0) {
                tvDueDate.setVisibility(View.GONE);
            } else {
                tvDueDate.setVisibility(View.VISIBLE);
            }

        } catch (Exception ignored) {
        }
    }
}
