/*
 * Lets the user send mobile money from an account in one of two layouts: a typed number and name,
 * which can be filled from a picked contact, or a number chosen from a dropdown. onCreate binds
 * and styles the views and marks the non-beneficiary tile as chosen. The tile clicks call
 * switchToMobileEntryMode or resetToDefaultMode, and the submit button validates the form for the
 * current selectedMode before calling sendTransferRequest. That method fills requestParams and
 * runs an UpdateDownloadTask with this activity as its listener. onResponse then closes the task's
 * progress dialog and branches on the parsed reply and on transactionType, which ties each reply
 * to the request that caused it. requestMissingPermissions and pickContact both use request code
 * 1, which onRequestPermissionsResult and onActivityResult check.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.mellenex.R;
import com.mellenex.postlogin.mb.cards.ActionClickListener;
import com.mellenex.postlogin.mb.cards.CardActionClickListener;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DialogCloseListener;
import unnamed.ContactPickerClickListener;
import unnamed.EditTextStyler;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.MobileNumberSpinnerListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Implements ResponseListener so that the UpdateDownloadTask created in sendTransferRequest can
 * hand its raw reply string back to onResponse.
 */
public class EquitelMobileMoneyActivity extends SessionManagement implements ResponseListener {

    public static final int ZERO_VALUE = 0;
    /**
     * Replaced on each send while the network is available. onResponse dismisses this task's
     * progressDialog, so a reply is expected to arrive through the task stored here.
     */
    public UpdateDownloadTask requestTask;
    /**
     * Overwritten by paramBuilder.build at the start of each sendTransferRequest, then filled with
     * the keys for the current mode before it is encoded.
     */
    public RequestParams requestParams = new RequestParams();
    public final RequestBuilder paramBuilder = new RequestBuilder();

    /**
     * Set from resolveDefault() only in the onResponse branch that then calls switchToSpinnerMode.
     */
    @Nullable
    public String responseMessage;
    /**
     * Sent under TRANSFER_KEYS[0] in one selectedMode branch of sendTransferRequest; this class
     * reads it but never writes it.
     */
    @Nullable
    public String selectedMobileNumber;
    /**
     * Taken from the two tile layouts in onCreate and cast to GradientDrawable. Their stroke
     * colours show which mode is selected, and each mode-switch method recolours both.
     */
    public GradientDrawable byNonBenBackground;
    public GradientDrawable byBenBackground;
    /**
     * Loaded in onCreate from stored values under Constants.PREF_MOBILE_NUMBER.
     */
    @Nullable
    public String savedMobileNumber;
    /**
     * Mode tag set by onCreate, switchToSpinnerMode and switchToMobileEntryMode. onViewClicked and
     * sendTransferRequest compare it with constant strings through equals, so it must be set
     * before a submit or a send.
     */
    @Nullable
    public String selectedMode;
    /**
     * Parsed form of the latest server reply, rebuilt on each onResponse.
     */
    public SettingsStore response;
    /**
     * transactionType is written before each request and read again in onResponse to decide what
     * the reply means. accountNumber is sent with every transfer, but no statement in this class
     * assigns it.
     */
    @Nullable
    public String accountNumber, transactionType;
    /**
     * Replaced in onCreate by the title extra of the launching intent; getStringExtra returns null
     * when that extra is absent.
     */
    @NonNull
    public String pageTitle;
    /**
     * Loaded in onCreate: the body font goes to the tiles, the button and the header, and the
     * header font goes to the detail labels and input fields.
     */
    @Nullable
    public Typeface bodyFont, headerFont;
    /**
     * Views bound by ButterKnife.bind in onCreate; they stay null until that call.
     */
    @BindView(R.id.autoComToAccsSpin)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(R.id.autoComSpinMobileNumber)
    AutoCompleteTextView autoComSpinMobileNumber;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtBenMobileNumber)
    NoMenuEditText edtBenMobileNumber;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.edtBenName)
    NoMenuEditText edtBenName;
    @BindView(R.id.txtBenDetails)
    TextView txtBenDetails;
    @BindView(R.id.txtAccntDetails)
    TextView txtAccntDetails;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;

    /**
     * The two selectable mode tiles. onViewClicked handles their clicks, and the mode-switch
     * methods set their stroke, text colour and icon.
     */
    @BindView(R.id.layoutByNonBen)
    RelativeLayout layoutByNonBen;
    @BindView(R.id.layoutByBen)
    RelativeLayout layoutByBen;
    @BindView(R.id.txtByNonBen)
    TextView textByNonBen;
    @BindView(R.id.txtByBen)
    TextView textByBen;
    @BindView(R.id.imgByNonBen)
    ImageView imgByNonBen;
    @BindView(R.id.imgByBen)
    ImageView imgByBen;
    /**
     * Form body; resetToDefaultMode hides it, and both other mode methods show it.
     */
    @BindView(R.id.layoutDetails)
    LinearLayout layoutDetails;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    /**
     * Holds the typed-number field; it is visible in mobile-entry mode and hidden in spinner mode,
     * where autoComSpinMobileNumber is shown instead.
     */
    @BindView(R.id.layoutMobileNumber)
    RelativeLayout layoutMobileNumber;
    /**
     * onCreate attaches a ContactPickerClickListener to this icon.
     */
    @BindView(R.id.imgContact)
    ImageView imgContact;

    /**
     * Single-entry array filled in the constructor; requestMissingPermissions checks every entry.
     */
    public final String[] requiredPermissions;
    /**
     * Normalised beneficiary number sent under MOBILE_TRANSFER_KEYS[1]. onActivityResult sets it
     * from a picked contact, and onViewClicked sets it again from the typed field on submit, so
     * the field's value at submit is what gets sent.
     */
    @NonNull
    public String benMobileNumber;

    /**
     * Gives the string fields their starting values from StringDecryptor. Two of the calls keep no
     * result; the others supply the default benMobileNumber, pageTitle and the permission list.
     */
    public EquitelMobileMoneyActivity() {
        StringDecryptor.decrypt(-92319741793789L);
        benMobileNumber = StringDecryptor.decrypt(-92324036761085L);
        StringDecryptor.decrypt(-92328331728381L);
        pageTitle = StringDecryptor.decrypt(-92332626695677L);
        requiredPermissions = new String[]{StringDecryptor.decrypt(-92336921662973L)};
    }

    /**
     * Handles the reply to whichever request transactionType last named. It closes the progress
     * dialog, rejects an empty reply, routes one special reply string elsewhere, and rejects a
     * reply with neither a first nor a third field. Only then does it branch on the third field,
     * the second field and the preferred value. Any exception, such as a JSON error or a null
     * field, ends in the generic error dialog.
     */
    @Override
    public void onResponse(String responseString) {
        try {
            requestTask.progressDialog.dismiss();
            // An empty reply falls through to the generic error in the outer else.
            if (!responseString.isEmpty() && responseString.length() != 0) {
                // A reply equal to this constant is passed to AppUtils.handleSpecialResponse
                // instead of being parsed.
                if (responseString.equalsIgnoreCase(StringDecryptor.decrypt(-92959691920893L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    response = new SettingsStore(this, responseString);
                    // Nothing usable came back when both the first and third fields are empty; the
                    // return stops all further branching.
                    if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    // A third field that matches the constant shows the first field as a message,
                    // and no other branch runs.
                    if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-92998346626557L))) {
                        AppUtils.showMessage(this, response.getFirstField());
                    } else if (response.getPreferredValue().length() == 0 || response.getSecondField().length() != 0) {
                        if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-93024116430333L))) {
                            AppUtils.showMessage(this, response.getFirstField());
                        }
                    } else if (response.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(this);

                    } else {
                        // Three preferred values are handled separately; any other value is shown
                        // as a message taken from resolveDefault.
                        if (response.getPreferredValue().equals(StringDecryptor.decrypt(-93037001332221L))) {
                            // Chooses by the transactionType set before sending. One value stores
                            // the message and switches to the spinner layout, DETAIL_ACTIONS[0]
                            // shows the details layout, and any other value opens the confirmation
                            // screen.
                            if (transactionType.equals(StringDecryptor.decrypt(-93049886234109L))) {
                                responseMessage = response.resolveDefault();
                                switchToSpinnerMode();
                            } else {
                                if (transactionType.equals(ActionCodes.DETAIL_ACTIONS[0])) {
                                    layoutDetails.setVisibility(View.VISIBLE);
                                    response.resolveDefault();

                                } else {
                                    // The first field is parsed as a JSON object; a missing key
                                    // makes getString throw, and the catch turns that into the
                                    // generic error.
                                    JSONObject jsonObject = new JSONObject(response.getFirstField());

                                    // AddBeneficiaryConfirmation receives two values from the
                                    // JSON, the empty-value string resource, the current
                                    // selectedMode and the title this activity was launched with.
                                    Intent confirmation = new Intent(this, AddBeneficiaryConfirmation.class);
                                    confirmation.putExtra(StringDecryptor.decrypt(-93105720808957L), jsonObject.getString(StringDecryptor.decrypt(-93178735252989L)));
                                    confirmation.putExtra(StringDecryptor.decrypt(-93251749697021L), jsonObject.getString(StringDecryptor.decrypt(-93286109435389L)));
                                    confirmation.putExtra(StringDecryptor.decrypt(-93320469173757L), getResources().getString(R.string.empty_value));
                                    confirmation.putExtra(StringDecryptor.decrypt(-93367713814013L), selectedMode);
                                    confirmation.putExtra(Constants.EXTRA_TITLE, getIntent().getStringExtra(Constants.EXTRA_TITLE));
                                    startActivity(confirmation);
                                }
                            }


                        } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-93419253421565L))) {
                            // For this transactionType the failure appears in a dialog whose
                            // dismiss button uses DialogCloseListener; any other transactionType
                            // shows only a message.
                            if (transactionType.equals(StringDecryptor.decrypt(-93432138323453L))) {
                                Dialog dialog = new Dialog(this);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.setContentView(R.layout.layout_generic_error);
                                // Non-cancelable, so the dialog can only be closed through its
                                // button listener.
                                dialog.setCancelable(false);
                                TextView textTitle = dialog.findViewById(R.id.tvTitle);
                                TextView textBody = dialog.findViewById(R.id.tvBody);
                                Button btnDismiss = dialog.findViewById(R.id.btnDismiss);
                                textTitle.setText(response.resolveDefault());
                                textBody.setText(getResources().getString(R.string.action_transactionfailed));
                                btnDismiss.setOnClickListener(new DialogCloseListener(this, dialog, 1));
                                dialog.show();

                            } else {
                                AppUtils.showMessage(this, response.resolveDefault());
                            }
                        } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-93487972898301L))) {
                            Dialog dialog = new Dialog(this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setContentView(R.layout.layout_generic_error);
                            dialog.setCancelable(false);
                            TextView textTitle = dialog.findViewById(R.id.tvTitle);
                            TextView textBody = dialog.findViewById(R.id.tvBody);
                            Button btnDismiss = dialog.findViewById(R.id.btnDismiss);
                            textTitle.setText(response.resolveDefault());
                            textBody.setText(getResources().getString(R.string.action_transactionfailed));
                            // Same dialog layout as above, but closed through ActionClickListener
                            // and shown whatever the transactionType.
                            btnDismiss.setOnClickListener(new ActionClickListener(dialog, 1));
                            dialog.show();

                        } else {
                            AppUtils.showMessage(this, response.resolveDefault());
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Returns true only when every entry in requiredPermissions is granted. Otherwise it asks for
     * just the missing permissions with request code 1, which onRequestPermissionsResult checks,
     * and returns false so the caller waits for that callback.
     */
    public final boolean requestMissingPermissions() {
        // Find out which of the required permissions is missing
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : requiredPermissions)
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                missingPermissions.add(permission);
        // If one or more permissions are missing, request them from the user
        if (!missingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), 1);
            // Return false to indicate that the required permissions were missing
            return false;
        }
        // Return true to indicate that all required permissions are granted
        return true;
    }

    /**
     * Starts an external activity whose intent action, data URI and MIME type come from
     * StringDecryptor. Request code 1 sends the result to onActivityResult, which reads the
     * returned URI through the content resolver.
     */
    public final void pickContact() {

        Uri uriContact = Uri.parse(StringDecryptor.decrypt(-93500857800189L));
        Intent intent = new Intent(StringDecryptor.decrypt(-93582462178813L), uriContact);
        intent.setType(StringDecryptor.decrypt(-93698426295805L));
        startActivityForResult(intent, 1);
    }

    /**
     * Builds and sends one request. The transactionType parameter goes to paramBuilder.build, but
     * the branches read the field this.transactionType, so callers set the field to the same value
     * first, as onViewClicked and resetToDefaultMode do. Any exception, such as a null
     * selectedMode, ends the method without sending and without a message.
     */
    public final void sendTransferRequest(String transactionType, String action) {
        try {
            requestParams = paramBuilder.build(this, transactionType);

            // A list request adds only the TRANSFER_KEYS[4] entry to what build supplies.
            if (this.transactionType.equals(ActionCodes.LIST_ACTIONS[0])) {
                requestParams.put(FieldKeys.TRANSFER_KEYS[4], StringDecryptor.decrypt(-92753533490685L));

            } else {
                // One mode sends the typed amount, the normalised benMobileNumber, accountNumber
                // and the typed name under MOBILE_TRANSFER_KEYS. The other sends
                // selectedMobileNumber, accountNumber and the amount under TRANSFER_KEYS. A
                // selectedMode that matches neither adds no transfer fields.
                if (selectedMode.equals(StringDecryptor.decrypt(-92809368065533L))) {
                    requestParams.put(FieldKeys.MOBILE_TRANSFER_KEYS[0], edtAmount.getText().toString());
                    requestParams.put(FieldKeys.MOBILE_TRANSFER_KEYS[1], benMobileNumber);
                    requestParams.put(FieldKeys.MOBILE_TRANSFER_KEYS[2], accountNumber);
                    requestParams.put(FieldKeys.MOBILE_TRANSFER_KEYS[3], edtBenName.getText().toString());
                    requestParams.put(FieldKeys.MOBILE_TRANSFER_KEYS[4], StringDecryptor.decrypt(-92830842902013L));
                } else if (selectedMode.equals(StringDecryptor.decrypt(-92860907673085L))) {
                    requestParams.put(FieldKeys.TRANSFER_KEYS[0], selectedMobileNumber);
                    requestParams.put(FieldKeys.TRANSFER_KEYS[1], accountNumber);
                    requestParams.put(FieldKeys.TRANSFER_KEYS[2], StringDecryptor.decrypt(-92886677476861L));
                    requestParams.put(FieldKeys.TRANSFER_KEYS[3], edtAmount.getText().toString());
                }
                // Set for both transfer modes after the mode-specific fields.
                requestParams.put(FieldKeys.TRANSFER_KEYS[4], StringDecryptor.decrypt(-92903857346045L));

            }
            // Without network no task is created, so requestTask keeps the previous task, or null,
            // and onResponse is not called.
            if (AppUtils.isNetworkAvailable(this)) {
                this.requestTask = new UpdateDownloadTask();
                this.requestTask.activity = this;
                this.requestTask.listener = this;
                this.requestTask.execute(RequestParams.encode(this.requestParams));

            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Handles only request code 1 with RESULT_OK. It reads one column from the first row at the
     * returned URI, strips characters with a chain of replaceAll calls, and checks the length and
     * prefix. On success it stores the normalised number in benMobileNumber and puts the cleaned
     * number in the text field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == (RESULT_OK) && requestCode == 1) {
            // This starting value is always replaced by the last replaceAll below before it is
            // read.
            @SuppressLint("Recycle") String mobileNumber = StringDecryptor.decrypt(-93977599170045L);
            Uri contactData = data.getData();
            // Only the first row of the query result is used.
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            cursor.moveToFirst();
            String number = (cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt(-93981894137341L))));
            cursor.close();

            // Each constant pair is a regex pattern and its replacement. The first four
            // replacements run only when contains finds the literal text, and the last three
            // always run.
            if (number.contains(StringDecryptor.decrypt(-94007663941117L)))
                number = number.replaceAll(StringDecryptor.decrypt(-94016253875709L), StringDecryptor.decrypt(-94029138777597L));
            if (number.contains(StringDecryptor.decrypt(-94033433744893L)))
                number = number.replaceAll(StringDecryptor.decrypt(-94042023679485L), StringDecryptor.decrypt(-94054908581373L));
            if (number.contains(StringDecryptor.decrypt(-94059203548669L)))
                number = number.replaceAll(StringDecryptor.decrypt(-94067793483261L), StringDecryptor.decrypt(-94080678385149L));
            if (number.contains(StringDecryptor.decrypt(-94084973352445L)))
                number = number.replaceAll(StringDecryptor.decrypt(-94093563287037L), StringDecryptor.decrypt(-94102153221629L));
            number = number.replaceAll(StringDecryptor.decrypt(-94106448188925L), StringDecryptor.decrypt(-94123628058109L));
            number = number.replaceAll(StringDecryptor.decrypt(-94127923025405L), StringDecryptor.decrypt(-94183757600253L));
            mobileNumber = number.replaceAll(StringDecryptor.decrypt(-94188052567549L), StringDecryptor.decrypt(-94218117338621L));
            // The length must be greater than min_mobile_number_length and no more than
            // max_mobile_number_length, both integer resources.
            if (!(mobileNumber.length() > getResources().getInteger(R.integer.min_mobile_number_length) && mobileNumber.length() <= getResources().getInteger(R.integer.max_mobile_number_length))) {
                AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_NUMBER);

            } else {
                // Within that range three shapes are refused: 12 characters without the required
                // prefix, 10 characters without a different prefix, and any 11 characters. A
                // 9-character number, for example, passes straight to the else branch.
                if ((mobileNumber.length() == 12 && !mobileNumber.startsWith(StringDecryptor.decrypt(-94222412305917L)))) {
                    AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_NUMBER);

                } else if ((mobileNumber.length() == 10 && !mobileNumber.startsWith(StringDecryptor.decrypt(-94239592175101L)))) {
                    AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_NUMBER);

                } else if (mobileNumber.length() == 11) {
                    AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_NUMBER);

                } else {

                    // A 9-character number gets a constant prefix. If the result is 10 characters
                    // and starts with a given constant, it becomes another constant plus
                    // mobileNumber without its first character. The field still shows the
                    // unnormalised number, and onViewClicked normalises it again on submit.
                    benMobileNumber = mobileNumber;
                    if (mobileNumber.length() == 9)
                        benMobileNumber = StringDecryptor.decrypt(-94248182109693L).concat(mobileNumber);
                    if (benMobileNumber.length() == 10)
                        if (benMobileNumber.startsWith(StringDecryptor.decrypt(-94265361978877L)))
                            benMobileNumber = StringDecryptor.decrypt(-94273951913469L) + mobileNumber.substring(1);

                    edtBenMobileNumber.setText(mobileNumber);
                }
            }

        }
    }

    /**
     * ButterKnife.bind must come after setContentView and before any access to a view. All later
     * setup sits in one try block, so an exception there skips the remaining steps, including the
     * three click listeners attached at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        AppUtils.prepareActivity(this);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_equitel_mobile_money);
        ButterKnife.bind(this);
        try {

            bodyFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            headerFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            pageTitle = getIntent().getStringExtra(Constants.EXTRA_TITLE);
            // Digits-only keyboard; setAmountFilter below adds the amount-specific filtering.
            edtAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            textByNonBen.setTypeface(bodyFont);
            textByBen.setTypeface(bodyFont);
            txtAccntDetails.setTypeface(headerFont);
            txtBenDetails.setTypeface(headerFont);
            autoComToAccsSpin.setTypeface(headerFont);
            autoComSpinMobileNumber.setTypeface(headerFont);
            edtAmount.setTypeface(headerFont);
            edtBenMobileNumber.setTypeface(headerFont);
            edtBenName.setTypeface(headerFont);
            edtRemarks.setTypeface(headerFont);
            btnSub.setTypeface(bodyFont);
            hdrTitle.setTypeface(bodyFont);
            hdrTitle.setText(pageTitle);
            btnSub.setText(getResources().getString(2131822130));
            AppUtils.setMaxLength(edtRemarks, getResources().getInteger(R.integer.max_narration_length));
            AppUtils.setMaxLength(edtBenName, getResources().getInteger(R.integer.max_name_length));
            AppUtils.setAmountFilter(edtAmount, true, this);
            EditTextStyler.apply(new NoMenuEditText[]{edtAmount}, this);
            savedMobileNumber = AppUtils.getStoredValue(this, Constants.PREF_MOBILE_NUMBER);

            byNonBenBackground = (GradientDrawable) layoutByNonBen.getBackground();
            byBenBackground = (GradientDrawable) layoutByBen.getBackground();

            // The starting look marks the non-beneficiary tile as chosen, with a green stroke,
            // green text and a tick, matching switchToMobileEntryMode.
            byNonBenBackground.setStroke(3, getResources().getColor(R.color.colorGreen));
            byBenBackground.setStroke(3, getResources().getColor(R.color.colorMain));

            textByNonBen.setTextColor(getResources().getColor(R.color.colorGreen));
            textByBen.setTextColor(getResources().getColor(R.color.colorDarkGray));

            imgByNonBen.setImageResource(R.drawable.imgtickgreen);
            imgByBen.setImageResource(R.drawable.saloonwhite);
            // The starting mode tag; onViewClicked compares selectedMode with constants to choose
            // the submit path.
            selectedMode = StringDecryptor.decrypt(-92478655583741L);


            // The account field, the number dropdown and the contact icon each get a listener
            // built with this activity and 1.
            autoComToAccsSpin.setOnClickListener(new CardActionClickListener(this, 1));
            autoComSpinMobileNumber.setOnClickListener(new MobileNumberSpinnerListener(this, 1));
            imgContact.setOnClickListener(new ContactPickerClickListener(this, 1));
        } catch (Exception e) {
            String s = AppUtils.DEFAULT_MESSAGE;
        }
    }


    /**
     * If any result is a denial, a toast is shown once the system still wants a rationale for a
     * permission or any permission remains ungranted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean permissionsGranted = true;
            // One result that is not granted marks the whole request as refused. An empty
            // grantResults array counts as granted here, but it then fails the length check below.
            for (int grantResult : grantResults) if (grantResult != PackageManager.PERMISSION_GRANTED)
                permissionsGranted = false;
            if (!permissionsGranted) {
                boolean permissionDenied = false;

                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        permissionDenied = true;
                        break;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                        permissionDenied = true;
                }
                if (permissionDenied)
                    AppUtils.showToast(this, getResources().getString(R.string.permission_general_message));
            } else {
                // Only request code 1, with a non-empty result and the permission constant
                // granted, goes on to pickContact.
                if (requestCode == 1 && grantResults.length > 0 && ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt(-93835865249277L)) == PackageManager.PERMISSION_GRANTED)
                    pickContact();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Empty override with no call to super, so the back key does not finish this activity.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Hides the keyboard, then dispatches on the clicked view's id. Submit validates for the
     * current selectedMode and sets transactionType before calling sendTransferRequest, which
     * reads that field.
     */
    @OnClick({R.id.hdr_back, R.id.layoutByNonBen, R.id.layoutByBen, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    Intent main = new Intent(this, DashBoardActivity.class);
                    String extraView = StringDecryptor.decrypt(-92500130420221L);
                    String extraViewValue = StringDecryptor.decrypt(-92538785125885L);
                    main.putExtra(extraView, extraViewValue);
                    startActivity(main);
                    finish();
                    break;
                case R.id.layoutByNonBen:
                    switchToMobileEntryMode();
                    break;
                case R.id.layoutByBen:
                    resetToDefaultMode();
                    break;
                case R.id.btnSub:
                    // Mobile-entry submit: when FormValidator.checkNonBlank returns false, the
                    // typed number goes through the same length and prefix checks and the same
                    // normalisation as onActivityResult. For example, 10 characters with the wrong
                    // prefix, or any 11 characters, show INVALID_MOBILE_NUMBER.
                    if (selectedMode.equals(StringDecryptor.decrypt(-92547375060477L))) {
                        if (!FormValidator.checkNonBlank(this, new String[]
                                {autoComToAccsSpin.getText().toString(), edtBenMobileNumber.getText().toString(), edtAmount.getText().toString(), edtBenName.getText().toString()})) {
                            if (!(edtBenMobileNumber.getText().toString().length() > getResources().getInteger(R.integer.min_mobile_number_length) && edtBenMobileNumber.getText().toString().length() <= getResources().getInteger(R.integer.max_mobile_number_length))) {
                                AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_NUMBER);
                            } else {
                                if ((edtBenMobileNumber.getText().toString().length() == 12 && !edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-92568849896957L)))) {
                                    AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_NUMBER);
                                } else if ((edtBenMobileNumber.getText().toString().length() == 10 && !edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-92586029766141L)))) {
                                    AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_NUMBER);
                                } else if (edtBenMobileNumber.getText().toString().length() == 11) {
                                    AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_NUMBER);
                                } else {
                                    benMobileNumber = edtBenMobileNumber.getText().toString();
                                    if (edtBenMobileNumber.getText().toString().length() == 9)
                                        benMobileNumber = StringDecryptor.decrypt(-92594619700733L) + edtBenMobileNumber.getText().toString();
                                    if (benMobileNumber.length() == 10)
                                        if (benMobileNumber.startsWith(StringDecryptor.decrypt(-92611799569917L)))
                                            benMobileNumber = StringDecryptor.decrypt(-92620389504509L) + edtBenMobileNumber.getText().toString().substring(1);
                                    // Set before the send so that onResponse later reads the same
                                    // value.
                                    transactionType = ActionCodes.TRANSFER_ACTIONS[2];

                                    sendTransferRequest(transactionType, StringDecryptor.decrypt(-92637569373693L));
                                }
                            }
                        }
                    } else {
                        // The other mode checks only the account, the chosen number and the
                        // amount, and sends under TRANSFER_ACTIONS[0].
                        if (!FormValidator.checkNonBlank(this, new String[]
                                {autoComToAccsSpin.getText().toString(), autoComSpinMobileNumber.getText().toString(), edtAmount.getText().toString()})) {
                            transactionType = ActionCodes.TRANSFER_ACTIONS[0];

                            sendTransferRequest(transactionType, StringDecryptor.decrypt(-92641864340989L));
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            String s = AppUtils.DEFAULT_MESSAGE;
        }
    }

    /**
     * Clears the form and moves the tile styling to the beneficiary side. It hides the name field
     * and the typed-number block, shows the number dropdown and sets selectedMode. It is called
     * from onResponse, not directly from a tile click.
     */
    public final void switchToSpinnerMode() {
        autoComToAccsSpin.setText(StringDecryptor.decrypt(-92646159308285L));
        autoComSpinMobileNumber.setText(StringDecryptor.decrypt(-92650454275581L));
        edtAmount.setText(StringDecryptor.decrypt(-92654749242877L));
        edtRemarks.setText(StringDecryptor.decrypt(-92659044210173L));
        edtBenName.setText(StringDecryptor.decrypt(-92663339177469L));
        layoutDetails.setVisibility(View.VISIBLE);
        edtBenName.setVisibility(View.GONE);
        byNonBenBackground.setStroke(3, getResources().getColor(R.color.colorMain));
        byBenBackground.setStroke(3, getResources().getColor(R.color.colorGreen));
        textByNonBen.setTextColor(getResources().getColor(R.color.colorDarkGray));
        textByBen.setTextColor(getResources().getColor(R.color.colorGreen));
        imgByNonBen.setImageResource(R.drawable.saloonwhite);
        imgByBen.setImageResource(R.drawable.imgtickgreen);
        selectedMode = StringDecryptor.decrypt(-92667634144765L);
        layoutMobileNumber.setVisibility(View.GONE);
        autoComSpinMobileNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the account, dropdown and amount fields, hides the details layout and applies the
     * same tile styling as switchToSpinnerMode, then sends a request under LIST_ACTIONS[0]. It
     * leaves selectedMode unchanged; the layout and mode change only if onResponse takes the
     * branch that calls switchToSpinnerMode.
     */
    public final void resetToDefaultMode() {
        autoComToAccsSpin.setText(StringDecryptor.decrypt(-92693403948541L));
        autoComSpinMobileNumber.setText(StringDecryptor.decrypt(-92697698915837L));
        edtAmount.setText(StringDecryptor.decrypt(-92701993883133L));
        layoutDetails.setVisibility(View.GONE);
        byNonBenBackground.setStroke(3, getResources().getColor(R.color.colorMain));
        byBenBackground.setStroke(3, getResources().getColor(R.color.colorGreen));
        textByNonBen.setTextColor(getResources().getColor(R.color.colorDarkGray));
        textByBen.setTextColor(getResources().getColor(R.color.colorGreen));
        imgByNonBen.setImageResource(R.drawable.saloonwhite);
        imgByBen.setImageResource(R.drawable.imgtickgreen);
        transactionType = ActionCodes.LIST_ACTIONS[0];
        sendTransferRequest(transactionType, StringDecryptor.decrypt(-92706288850429L));
    }

    /**
     * Reverses switchToSpinnerMode: it clears the form fields, marks the non-beneficiary tile, and
     * shows the details, the name field and the typed-number block. It also hides the dropdown and
     * sets selectedMode, and it sends no request.
     */
    public final void switchToMobileEntryMode() {
        autoComToAccsSpin.setText(StringDecryptor.decrypt(-92710583817725L));
        edtBenMobileNumber.setText(StringDecryptor.decrypt(-92714878785021L));
        edtAmount.setText(StringDecryptor.decrypt(-92719173752317L));
        edtRemarks.setText(StringDecryptor.decrypt(-92723468719613L));
        edtBenName.setText(StringDecryptor.decrypt(-92727763686909L));
        byNonBenBackground.setStroke(3, getResources().getColor(R.color.colorGreen));
        byBenBackground.setStroke(3, getResources().getColor(R.color.colorMain));
        textByNonBen.setTextColor(getResources().getColor(R.color.colorGreen));
        textByBen.setTextColor(getResources().getColor(R.color.colorDarkGray));
        imgByNonBen.setImageResource(R.drawable.imgtickgreen);
        imgByBen.setImageResource(R.drawable.saloonwhite);
        layoutDetails.setVisibility(View.VISIBLE);
        edtBenName.setVisibility(View.VISIBLE);

        layoutMobileNumber.setVisibility(View.VISIBLE);
        selectedMode = StringDecryptor.decrypt(-92732058654205L);
        edtBenMobileNumber.setVisibility(View.VISIBLE);
        autoComSpinMobileNumber.setVisibility(View.GONE);

    }

}
