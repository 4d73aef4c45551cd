/*
 * Drives a payment form with two modes: one takes a till number and a name, and the other takes a
 * value shown in autoComSpinMobileNumber. A tap on layoutByNonBen first sends a fetch request, and
 * btnSub validates the visible fields and sends a transfer request. Both go through
 * submitTransfer, which builds RequestParams and runs an UpdateDownloadTask whose result comes
 * back to onResponse. The fields transferType and paymentMode are shared across these steps: they
 * choose which parameters are posted and how the reply is handled, for example by opening the
 * number form, a result dialog or AddBeneficiaryConfirmation. A permission result can start a
 * picker activity, and onActivityResult rewrites the picked value into the number field.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DialogClickListener;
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
import unnamed.SwitchingClickListener;
import unnamed.UpdateDownloadTask;

public class EazzyPayActivity extends SessionManagement implements ResponseListener {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.txtAccntDetails)
    TextView txtAccntDetails;
    @BindView(R.id.txtBenDetails)
    TextView txtBenDetails;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.autoComToAccsSpin)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(R.id.autoComSpinMobileNumber)
    AutoCompleteTextView autoComSpinMobileNumber;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.layoutByBen)
    RelativeLayout layoutByBen;
    @BindView(R.id.layoutByNonBen)
    RelativeLayout layoutByNonBen;
    @BindView(R.id.textByNonBen)
    TextView textByNonBen;
    @BindView(R.id.textByBen)
    TextView textByBen;
    @BindView(R.id.imgByNonBen)
    ImageView imgByNonBen;
    @BindView(R.id.imgByBen)
    ImageView imgByBen;
    @BindView(R.id.layoutDetails)
    LinearLayout layoutDetails;
    @BindView(R.id.edtBenName)
    NoMenuEditText edtBenName;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.edtTillNumber)
    NoMenuEditText edtTillNumber;
    @Nullable
    public Typeface regularFont;
    @Nullable
    public String accountNumber;
    @Nullable
    public String transferType;
    @Nullable
    public String paymentMode;
    /**
     * Holds the resolved reply text that onResponse stores just before it opens the number form.
     */
    @Nullable
    public String pendingMessage;
    /**
     * Replaced on every submit by requestBuilder.build, so fields from an earlier request
     * never carry over.
     */
    public RequestParams requestParams = new RequestParams();
    /**
     * Points at the task of the most recent request. onResponse dismisses this task's progress
     * dialog, so submitTransfer must assign it before the task runs.
     */
    public UpdateDownloadTask transferTask;
    /**
     * Parsed form of the latest reply, rebuilt in onResponse for each non-empty result that is not
     * the special response.
     */
    public SettingsStore response;
    /**
     * Backgrounds of layoutByNonBen and layoutByBen, taken in onCreate. The mode methods mark the
     * selected side by swapping secretary_color and own_accounts_color on their 3-pixel strokes.
     * Both stay null if onCreate fails before the casts.
     */
    public GradientDrawable nonBenBorder;
    public GradientDrawable benBorder;
    @Nullable
    public Typeface boldFont;
    @NonNull
    public String screenTitle = StringDecryptor.decrypt(-90485790758397L, -90490085725693L, -90494380692989L);
    @Nullable
    public String defaultAccount;
    @Nullable
    public final String accountLabel = StringDecryptor.decrypt(-90498675660285L);
    /**
     * Permissions that onRequestPermissionsResult requests again when any of them is still not
     * granted.
     */
    public final String[] permissions = {StringDecryptor.decrypt(-90502970627581L)};
    /**
     * Builds the base parameters of every request in submitTransfer.
     */
    public final RequestBuilder requestBuilder = new RequestBuilder();


    /**
     * Runs after each request from submitTransfer and picks exactly one outcome for the reply. The
     * checks run in this order: the special string is tested before parsing, blank first and third
     * fields give a generic error, and a matching third field shows the first field. Only when the
     * preferred value is set and the second field is empty do the preferred value and transferType
     * together choose the number form, the details, the confirmation screen, the result dialog or
     * a plain message.
     */
    @Override
    public final void onResponse(String result) {
        String responce = result;
        try {
            String str;
            // Dismissed before any check, so the progress dialog closes on every outcome. A null
            // result then throws on the emptiness test and ends in the catch's generic error.
            transferTask.progressDialog.dismiss();
            if (!responce.isEmpty() && responce.length() != 0) {
                // A reply equal to one fixed string goes to AppUtils.handleSpecialResponse without
                // being parsed.
                if (responce.equalsIgnoreCase(StringDecryptor.decrypt(-90962532128253L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    response = new SettingsStore(this, responce);
                    str = response.getFirstField();
                    str = StringUtils.nullToEmpty(str);
                    // nullToEmpty makes a null field count as blank, so a reply with neither the
                    // first nor the third field set ends in the generic error.
                    if (str.length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {
                        Intent fireIntent;
                        if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-91001186833917L))) {
                            AppUtils.showMessage(this, response.getFirstField());
                        } else if (response.getPreferredValue().length() == 0 || response.getSecondField().length() != 0) {
                            if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-91026956637693L))) {
                                AppUtils.showMessage(this, response.getFirstField());
                            }
                        } else if (response.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-91039841539581L))) {
                            // transferType holds the code last set by a click, normally the
                            // request that produced this reply, so the same preferred value leads
                            // to different screens for different requests.
                            if (transferType.equals(StringDecryptor.decrypt(-91052726441469L))) {
                                layoutDetails.setVisibility(View.VISIBLE);
                                str = response.resolveDefault();
                                pendingMessage = str;
                                // Clears the inputs and shows the number form with its side
                                // marked. No request is sent.
                                showMobileInputForm();
                            } else if (transferType.equals(ActionCodes.DETAIL_CODES[0])) {
                                layoutDetails.setVisibility(View.VISIBLE);
                                response.resolveDefault();
                            } else {
                                // The first field must be a JSON object holding both keys read
                                // below. A parse failure or a missing key throws JSONException,
                                // and the catch then shows the generic error.
                                JSONObject details = new JSONObject(response.getFirstField());
                                fireIntent = new Intent(this, AddBeneficiaryConfirmation.class);
                                fireIntent.putExtra(StringDecryptor.decrypt(-91108561016317L), details.getString(StringDecryptor.decrypt(-91181575460349L)));
                                fireIntent.putExtra(StringDecryptor.decrypt(-91254589904381L), details.getString(StringDecryptor.decrypt(-91288949642749L)));
                                fireIntent.putExtra(StringDecryptor.decrypt(-91323309381117L), getResources().getString(R.string.add_beneficiary));
                                fireIntent.putExtra(StringDecryptor.decrypt(-91370554021373L), paymentMode);
                                // Passes on the title extra that this activity was started with.
                                fireIntent.putExtra(Constants.EXTRA_SCREEN_TITLE, getIntent().getStringExtra(Constants.EXTRA_SCREEN_TITLE));
                                startActivity(fireIntent);
                            }
                        } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-91422093628925L))) {
                            // transferType equals FETCH_CODES[0] after selectNonBeneficiaryMode,
                            // while the submit paths set TRANSFER_CODES entries. Only the
                            // FETCH_CODES[0] case gets this dialog; other requests get a plain
                            // message.
                            if (transferType.equals(ActionCodes.FETCH_CODES[0])) {
                                Dialog dialogObj = new Dialog(this);
                                dialogObj.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialogObj.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialogObj.setContentView(R.layout.benf_result_dialog);
                                // Not cancellable, so the dialog closes only through its OK
                                // button, whose listener receives code 1, this activity and the
                                // dialog.
                                dialogObj.setCancelable(false);
                                TextView txtHead = (TextView) dialogObj.findViewById(R.id.txt1);
                                TextView txtDetail = (TextView) dialogObj.findViewById(R.id.txt2);
                                Button dialogOK = (Button) dialogObj.findViewById(R.id.dialog_ok);
                                txtHead.setText(response.resolveDefault());
                                txtDetail.setText(getResources().getString(R.string.message_transfer_successful));
                                dialogOK.setOnClickListener(new SwitchingClickListener(1, this, dialogObj));
                                dialogObj.show();
                            } else {
                                AppUtils.showMessage(this, response.resolveDefault());
                            }
                        } else {
                            AppUtils.showMessage(this, response.resolveDefault());
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception ex) {
            ex.getStackTrace();
            // Any exception in the steps above, including JSON and null failures, ends in the
            // generic error instead of a crash.
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Callers assign the field transferType before passing the same value, so the argument given
     * to requestBuilder and the field tested below agree.
     */
    public final void submitTransfer(String transferType, String description) {
        try {
            requestParams = requestBuilder.build(this, transferType);
            // A FETCH_CODES[0] request carries only the built parameters and MOBILE_KEYS[5]. A
            // transfer request also adds the fields of the current paymentMode.
            if (this.transferType.equals(ActionCodes.FETCH_CODES[0])) {
                requestParams.put(FieldKeys.MOBILE_KEYS[5], StringDecryptor.decrypt(-90790733436413L));
            } else {
                if (paymentMode.equals(StringDecryptor.decrypt(-90829388142077L))) {
                    // The till branch posts five TILL_KEYS entries: the raw text of the amount,
                    // till number and remarks, plus accountNumber and a fixed value.
                    requestParams.put(FieldKeys.TILL_KEYS[0], edtAmount.getText().toString());
                    requestParams.put(FieldKeys.TILL_KEYS[1], edtTillNumber.getText().toString());
                    requestParams.put(FieldKeys.TILL_KEYS[2], accountNumber);
                    requestParams.put(FieldKeys.TILL_KEYS[3], edtRemarks.getText().toString());
                    requestParams.put(FieldKeys.TILL_KEYS[4], StringDecryptor.decrypt(-90850862978557L));
                } else if (paymentMode.equals(StringDecryptor.decrypt(-90880927749629L))) {
                    // The number branch posts five MOBILE_KEYS entries: accountLabel,
                    // accountNumber, a fixed value, the remarks and the amount.
                    requestParams.put(FieldKeys.MOBILE_KEYS[0], accountLabel);
                    requestParams.put(FieldKeys.MOBILE_KEYS[1], accountNumber);
                    requestParams.put(FieldKeys.MOBILE_KEYS[2], StringDecryptor.decrypt(-90906697553405L));
                    requestParams.put(FieldKeys.MOBILE_KEYS[3], edtRemarks.getText().toString());
                    requestParams.put(FieldKeys.MOBILE_KEYS[4], edtAmount.getText().toString());
                }
                // Added after either mode branch, and also when paymentMode matches neither, so
                // every transfer request carries MOBILE_KEYS[5].
                requestParams.put(FieldKeys.MOBILE_KEYS[5], StringDecryptor.decrypt(-90923877422589L));
            }
            // Without a network no task starts, so onResponse is not called for this attempt.
            if (AppUtils.isNetworkAvailable(this)) {
                // A fresh task is made for each request. Its activity and listener must be set
                // before execute so that the reply reaches onResponse.
                transferTask = new UpdateDownloadTask();
                transferTask.activity = this;
                transferTask.listener = this;
                RequestParams requestParams = this.requestParams;
                transferTask.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception ex) {
            // Exceptions while building or starting the request are swallowed, and no message is
            // shown.
            ex.getStackTrace();
        }
    }

    /**
     * Called from onResponse after a matching reply. It clears the inputs, hides the till and name
     * fields, shows the number field and marks the layoutByNonBen side, which is the reverse of
     * selectBeneficiaryMode.
     */
    public final void showMobileInputForm() {
        autoComToAccsSpin.setText(StringDecryptor.decrypt(-90743488796157L));
        autoComSpinMobileNumber.setText(StringDecryptor.decrypt(-90747783763453L));
        edtAmount.setText(StringDecryptor.decrypt(-90752078730749L));
        edtBenName.setText(StringDecryptor.decrypt(-90756373698045L));
        edtRemarks.setText(StringDecryptor.decrypt(-90760668665341L));
        edtBenName.setVisibility(View.GONE);
        layoutDetails.setVisibility(View.VISIBLE);
        edtTillNumber.setVisibility(View.GONE);
        nonBenBorder.setStroke(3, getResources().getColor(R.color.secretary_color));
        benBorder.setStroke(3, getResources().getColor(R.color.own_accounts_color));
        textByNonBen.setTextColor(getResources().getColor(R.color.text_color));
        textByBen.setTextColor(getResources().getColor(R.color.textColorSecondary));
        imgByNonBen.setImageResource(R.drawable.ic_selected);
        imgByBen.setImageResource(R.drawable.ic_deselected);
        // paymentMode decides which fields onViewClicked validates and which parameters
        // submitTransfer posts.
        paymentMode = StringDecryptor.decrypt(-90764963632637L);
        autoComSpinMobileNumber.setVisibility(View.VISIBLE);
    }

    /** After the notice that there is no saved number to pay (its OK): the till form instead. */
    public final void proceedAfterDialog() {
        selectBeneficiaryMode();
    }

    /**
     * Marks the layoutByNonBen side and hides the details at once, then sends a fetch request. The
     * input form appears only if onResponse shows it for the reply.
     */
    public final void selectNonBeneficiaryMode() {
        layoutDetails.setVisibility(View.GONE);
        nonBenBorder.setStroke(3, getResources().getColor(R.color.secretary_color));
        benBorder.setStroke(3, getResources().getColor(R.color.own_accounts_color));
        textByNonBen.setTextColor(getResources().getColor(R.color.text_color));
        textByBen.setTextColor(getResources().getColor(R.color.textColorSecondary));
        imgByNonBen.setImageResource(R.drawable.ic_selected);
        imgByBen.setImageResource(R.drawable.ic_deselected);
        // Stored in the field before the call because submitTransfer and onResponse both branch on
        // the field, not on the argument.
        transferType = ActionCodes.FETCH_CODES[0];
        submitTransfer(transferType, StringDecryptor.decrypt(-90696244155901L));
    }

    /**
     * Handles the picker started with request code 1 in onRequestPermissionsResult. It reads one
     * column of the first row behind the returned URI, rewrites the value with fixed replacements
     * and puts the result in the number field.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            StringDecryptor.decrypt(-91911719900669L);
            Uri contactUri = data.getData();
            // Queries the whole row with no projection or filter, and the column is then found by
            // name.
            Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
            cursor.moveToFirst();
            int phoneIndex = cursor.getColumnIndex(StringDecryptor.decrypt(-91916014867965L));
            String pNum = cursor.getString(phoneIndex);
            cursor.close();
            // replaceAll treats its first argument as a regular expression, so each pattern
            // matches by regex rules, while the contains check before it tests a plain substring.
            if (pNum.contains(StringDecryptor.decrypt(-91941784671741L))) {
                pNum = pNum.replaceAll(StringDecryptor.decrypt(-91950374606333L), StringDecryptor.decrypt(-91963259508221L));
            }
            if (pNum.contains(StringDecryptor.decrypt(-91967554475517L))) {
                pNum = pNum.replaceAll(StringDecryptor.decrypt(-91976144410109L), StringDecryptor.decrypt(-91989029311997L));
            }
            if (pNum.contains(StringDecryptor.decrypt(-91993324279293L))) {
                pNum = pNum.replaceAll(StringDecryptor.decrypt(-92001914213885L), StringDecryptor.decrypt(-92014799115773L));
            }
            if (pNum.contains(StringDecryptor.decrypt(-92019094083069L))) {
                pNum = pNum.replaceAll(StringDecryptor.decrypt(-92027684017661L), StringDecryptor.decrypt(-92036273952253L));
            }
            // These three replacements run unconditionally after the conditional ones, so their
            // patterns see the already rewritten text.
            pNum = pNum.replaceAll(StringDecryptor.decrypt(-92040568919549L), StringDecryptor.decrypt(-92057748788733L));
            pNum = pNum.replaceAll(StringDecryptor.decrypt(-92062043756029L), StringDecryptor.decrypt(-92117878330877L));
            pNum = pNum.replaceAll(StringDecryptor.decrypt(-92122173298173L), StringDecryptor.decrypt(-92152238069245L));
            autoComSpinMobileNumber.setText(pNum);
        }
    }

    /**
     * ButterKnife.bind must follow setContentView because it finds views in the inflated layout.
     * All later setup sits in one try, so an exception skips every step after it, including the
     * border casts and the two field click listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        AppUtils.prepareActivity(this);
        AppUtils.setupWindow(this);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_eazzy_pay);
        ButterKnife.bind(this);
        try {
            boldFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            regularFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            screenTitle = getIntent().getStringExtra(Constants.EXTRA_SCREEN_TITLE);
            txtAccntDetails.setTypeface(regularFont);
            txtBenDetails.setTypeface(regularFont);
            autoComToAccsSpin.setTypeface(regularFont);
            autoComSpinMobileNumber.setTypeface(regularFont);
            edtTillNumber.setTypeface(regularFont);
            edtAmount.setTypeface(regularFont);
            btnSub.setTypeface(boldFont);
            hdrTitle.setTypeface(boldFont);
            hdrTitle.setText(screenTitle);
            edtBenName.setTypeface(regularFont);
            edtRemarks.setTypeface(regularFont);
            btnSub.setText(getResources().getString(R.string.continue_txt));
            defaultAccount = AppUtils.getStoredValue(this, Constants.KEY_DEFAULT_ACCOUNT);
            textByNonBen.setTypeface(boldFont);
            textByBen.setTypeface(boldFont);
            // Gives the amount and till number fields a numeric keyboard.
            edtAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtTillNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            AppUtils.setMaxLength(edtBenName, getResources().getInteger(R.integer.name_length));
            AppUtils.setMaxLength(edtRemarks, getResources().getInteger(R.integer.payment_remarks_length));
            AppUtils.setAmountFilter(edtAmount, true, this);
            // The layout backgrounds must be GradientDrawable instances. Any other drawable throws
            // ClassCastException, which the catch below takes, and both border fields stay null.
            nonBenBorder = (GradientDrawable) layoutByNonBen.getBackground();
            benBorder = (GradientDrawable) layoutByBen.getBackground();
            // The screen starts with the layoutByBen side marked, using the same colours and icons
            // as selectBeneficiaryMode, but the fields are not cleared here.
            nonBenBorder.setStroke(3, getResources().getColor(R.color.own_accounts_color));
            benBorder.setStroke(3, getResources().getColor(R.color.secretary_color));
            textByNonBen.setTextColor(getResources().getColor(R.color.textColorSecondary));
            textByBen.setTextColor(getResources().getColor(R.color.text_color));
            imgByNonBen.setImageResource(R.drawable.ic_deselected);
            imgByBen.setImageResource(R.drawable.ic_selected);
            paymentMode = StringDecryptor.decrypt(-90644704548349L);
            // Clicks on the account field and the number field go to these listeners, each given
            // this activity and an int code.
            autoComToAccsSpin.setOnClickListener(new DialogClickListener(this, 0));
            autoComSpinMobileNumber.setOnClickListener(new NearestBranchesBackListener(this, 2));
        } catch (Exception ex) {
            // Setup errors are swallowed, and the screen stays open with whatever steps had
            // completed.
            String str = AppUtils.TAG;
        }
    }

    /**
     * Empty, so the system back action does nothing. Only hdr_back closes the screen, through
     * onViewClicked.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * A grant result other than PERMISSION_GRANTED counts as a denial. An empty result array,
     * as after a cancelled request, counts as all granted, but the final branch also needs a
     * non-empty array, so nothing happens.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean allGranted = true;
            int index = 0;
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            // On a denial, the first permission that needs a rationale triggers a new request with
            // code 1 for each entry of this.permissions not yet granted, and the method then
            // returns.
            if (!allGranted) {
                boolean shouldShowRequestPermissionRationale = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        ArrayList<String> permissionsList = new ArrayList<>();
                        String[] requiredPermissions = this.permissions;
                        int length2 = requiredPermissions.length;
                        // index is declared outside the loops and advanced only here. The return
                        // below ends the method after one pass, so index is never reused.
                        while (index < length2) {
                            String required = requiredPermissions[index];
                            if (ContextCompat.checkSelfPermission(this, required) != PackageManager.PERMISSION_GRANTED) {
                                permissionsList.add(required);
                            }
                            index++;
                        }
                        if (!permissionsList.isEmpty()) {
                            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), 1);
                        }
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        shouldShowRequestPermissionRationale = true;
                    }
                }
                // Reached when no permission needs a rationale while one is still denied, as after
                // a permanent denial. The user is then sent to the settings screen with an
                // explanation text.
                if (shouldShowRequestPermissionRationale) {
                    AppUtils.navigateToSettings(this, getResources().getString(R.string.permissions_details));
                }
            } else if (requestCode == 1 && grantResults.length > 0 && ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt(-91769985979901L)) == PackageManager.PERMISSION_GRANTED) {
                // Starts the picker with request code 1, the same code under which
                // onActivityResult reads the result.
                Uri uri = Uri.parse(StringDecryptor.decrypt(-91434978530813L));
                Intent i = new Intent(StringDecryptor.decrypt(-91516582909437L), uri);
                i.setType(StringDecryptor.decrypt(-91632547026429L));
                startActivityForResult(i, 1);
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Each path first hides the keyboard. On submit, the till branch checks five values and sends
     * TRANSFER_CODES[2]. Any other mode checks four values, with the number field in place of the
     * till number and name, and sends TRANSFER_CODES[0]. A request is sent only when
     * FormValidator.checkNonBlank returns false.
     */
    @OnClick({R.id.layoutByBen, R.id.hdr_back, R.id.layoutByNonBen, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    if (paymentMode.equals(StringDecryptor.decrypt(-90666179384829L))) {
                        if (!FormValidator.checkNonBlank(this, new String[]{autoComToAccsSpin.getText().toString(), edtTillNumber.getText().toString(), edtAmount.getText().toString(), edtBenName.getText().toString(), edtRemarks.getText().toString()})) {
                            // Set before the call so that submitTransfer and the later onResponse
                            // branch on this request's code.
                            transferType = ActionCodes.TRANSFER_CODES[2];
                            submitTransfer(transferType, StringDecryptor.decrypt(-90687654221309L));
                        }
                    } else if (!FormValidator.checkNonBlank(this, new String[]{autoComToAccsSpin.getText().toString(), autoComSpinMobileNumber.getText().toString(), edtAmount.getText().toString(), edtRemarks.getText().toString()})) {
                        transferType = ActionCodes.TRANSFER_CODES[0];
                        submitTransfer(transferType, StringDecryptor.decrypt(-90691949188605L));
                    }
                    break;
                case R.id.hdr_back:
                    // finish is the only way out because onBackPressed is empty.
                    finish();
                    break;

                case R.id.layoutByBen:
                    selectBeneficiaryMode();
                    break;
                case R.id.layoutByNonBen:
                    selectNonBeneficiaryMode();
                    break;

            }
        } catch (Exception ex) {
            // Exceptions are swallowed, so a failed mode switch or submit leaves the screen as it
            // was at the failing step.
            String str = AppUtils.TAG;
        }
    }

    /**
     * Clears the inputs, shows the till number and name fields, hides the number field and marks
     * the layoutByBen side, and sends no request. It is reached from a layoutByBen click and from
     * proceedAfterDialog.
     */
    public final void selectBeneficiaryMode() {
        autoComToAccsSpin.setText(StringDecryptor.decrypt(-90700539123197L));
        edtTillNumber.setText(StringDecryptor.decrypt(-90704834090493L));
        edtAmount.setText(StringDecryptor.decrypt(-90709129057789L));
        edtBenName.setText(StringDecryptor.decrypt(-90713424025085L));
        edtRemarks.setText(StringDecryptor.decrypt(-90717718992381L));
        layoutDetails.setVisibility(View.VISIBLE);
        edtTillNumber.setVisibility(View.VISIBLE);
        edtBenName.setVisibility(View.VISIBLE);
        nonBenBorder.setStroke(3, getResources().getColor(R.color.own_accounts_color));
        benBorder.setStroke(3, getResources().getColor(R.color.secretary_color));
        textByNonBen.setTextColor(getResources().getColor(R.color.textColorSecondary));
        textByBen.setTextColor(getResources().getColor(R.color.text_color));
        imgByNonBen.setImageResource(R.drawable.ic_deselected);
        imgByBen.setImageResource(R.drawable.ic_selected);
        paymentMode = StringDecryptor.decrypt(-90722013959677L);
        autoComSpinMobileNumber.setVisibility(View.GONE);
    }

}
