/*
 * Drives a form screen that takes a source account, a recipient (a typed or contact-picked mobile
 * number, or an entry from a list), an amount and remarks, and sends them as server requests. The
 * EXTRA_MODE intent extra is compared with string resources 2131821403 and 2131820647 to choose
 * which request keys are filled and which checks run, and the mutable paymentMode field picks the
 * sub-form within each mode. Clicks and lifecycle methods set transactionType and call
 * submitRequest, which builds RequestParams and runs an UpdateDownloadTask. That task reports back
 * to onResponse, which parses the reply into a SettingsStore and branches on its preferred value
 * and on the transactionType of the last request. A separate path runs checkPermissions,
 * openContactPicker and onActivityResult to fill the number field from a contact.
 */
package com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag;

import android.app.Activity;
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.AtmSearchClickListener;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.DialogActionClickListener;
import unnamed.DialogDismissListener;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.SpinnerClickListener;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Acts as its own ResponseListener, so the reply to every request it starts arrives in onResponse.
 * The public fields below are shared state between the click handler, submitRequest and
 * onResponse.
 */
public class MobileMoneyBenDetails extends SessionManagement implements ResponseListener {

    public static final int defaultFlag = 0;

    /**
     * ButterKnife fills these view fields in onCreate, right after setContentView; they are null
     * before that call.
     */
    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.txtAccntDetails)
    TextView txtAccntDetails;
    @BindView(R.id.autoComToAccsSpin)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(R.id.autoComSpinMobileNumber)
    AutoCompleteTextView autoComSpinMobileNumber;
    @BindView(R.id.txtBenDetails)
    TextView txtBenDetails;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.edtBenName)
    NoMenuEditText edtBenName;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.btnSub)
    Button btnSub;

    /**
     * These tile views, layouts and their borders are restyled together by selectNonBeneficiary,
     * selectMobileMode and resetBeneficiaryForm, so the highlighted tile shows which sub-form is
     * active.
     */
    @BindView(R.id.imgByNonBen)
    ImageView imgByNonBen;
    @BindView(R.id.textByNonBen)
    TextView textByNonBen;
    @BindView(R.id.imgByBen)
    ImageView imgByBen;
    @BindView(R.id.textByBen)
    TextView textByBen;
    @BindView(R.id.layoutByNonBen)
    RelativeLayout layoutByNonBen;

    /**
     * Made visible by configureLayout when EXTRA_MODE matches resource 2131820647, and hidden
     * again by resetBeneficiaryForm.
     */
    @BindView(R.id.autoSpinAirtime)
    AutoCompleteTextView autoSpinAirtime;
    @BindView(R.id.edtBenMobileNumber)
    NoMenuEditText edtBenMobileNumber;
    @BindView(R.id.layoutByBen)
    RelativeLayout layoutByBen;
    @BindView(R.id.layoutDetails)
    LinearLayout layoutDetails;
    @BindView(R.id.layoutMobileNumber)
    RelativeLayout layoutMobileNumber;
    @BindView(R.id.txtAvailableBal)
    TextView txtAvailableBal;

    /**
     * Filled from resolveDefault() when the reply to an AIRTIME_CODES[0] request arrives in
     * onResponse.
     */
    @Nullable
    public String savedBenName;
    /**
     * Holds the normalized number that submitRequest sends. It is set by onActivityResult after a
     * contact pick and recomputed from edtBenMobileNumber at submit time, so the typed field text
     * is the value that counts.
     */
    @Nullable
    public String benMobileNumber = StringDecryptor.decrypt(-86439931565565L);
    /**
     * Holds the value half of the entry picked in the account dialog; submitRequest puts it into
     * every request body it builds, including the balance request.
     */
    @Nullable
    public String selectedAccount;
    /**
     * Sent as the MONEY_NUMBER_KEYS[3] value when the second mode submits a typed number.
     */
    @Nullable
    public String operatorName;
    /**
     * Holds the action code of the most recent submitRequest call. onResponse compares it with
     * code arrays to decide how to apply a reply, so callers assign it before calling
     * submitRequest.
     */
    @Nullable
    public String transactionType;
    /**
     * Replaced in onCreate by the EXTRA_MODE extra and shown as the header title.
     */
    @NonNull
    public String screenTitle = StringDecryptor.decrypt(-86427046663677L, -86431341630973L, -86435636598269L);

    /**
     * Selects the sub-form: onCreate sets a default, and selectMobileMode and resetBeneficiaryForm
     * switch it. submitRequest and the submit click call equals on it, so it must be set before
     * any request; onCreate does this before configureLayout.
     */
    @Nullable
    public String paymentMode;
    /**
     * Sent as the first key of CASH_BEN_KEYS and MONEY_BEN_KEYS when a listed recipient is used.
     */
    @Nullable
    public String benIdentifier;
    /**
     * Keeps resolveDefault() from the reply to a NON_BEN_CODES[0] lookup.
     */
    @Nullable
    public String fetchedDetail;

    /**
     * These are the GradientDrawable backgrounds of the two tile layouts, taken in onCreate.
     * Setting their stroke (width 3) changes the views directly, with colors 2131099828 and
     * 2131099747 swapped between the tiles to mark the selected one.
     */
    public GradientDrawable nonBenBorder;
    public GradientDrawable benBorder;

    /**
     * Permission names that checkPermissions tests and requests as a group.
     */
    public final String[] requiredPermissions = new String[]{StringDecryptor.decrypt(-86444226532861L)};

    /**
     * Replaced on every submitRequest by RequestBuilder.build and then filled with the keys for
     * that request.
     */
    public RequestParams requestParams = new RequestParams();
    /**
     * Reused list for the balance request; it is cleared before each use so items from earlier
     * requests do not build up.
     */
    public final ConfigList itemList = new ConfigList();

    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface regularTypeface;

    /**
     * Parsed form of the latest reply; onResponse reads its fields to pick a branch.
     */
    public SettingsStore response;

    /**
     * A new task is created per request. onResponse dismisses this task's progressDialog, so the
     * field must point at the task that delivered the result.
     */
    public UpdateDownloadTask requestTask;
    public final RequestBuilder requestBuilder = new RequestBuilder();

    /**
     * Turns the first list item of a balance reply into a RequestParams map.
     */
    public final JsonParser jsonParser = new JsonParser();

    public MobileMoneyBenDetails() {
        new ConfigList();
    }

    /**
     * Runs when a request finishes. It dismisses the progress dialog, then treats an empty body as
     * an error, hands a decoded special marker to AppUtils.handleSpecialResponse, and otherwise
     * parses the reply into response. Further handling depends on the third field, the preferred
     * value and transactionType. Any exception thrown here, such as a null getter result or a
     * missing JSON key, ends in the generic error.
     */
    @Override
    public final void onResponse(@NonNull String result) {

        try {
            requestTask.progressDialog.dismiss();
            // An empty body carries nothing to parse, so a generic error is shown.
            if(result.isEmpty() || result.length() == 0){

                AppUtils.showGenericError(MobileMoneyBenDetails.this);
            }
            else{
                // This reply is recognized by a case-insensitive match before parsing, so it never
                // reaches SettingsStore.
                if(result.equalsIgnoreCase(StringDecryptor.decrypt(-87131421300221L))){
                    AppUtils.handleSpecialResponse(MobileMoneyBenDetails.this);
                }
                else{
                    response = new SettingsStore(MobileMoneyBenDetails.this, result);
                    // nullToEmpty makes a null field count as empty. When both the first and the
                    // third field are empty, the reply is treated as unreadable.
                    if(StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0){

                        AppUtils.showGenericError(MobileMoneyBenDetails.this);
                    }
                    else
                    if(response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-87170076005885L)))
                        AppUtils.showMessage(MobileMoneyBenDetails.this,response.getFirstField());

                    else
                    if((response.getPreferredValue().length() != 0) && (response.getSecondField().length() == 0)) {

                        // A preferred value with no resolvable default is an error, because most
                        // branches below show or store resolveDefault().
                        if ((response.resolveDefault().length() == 0)) {
                            AppUtils.showGenericError(MobileMoneyBenDetails.this);
                        }

                        else{
                            // Handles the first recognized preferred value. What happens depends
                            // on which request produced the reply, so transactionType must still
                            // hold that request's code.
                            if (response.getPreferredValue().equals (StringDecryptor.decrypt(-87208730711549L))) {
                            // A NON_BEN lookup reply reveals the details area, keeps the value and
                            // switches the form to the listed-recipient state via
                            // resetBeneficiaryForm.
                            if (transactionType.equals (ActionCodes.NON_BEN_CODES[0])){
                                layoutDetails.setVisibility (View.VISIBLE);
                                fetchedDetail = response.resolveDefault ();
                                resetBeneficiaryForm ();
                            }
                            else
                            if (transactionType.equals (ActionCodes.AIRTIME_CODES[0])) {
                                // An AIRTIME lookup reply shows the details area without the name
                                // field and keeps the value in savedBenName.
                                layoutDetails.setVisibility (View.VISIBLE);
                                edtBenName.setVisibility (View.GONE);
                                savedBenName = response.resolveDefault ();
                            }
                            else
                            if (transactionType.equals (ActionCodes.MOBILE_CODES[0])) {
                                // A balance reply takes the list under LIST_KEY, parses its first
                                // entry and shows balance, a decoded separator and currency. For
                                // example, balance B and currency C are shown as B, then the
                                // separator, then C.
                                AbstractList items = response.parseItems (Constants.LIST_KEY);
                                RequestParams balanceDetails = (RequestParams) jsonParser.parse (items.get (Constants.INDEX_KEYS[0]).toString ());
                                txtAvailableBal.setVisibility (View.VISIBLE);
                                txtAvailableBal.setText (StringUtils.asString (balanceDetails.get (Constants.BALANCE_KEY) + StringDecryptor.decrypt(-87221615613437L) + StringUtils.asString (balanceDetails.get(Constants.CURRENCY_KEY))));
                            }
                        else{
                                // Replies to the submit codes parse the first field as JSON and
                                // open AddBeneficiaryConfirmation with two values from it, a
                                // resource string, paymentMode and the same EXTRA_MODE. getString
                                // throws if a key is missing, which the outer catch turns into the
                                // generic error.
                                JSONObject jsonObject = new JSONObject (response.getFirstField ());
                                Intent intent = new Intent (MobileMoneyBenDetails.this, AddBeneficiaryConfirmation.class);
                                intent.putExtra (StringDecryptor.decrypt(-87230205548029L), jsonObject.getString (StringDecryptor.decrypt(-87303219992061L)));
                                intent.putExtra (StringDecryptor.decrypt(-87376234436093L), jsonObject.getString (StringDecryptor.decrypt(-87410594174461L)));
                                intent.putExtra (StringDecryptor.decrypt(-87444953912829L), getResources ().getString (2131821480));
                                intent.putExtra (StringDecryptor.decrypt(-87492198553085L), paymentMode);
                                intent.putExtra (Constants.EXTRA_MODE,getIntent ().getStringExtra (Constants.EXTRA_MODE));
                                startActivity (intent);
                            }
                    }
                            else
                            if (response.getPreferredValue().equals(StringDecryptor.decrypt(-87543738160637L))){
                                // For a NON_BEN lookup, the second recognized preferred value
                                // opens a modal dialog titled with resolveDefault(); for any other
                                // request it shows a plain message.
                                if (transactionType.equals (ActionCodes.NON_BEN_CODES[0])) {
                            Dialog dialog = new Dialog (MobileMoneyBenDetails.this);
                            dialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
                            // The transparent window background leaves only the custom layout's
                            // own drawing visible.
                            dialog.getWindow ().setBackgroundDrawable (new ColorDrawable (Color.TRANSPARENT));
                            dialog.setContentView (2131558615);
                            // Back presses and outside touches cannot close this dialog, so it
                            // ends only through the button's listener.
                            dialog.setCancelable (false);

                            TextView title = (TextView) dialog.findViewById (2131362108);
                            TextView msg = (TextView) dialog.findViewById (2131362110);
                            Button okButton = (Button) dialog.findViewById (2131362107);
                            title.setText (response.resolveDefault ());
                            msg.setText (getResources ().getString (2131820678));
                            msg.setTypeface (regularTypeface);
                            title.setTypeface (regularTypeface);
                            okButton.setTypeface (regularTypeface);

                            // The button is wired to DialogActionClickListener with this activity,
                            // the dialog and code 1.
                            okButton.setOnClickListener (new DialogActionClickListener (MobileMoneyBenDetails.this, dialog, 1));
                            dialog.show ();
                                }
                            else{
                                    AppUtils.showMessage(MobileMoneyBenDetails.this, response.resolveDefault());
                                }
                            }
                        else
                            if (response.getPreferredValue().equals(StringDecryptor.decrypt(-87556623062525L))) {
                            // The third recognized preferred value builds the same dialog, but its
                            // button uses DialogDismissListener with code 0 instead of the
                            // activity-bound action listener.
                            Dialog dialog = new Dialog (MobileMoneyBenDetails.this);
                            dialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
                            dialog.getWindow ().setBackgroundDrawable (new ColorDrawable (Color.TRANSPARENT));
                            dialog.setContentView (2131558615);
                            dialog.setCancelable (false);

                            TextView title = (TextView) dialog.findViewById (2131362108);
                            TextView msg = (TextView) dialog.findViewById (2131362110);
                            Button okButton = (Button) dialog.findViewById (2131362107);
                            title.setText (response.resolveDefault ());
                            msg.setText (getResources ().getString (2131820678));
                            msg.setTypeface (regularTypeface);
                            title.setTypeface (regularTypeface);
                            okButton.setTypeface (regularTypeface);

                            okButton.setOnClickListener (new DialogDismissListener (dialog, 0));
                            dialog.show ();
                    }
                else {
                            // Any other non-empty preferred value is shown to the user as a
                            // message with resolveDefault().
                            AppUtils.showMessage(MobileMoneyBenDetails.this, response.resolveDefault());
                }
                    }
            }
                    else if(response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-87195845809661L))){

                        // This branch is reached when the preferred value is empty or the second
                        // field is not. A second field matching the decoded marker shows the first
                        // field; for any other combination nothing is shown.
                        AppUtils.showMessage(MobileMoneyBenDetails.this, response.getFirstField());
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Exceptions from parsing, JSON access or null fields end here, and the user sees the
            // generic error.
            AppUtils.showGenericError(MobileMoneyBenDetails.this);
        }
    }


    /**
     * Collects every entry of requiredPermissions that is not yet granted. If any are missing, it
     * requests them with request code 1 and returns false, and the answer arrives later in
     * onRequestPermissionsResult. It returns true when nothing is missing, including when the
     * array is empty.
     */
    public final boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : requiredPermissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Request code 1 is the value onRequestPermissionsResult checks before opening the
            // picker.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }


    /**
     * Builds a picker intent from a decoded URI, action and MIME type. Request code 1 is matched
     * in onActivityResult to read the chosen contact.
     */
    public final void openContactPicker() {
        String uriString = StringDecryptor.decrypt(-87616752604669L);
        Uri uri = Uri.parse(uriString);
        String action = StringDecryptor.decrypt(-87698356983293L);
        Intent contactPickerIntent =
                new Intent(action, uri);
        String mimeType = StringDecryptor.decrypt(-87814321100285L);
        contactPickerIntent.setType(mimeType);
        startActivityForResult(contactPickerIntent, 1);
    }

    /**
     * Hides the details area until the server answers, highlights the non-beneficiary tile and
     * sends a NON_BEN_CODES[0] lookup. onResponse reveals the area again through
     * resetBeneficiaryForm when the reply has the first recognized preferred value.
     */
    public final void selectNonBeneficiary() {

        layoutDetails.setVisibility(View.GONE);
        nonBenBorder.setStroke(3, getResources().getColor(2131099828));
        benBorder.setStroke(3, getResources().getColor(2131099747));
        textByNonBen.setTextColor(getResources().getColor(2131099689));
        textByBen.setTextColor(getResources().getColor(2131099747));
        imgByNonBen.setImageResource(2131231126);
        imgByBen.setImageResource(2131231100);

        transactionType = ActionCodes.NON_BEN_CODES[0];
        submitRequest(transactionType, StringDecryptor.decrypt(-86817888687613L));
    }

    /**
     * Starts from RequestBuilder.build for the given code, then adds keys. A MOBILE_CODES[0]
     * request gets the balance keys. Every other request, including the lookups sent by
     * configureLayout and selectNonBeneficiary, takes the else path and gets the mode- and
     * paymentMode-specific keys filled from the current form. The activity must be started with
     * EXTRA_MODE, because getStringExtra returns null without it and equals would throw.
     */
    public final void submitRequest(String requestType, String accountKey) {
        try {
            requestParams = RequestBuilder.build(MobileMoneyBenDetails.this, requestType);

            if (requestType.equals(ActionCodes.MOBILE_CODES[0])) {
                // Keys are taken by index from BALANCE_REQUEST_KEYS: index 1 holds the account,
                // index 2 the one-item list and index 3 a default code.
                String[] keys = FieldKeys.BALANCE_REQUEST_KEYS;
                itemList.clear();
                itemList.add(keys[0]);
                requestParams.put(keys[1], selectedAccount);
                requestParams.put(keys[2], itemList);
                requestParams.put(keys[3], ActionCodes.DEFAULT_CODES[1]);

            } else {

                if (getIntent().getStringExtra(Constants.EXTRA_MODE)
                        .equals(getResources().getString(2131821403))) {

                    // With the typed-number sub-form in the first mode, the amount, the normalized
                    // number and the account go into CASH_NUMBER_KEYS 0, 1 and 3, plus a decoded
                    // constant at index 4.
                    if (paymentMode.equals(StringDecryptor.decrypt(-86869428295165L))) {

                        requestParams.put(FieldKeys.CASH_NUMBER_KEYS[0], edtAmount.getText().toString());
                        requestParams.put(FieldKeys.CASH_NUMBER_KEYS[1], benMobileNumber);
                        requestParams.put(FieldKeys.CASH_NUMBER_KEYS[3], selectedAccount);
                        requestParams.put(FieldKeys.CASH_NUMBER_KEYS[4], StringDecryptor.decrypt(-86890903131645L));

                    } else
                        if (paymentMode.equals(StringDecryptor.decrypt(-86920967902717L))) {
                        // With the listed-recipient sub-form, the identifier, account, remarks, a
                        // decoded constant and the amount go into CASH_BEN_KEYS 0 to 4.
                        requestParams.put(FieldKeys.CASH_BEN_KEYS[0], benIdentifier);
                        requestParams.put(FieldKeys.CASH_BEN_KEYS[1], selectedAccount);
                        requestParams.put(FieldKeys.CASH_BEN_KEYS[2], edtRemarks.getText().toString());
                        requestParams.put(FieldKeys.CASH_BEN_KEYS[3], StringDecryptor.decrypt(-86946737706493L));
                        requestParams.put(FieldKeys.CASH_BEN_KEYS[4], edtAmount.getText().toString());

                    }
                    // The first mode adds this key whichever paymentMode matched, and also when
                    // neither matched.
                    requestParams.put(FieldKeys.CASH_BEN_KEYS[5], StringDecryptor.decrypt(-86963917575677L));

                } else
                if (getIntent().getStringExtra(Constants.EXTRA_MODE)
                        .equals(getResources().getString(2131820647))) {

                    // The second mode (resource 2131820647) fills MONEY_NUMBER_KEYS, including
                    // operatorName, for a typed number, and MONEY_BEN_KEYS for a listed recipient.
                    if (paymentMode.equals(StringDecryptor.decrypt(-87002572281341L))) {

                        requestParams.put(FieldKeys.MONEY_NUMBER_KEYS[0], edtAmount.getText().toString());
                        requestParams.put(FieldKeys.MONEY_NUMBER_KEYS[1], benMobileNumber);
                        requestParams.put(FieldKeys.MONEY_NUMBER_KEYS[2], selectedAccount);
                        requestParams.put(FieldKeys.MONEY_NUMBER_KEYS[3], operatorName);
                        requestParams.put(FieldKeys.MONEY_NUMBER_KEYS[4], StringDecryptor.decrypt(-87024047117821L));

                    } else
                        if (paymentMode.equals(StringDecryptor.decrypt(-87054111888893L))) {

                        requestParams.put(FieldKeys.MONEY_BEN_KEYS[0], benIdentifier);
                        requestParams.put(FieldKeys.MONEY_BEN_KEYS[1], selectedAccount);
                        requestParams.put(FieldKeys.MONEY_BEN_KEYS[2], StringDecryptor.decrypt(-87079881692669L));
                        requestParams.put(FieldKeys.MONEY_BEN_KEYS[3], edtAmount.getText().toString());

                    }
                    // As in the first mode, this key is added whichever paymentMode matched.
                    requestParams.put(FieldKeys.MONEY_BEN_KEYS[4], StringDecryptor.decrypt(-87097061561853L));
                }
            }
                // When offline, nothing is sent and no task is created, so onResponse is not
                // called and no progress dialog is left open.
                if (AppUtils.isNetworkAvailable(MobileMoneyBenDetails.this)) {
                    requestTask = new UpdateDownloadTask();
                    requestTask.activity = MobileMoneyBenDetails.this;
                    requestTask.listener = MobileMoneyBenDetails.this;
                    // The task receives the encoded form of requestParams and reports to this
                    // activity as its listener.
                    requestTask.execute(RequestParams.encode(requestParams));
                } else {
                    AppUtils.showNoNetwork(MobileMoneyBenDetails.this);
                }
            }
         catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Reads the number from the picked contact, strips characters with a series of decoded regex
     * replacements and checks the length against two integer resources (greater than the first, at
     * most the second). It rejects a 12-character number without one decoded prefix, a
     * 10-character number without another, and any 11-character number. Otherwise it stores a
     * normalized form in benMobileNumber.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            String num = StringDecryptor.decrypt(-88093493974525L);
            Uri result = data.getData();
            // A null projection returns all columns; the number column is then found by name.
            Cursor cursor = getContentResolver().query(result, null, null, null, null);
            cursor.moveToFirst();
            int pCol = cursor.getColumnIndex(StringDecryptor.decrypt(-88097788941821L));
            num = cursor.getString(pCol);
            cursor.close();
            // These patterns go through replaceAll, so they are read as regular expressions, not
            // plain text.
            if (num.contains(StringDecryptor.decrypt(-88123558745597L))) num = num.replaceAll(StringDecryptor.decrypt(-88132148680189L), StringDecryptor.decrypt(-88145033582077L));
            if (num.contains(StringDecryptor.decrypt(-88149328549373L))) num = num.replaceAll(StringDecryptor.decrypt(-88157918483965L), StringDecryptor.decrypt(-88170803385853L));
            if (num.contains(StringDecryptor.decrypt(-88175098353149L))) num = num.replaceAll(StringDecryptor.decrypt(-88183688287741L), StringDecryptor.decrypt(-88196573189629L));
            if (num.contains(StringDecryptor.decrypt(-88200868156925L))) num = num.replaceAll(StringDecryptor.decrypt(-88209458091517L), StringDecryptor.decrypt(-88218048026109L));
            num = num.replaceAll(StringDecryptor.decrypt(-88222342993405L), StringDecryptor.decrypt(-88239522862589L))
                        .replaceAll(StringDecryptor.decrypt(-88243817829885L), StringDecryptor.decrypt(-88299652404733L)).replaceAll(StringDecryptor.decrypt(-88303947372029L), StringDecryptor.decrypt(-88334012143101L));
            // Example: a cleaned 9-character number that passes the bounds is none of 10, 11 or 12
            // characters long, so it reaches the else branch and gets a decoded prefix added in
            // benMobileNumber.
            if (num.length() > getResources().getInteger(2131427351) && num.length() <= getResources().getInteger(2131427349)) {
                if (num.length() == 12 && !num.startsWith(StringDecryptor.decrypt(-88338307110397L))) {
                    AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MSG);
                }
                else
                if (num.length() == 10 && !num.startsWith(StringDecryptor.decrypt(-88355486979581L))) {
                    AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MSG);
                }
                else
                    if (num.length() == 11) {
                        AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MSG);
                    }
                else{
                        benMobileNumber = num;
                        if (num.length() == 9) {
                            benMobileNumber = StringDecryptor.decrypt(-88364076914173L) + num;
                        }
                        if (benMobileNumber.length() == 10 && benMobileNumber.startsWith(StringDecryptor.decrypt(-88381256783357L))) {
                            // A 10-character number starting with the decoded prefix has its first
                            // character replaced by a longer decoded prefix.
                            benMobileNumber = StringDecryptor.decrypt(-88389846717949L) + num.substring(1);
                        }
                        // The field shows the cleaned number, not benMobileNumber. The submit
                        // click re-derives benMobileNumber from this field, so the same
                        // normalization runs again at submit.
                        edtBenMobileNumber.setText(num);
                    }
            }
            else {
                AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MSG);
            }
        }
    }

    /**
     * Setup order matters: the window is prepared, the layout is inflated and ButterKnife binds
     * views before any view is touched. Typefaces, input limits and initial tile styling follow.
     * paymentMode is set before configureLayout, which may send a request that reads it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.prepareActivity(MobileMoneyBenDetails.this);
        AppUtils.setupWindow(MobileMoneyBenDetails.this);
        AppUtils.setupWindow(MobileMoneyBenDetails.this);

        setContentView(2131558545);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(MobileMoneyBenDetails.this);
        try {
            String[] fontKeys = Constants.FONT_NAMES;
            headerTypeface = AppUtils.loadTypeface(MobileMoneyBenDetails.this, fontKeys[1]);
            regularTypeface = AppUtils.loadTypeface(MobileMoneyBenDetails.this, fontKeys[2]);
            AppUtils.loadTypeface(MobileMoneyBenDetails.this, fontKeys[5]);
            AppUtils.loadTypeface(MobileMoneyBenDetails.this, fontKeys[7]);
            AppUtils.loadTypeface(MobileMoneyBenDetails.this, fontKeys[6]);
            screenTitle = getIntent().getStringExtra(Constants.EXTRA_MODE);

            txtAccntDetails.setTypeface(regularTypeface);
            txtBenDetails.setTypeface(regularTypeface);
            autoComToAccsSpin.setTypeface(regularTypeface);
            autoComSpinMobileNumber.setTypeface(regularTypeface);
            edtBenName.setTypeface(regularTypeface);
            edtAmount.setTypeface(regularTypeface);
            edtBenMobileNumber.setTypeface(regularTypeface);
            btnSub.setTypeface(headerTypeface);
            txtAvailableBal.setTypeface(regularTypeface);

            hdrTitle.setTypeface(headerTypeface);

            hdrTitle.setText(screenTitle);
            btnSub.setText(getResources().getString(2131821569));
            // TYPE_CLASS_NUMBER brings up a numeric keyboard for the amount and number fields.
            edtAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtBenMobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            AppUtils.setAmountFilter(edtAmount, false, MobileMoneyBenDetails.this);

            AppUtils.setMaxLength(edtBenName, getResources().getInteger(2131427353));
            AppUtils.setMaxLength(edtRemarks, getResources().getInteger(2131427457));

            textByNonBen.setTypeface(headerTypeface);
            textByBen.setTypeface(headerTypeface);

            AppUtils.getStoredValue(MobileMoneyBenDetails.this, Constants.LAYOUT_KEY);

            // The drawables are kept so the selection methods can change the same instances later.
            // The cast requires both layouts to have a GradientDrawable background.
            nonBenBorder = (GradientDrawable) layoutByNonBen.getBackground();
            benBorder = (GradientDrawable) layoutByBen.getBackground();
            // These stroke colors, text colors and images are the same ones selectMobileMode
            // applies, so the screen opens styled for the typed-number sub-form.
            nonBenBorder.setStroke(3, getResources().getColor(2131099747));
            benBorder.setStroke(3, getResources().getColor(2131099828));
            textByNonBen.setTextColor(getResources().getColor(2131099747));
            textByBen.setTextColor(getResources().getColor(2131099689));
            imgByNonBen.setImageResource(2131231100);
            imgByBen.setImageResource(2131231126);

            // The default sub-form is assigned here, before configureLayout, because
            // configureLayout can call submitRequest, which reads paymentMode.
            paymentMode = StringDecryptor.decrypt(-86585960453629L);
            configureLayout();

            autoSpinAirtime.setOnClickListener(new AtmSearchClickListener(MobileMoneyBenDetails.this, 3));

            autoComSpinMobileNumber.setOnClickListener(new SpinnerClickListener(MobileMoneyBenDetails.this, 2));

        } catch (Exception e) {
            String errorTag = AppUtils.TAG;
        }
    }

    /**
     * Combines all grant results with AND. If any permission was denied, a toast is shown when a
     * permission either wants a rationale or is still not granted. An empty grantResults array
     * leaves permissionGranted true but fails the length check, so the picker does not open.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permissionGranted;
        try {
            permissionGranted = true;
            for (int e : grantResults) {
                // One denied result turns the flag false for good, because it is combined with &=.
                permissionGranted &= e == PackageManager.PERMISSION_GRANTED;
        }
            if (!permissionGranted) {

                boolean showRationale = false;

                // The toast is shown when a permission still wants a rationale or is still
                // denied.
                for (String perm : permissions) {
                    // The loop stops at the first permission that wants a rationale; a
                    // still-denied permission sets the same flag without stopping.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                        showRationale = true;
                        break;
                    }
                    if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                        showRationale = true;
                    }
                }

                if (showRationale) {
                    AppUtils.showToast(MobileMoneyBenDetails.this, getResources().getString(2131821779));
                }

            } else if (requestCode == 1 && grantResults.length > 0 && ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt(-87951760053757L)) == PackageManager.PERMISSION_GRANTED) {

                // After a grant under request code 1, the picker opens at once, so the user does
                // not need to tap again.
                openContactPicker();
        }
        }
        catch(Exception e){
            e.getStackTrace();
        }
    }

    /**
     * Handles the six bound view ids and hides the keyboard first. Exceptions are caught here, so
     * a failing step ends the click without further action.
     */
    @OnClick({2131361960, 2131362037, 2131362463, 2131362543, 2131362627, 2131362629})
    public void onViewClicked(View view) {

        try {
            KeyboardUtils.hideKeyboard(MobileMoneyBenDetails.this);

            switch (view.getId()) {

                case 2131362463:
                    // This id closes the screen; it is the way out, since onBackPressed does
                    // nothing.
                    finish();
                    break;

                case 2131362627:
                    selectNonBeneficiary();
                    break;
                case 2131362629:
                    selectMobileMode();
                    break;

                case 2131361960:
                    // Builds the account chooser from the stored JSON array under BENEFICIARY_KEY.
                    // Each element is split by a decoded regex separator into a value (part 0) and
                    // a label (part 1); for example, an element V, separator, L gives value V and
                    // label L. An element without the separator throws
                    // ArrayIndexOutOfBoundsException, which the outer catch handles, and no dialog
                    // is shown.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MobileMoneyBenDetails.this);
                     final String[] values;
                     final String[] labels;
                    try {
                        JSONArray benArray = new JSONArray(AppUtils.getStoredValue(MobileMoneyBenDetails.this, Constants.BENEFICIARY_KEY));
                        values = new String[benArray.length()];
                        labels = new String[benArray.length()];
                        String[] split;
                        for (int i = 0; i < benArray.length(); i++) {
                            split = benArray.getString(i).split(StringDecryptor.decrypt(-86809298753021L));
                            values[i] = split[0];
                            labels[i] = split[1];
                        }
                        ArrayAdapter<String> accTypeAdapter = new ArrayAdapter<>(MobileMoneyBenDetails.this, 2131558851, labels);
                        // Picking an entry shows its label and stores its value. In the first mode
                        // it also sends a MOBILE_CODES[0] balance request, whose reply fills
                        // txtAvailableBal; in other modes the balance line is hidden.
                        builder.setAdapter(accTypeAdapter, (dialog, which) -> {
                            autoComToAccsSpin.setText(labels[which]);
                            selectedAccount = values[which];
                            if (getIntent().getStringExtra(Constants.EXTRA_MODE)
                                    .equals(getResources().getString(2131821403))) {
                                transactionType = ActionCodes.MOBILE_CODES[0];
                                submitRequest(transactionType, StringDecryptor.decrypt(-86422751696381L));
                            } else {
                                txtAvailableBal.setVisibility(View.GONE);
                            }
                        });
                    }
                    catch(JSONException ex){
                        // If the stored value is not a JSON array, no adapter is set and the
                        // dialog below still opens with only its title.
                        ex.printStackTrace();
                    }
                    // A styled TextView replaces the default dialog title.
                    TextView msger = new TextView(MobileMoneyBenDetails.this);
                    msger.setText(2131822020);
                    msger.setBackgroundColor(getResources().getColor(2131099722));
                    msger.setPadding(10, 20, 10, 20);
                    msger.setGravity(Gravity.CENTER);
                    msger.setTypeface(regularTypeface);
                    msger.setTextColor(Color.WHITE);
                    msger.setTextSize(18f);
                    builder.setCustomTitle(msger);
                    AlertDialog alert = builder.create();
                    alert.setCancelable(true);
                    alert.show();
                    break;

                case 2131362543:
                    try {
                        // When permissions are missing, checkPermissions has already requested
                        // them; the picker then opens from onRequestPermissionsResult once the
                        // grant arrives.
                        if (checkPermissions()) {
                            openContactPicker();
                        } else {
                        AppUtils.showMessage(this, FieldKeys.PERMISSION_MSG);
                    }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    break;

                case 2131362037:
                    // Submit: the mode and paymentMode choose the checks and the submit code. A
                    // true result from checkNonBlank stops the submission.
                    if (getIntent().getStringExtra(Constants.EXTRA_MODE)
                            .equals(getResources().getString(2131821403))) {

                        if (paymentMode.equals(StringDecryptor.decrypt(-86611730257405L))) {
                            if (FormValidator.checkNonBlank(MobileMoneyBenDetails.this,
                                    new String[]{autoComToAccsSpin.getText().toString(),
                                            edtBenMobileNumber.getText().toString(),
                                            edtAmount.getText().toString()})) {
                                return;
                            }
                            // These are the same length and prefix rules onActivityResult applies,
                            // checked again here on the field text.
                            if (edtBenMobileNumber.getText().toString().length() > getResources().getInteger(2131427351) && edtBenMobileNumber.getText().toString().length() <= getResources().getInteger(2131427349)) {
                                if (edtBenMobileNumber.getText().toString().length() == 12
                                        && !edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-86633205093885L))) {
                                    AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MSG);
                                    return;
                                }
                                if (edtBenMobileNumber.getText().toString().length() == 10
                                        && !edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-86650384963069L))) {
                                    AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MSG);
                                    return;
                                }
                                if (edtBenMobileNumber.getText().toString().length() == 11) {
                                    AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MSG);
                                    return;
                                }
                                benMobileNumber = edtBenMobileNumber.getText().toString();
                                if (edtBenMobileNumber.getText().toString().length() == 9) {
                                    benMobileNumber = StringDecryptor.decrypt(-86658974897661L) + edtBenMobileNumber.getText().toString();
                                }
                                if (benMobileNumber.length() == 10 && benMobileNumber.startsWith(StringDecryptor.decrypt(-86676154766845L))) {
                                    benMobileNumber = StringDecryptor.decrypt(-86684744701437L) + edtBenMobileNumber.getText().toString().substring(1);
                                }
                                // MOBILE_SUBMIT_CODES[2] marks a typed-number submit; onResponse
                                // later opens the confirmation screen for it.
                                transactionType = ActionCodes.MOBILE_SUBMIT_CODES[2];
                                submitRequest(transactionType, StringDecryptor.decrypt(-86701924570621L));
                            }
                            else {
                                AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MSG);
                                return;
                            }
                        } else {
                            // The listed-recipient sub-form needs the account, the chosen entry
                            // and the amount, and sends MOBILE_SUBMIT_CODES[0].
                            if (FormValidator.checkNonBlank(MobileMoneyBenDetails.this,
                                    new String[]{autoComToAccsSpin.getText().toString(),
                                            autoComSpinMobileNumber.getText().toString(),
                                            edtAmount.getText().toString()})) {
                                return;
                            } else {
                                transactionType = ActionCodes.MOBILE_SUBMIT_CODES[0];
                                submitRequest(transactionType, StringDecryptor.decrypt(-86706219537917L));
                            }
                        }
                    } else
                    if (getIntent().getStringExtra(Constants.EXTRA_MODE).equals(getResources().getString(2131820647))) {
                        if (paymentMode.equals(StringDecryptor.decrypt(-86710514505213L))) {
                            // In the second mode the blank check covers autoSpinAirtime instead of
                            // the number field; the number is checked by the length rules below.
                            if (FormValidator.checkNonBlank(MobileMoneyBenDetails.this,
                                    new String[]{autoComToAccsSpin.getText().toString(),
                                            autoSpinAirtime.getText().toString(),
                                            edtAmount.getText().toString()})) {
                                return;
                            }

                            if (edtBenMobileNumber.getText().toString().length() > getResources().getInteger(2131427351) && edtBenMobileNumber.getText().toString().length() <= getResources().getInteger(2131427349)) {
                                if (edtBenMobileNumber.getText().toString().length() == 12
                                        && !edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-86731989341693L))) {
                                    AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MSG);
                                    return;
                                }
                                if (edtBenMobileNumber.getText().toString().length() == 10
                                        && !edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-86749169210877L))) {
                                    AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MSG);
                                    return;
                                }
                                if (edtBenMobileNumber.getText().toString().length() == 11) {
                                    AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MSG);
                                    return;
                                }
                                benMobileNumber = edtBenMobileNumber.getText().toString();
                                if (edtBenMobileNumber.getText().toString().length() == 9) {
                                    benMobileNumber = StringDecryptor.decrypt(-86757759145469L) + edtBenMobileNumber.getText().toString();
                                }
                                if (benMobileNumber.length() == 10 && benMobileNumber.startsWith(StringDecryptor.decrypt(-86774939014653L))) {
                                    benMobileNumber = StringDecryptor.decrypt(-86783528949245L) + edtBenMobileNumber.getText().toString().substring(1);
                                }
                                // AIRTIME_SUBMIT_CODES[2] is used for a typed number here and
                                // AIRTIME_SUBMIT_CODES[0] for a listed recipient below.
                                transactionType = ActionCodes.AIRTIME_SUBMIT_CODES[2];
                                submitRequest(transactionType, StringDecryptor.decrypt(-86800708818429L));
                            } else {
                                AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MSG);
                                return;
                            }
                        } else {
                            if (FormValidator.checkNonBlank(MobileMoneyBenDetails.this,
                                    new String[]{autoComToAccsSpin.getText().toString(),
                                            autoComSpinMobileNumber.getText().toString(),
                                            edtAmount.getText().toString()})) {
                                return;
                            }
                            else{
                                transactionType = ActionCodes.AIRTIME_SUBMIT_CODES[0];
                                submitRequest(transactionType, StringDecryptor.decrypt(-86805003785725L));
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception ex) {
            String errorTag = AppUtils.TAG;
        }
    }

    /**
     * Without a call to super, the system back action does nothing; the header click that calls
     * finish() is how the screen is left.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * Resets six fields to decoded values, reapplies the mode layout and switches to the
     * typed-number sub-form. configureLayout runs before paymentMode is reassigned, so any request
     * it sends reads the previous paymentMode.
     */
    public final void selectMobileMode() {

        autoComToAccsSpin.setText(StringDecryptor.decrypt(-87569507964413L));
        edtBenMobileNumber.setText(StringDecryptor.decrypt(-87573802931709L));
        edtAmount.setText(StringDecryptor.decrypt(-87578097899005L));
        edtBenName.setText(StringDecryptor.decrypt(-87582392866301L));
        autoSpinAirtime.setText(StringDecryptor.decrypt(-87586687833597L));
        edtRemarks.setText(StringDecryptor.decrypt(-87590982800893L));

        configureLayout();

        // This runs after configureLayout, which hides the details area in the second mode, so the
        // area ends up visible.
        layoutDetails.setVisibility(View.VISIBLE);
        nonBenBorder.setStroke(3, getResources().getColor(2131099747));
        benBorder.setStroke(3, getResources().getColor(2131099828));
        textByNonBen.setTextColor(getResources().getColor(2131099747));
        textByBen.setTextColor(getResources().getColor(2131099689));
        imgByNonBen.setImageResource(2131231100);
        imgByBen.setImageResource(2131231126);

        paymentMode = StringDecryptor.decrypt(-87595277768189L);
        // The typed-number row is shown and the listed-recipient picker is hidden, the reverse of
        // resetBeneficiaryForm.
        layoutMobileNumber.setVisibility(View.VISIBLE);
        autoComSpinMobileNumber.setVisibility(View.GONE);
        txtAvailableBal.setVisibility(View.GONE);
    }

    /**
     * In the second mode (resource 2131820647), it shows the airtime picker, hides the name field
     * and sends an AIRTIME_CODES[0] lookup. The details area stays hidden until onResponse shows
     * it again; when offline, nothing is sent and it stays hidden.
     */
    public final void configureLayout() {

        if (getIntent().getStringExtra(Constants.EXTRA_MODE).equals(getResources().getString(2131820647))) {

            autoSpinAirtime.setVisibility(View.VISIBLE);
            edtBenName.setVisibility(View.GONE);

            transactionType = ActionCodes.AIRTIME_CODES[0];
            submitRequest(transactionType, StringDecryptor.decrypt(-86607435290109L));
            layoutDetails.setVisibility(View.GONE);
        }
        else {
            // In any other mode, only the name field is hidden and no request is sent.
            edtBenName.setVisibility(View.GONE);
            }
    }

    /**
     * Called from onResponse after a NON_BEN lookup succeeds. It resets the fields to decoded
     * values and styles the tiles the way selectNonBeneficiary does. It then switches paymentMode
     * to the listed-recipient sub-form, so later submits use the beneficiary key sets and checks.
     */
    public final void resetBeneficiaryForm() {

        autoComToAccsSpin.setText(StringDecryptor.decrypt(-86822183654909L));
        autoComSpinMobileNumber.setText(StringDecryptor.decrypt(-86826478622205L));
        edtAmount.setText(StringDecryptor.decrypt(-86830773589501L));
        edtRemarks.setText(StringDecryptor.decrypt(-86835068556797L));
        edtBenName.setText(StringDecryptor.decrypt(-86839363524093L));
        edtBenName.setVisibility(View.GONE);

        layoutDetails.setVisibility(View.VISIBLE);
        nonBenBorder.setStroke(3, getResources().getColor(2131099828));
        benBorder.setStroke(3, getResources().getColor(2131099747));
        textByNonBen.setTextColor(getResources().getColor(2131099689));
        textByBen.setTextColor(getResources().getColor(2131099747));
        imgByNonBen.setImageResource(2131231126);
        imgByBen.setImageResource(2131231100);
        paymentMode = StringDecryptor.decrypt(-86843658491389L);
        // Hides the typed-number row and shows the listed-recipient picker, the reverse of
        // selectMobileMode, and also hides the airtime picker and the balance line.
        layoutMobileNumber.setVisibility(View.GONE);
        autoComSpinMobileNumber.setVisibility(View.VISIBLE);
        autoSpinAirtime.setVisibility(View.GONE);
        txtAvailableBal.setVisibility(View.GONE);
    }
}
