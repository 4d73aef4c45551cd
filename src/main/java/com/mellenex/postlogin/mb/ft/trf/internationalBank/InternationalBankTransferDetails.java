/*
 * Shows a transfer form, checks it, sends one request and acts on the reply. onCreateView binds
 * the views, reads its arguments, and uses transferType to choose between a picker-based layout
 * and a typed-entry layout. A submit click runs onViewClicked, then validateFields, then
 * validateAmountAndSubmit, then submitTransfer, which builds RequestParams and starts the static
 * sharedTask with this fragment as its listener. onResponse then either shows a message, opens the
 * branch dialog, or replaces the fragment with FundsTransferConfirmation. The dialog listeners set
 * accountCode, currencyCode, bankCode and branchCode, and submitTransfer reads them.
 */
package com.mellenex.postlogin.mb.ft.trf.internationalBank;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferConfirmation;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AccountSpinClickListener;
import unnamed.AppUtils;
import unnamed.BankNameClickListener;
import unnamed.ButtonClickListener;
import unnamed.Constants;
import unnamed.DialogActionListener2;
import unnamed.DialogHelper;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.TextStyler;
import unnamed.UpdateDownloadTask;

public class InternationalBankTransferDetails extends Fragment implements ResponseListener {

    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.hdrLay)
    RelativeLayout hdrLay;
    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.autoComToAccsSpin)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.edtToAcc)
    NoMenuEditText edtToAcc;
    @BindView(R.id.autoComSelectCurrency)
    AutoCompleteTextView autoComSelectCurrency;
    @BindView(R.id.edtBankName)
    NoMenuEditText edtBankName;
    @BindView(R.id.edtSwiftCode)
    NoMenuEditText edtSwiftCode;
    @BindView(R.id.edtBranchName)
    NoMenuEditText edtBranchName;
    @BindView(R.id.edtbeneficiaryName)
    NoMenuEditText edtbeneficiaryName;
    @BindView(R.id.txtTransferDetails)
    TextView txtTransferDetails;
    @BindView(R.id.txtConfirmDetails)
    TextView txtConfirmDetails;
    @BindView(R.id.txtAccntDetails)
    TextView txtAccntDetails;
    /**
     * Loaded from Constants.FONT_NAMES[1] and [2] in onCreateView; primaryTypeface styles the
     * three heading texts.
     */
    @Nullable
    public Typeface primaryTypeface, secondaryTypeface;
    @NonNull
    public Unbinder unbinder;
    /**
     * Read from the fragment arguments in onCreateView. transferType decides the layout, which
     * fields validateFields requires and which keys submitTransfer adds; both values are passed to
     * the confirmation screen.
     */
    @NonNull
    public String sourceAccount, transferType;
    /**
     * Replaced by paramsFactory.build on every submitTransfer call.
     */
    public RequestParams requestParams;
    public final RequestBuilder paramsFactory = new RequestBuilder();
    /**
     * Holds the last parsed reply. showBranchDialog reads it, so onResponse must set it before
     * calling that method.
     */
    public SettingsStore response;
    /**
     * Static, so every instance shares it. submitTransfer replaces it for each request, onResponse
     * dismisses its progress dialog, and onDestroy clears it only while this fragment is its
     * listener.
     */
    public static UpdateDownloadTask sharedTask;
    /**
     * Set by DetailsAccountListener and CurrencyListener from dialog choices, and read by
     * submitTransfer.
     */
    @NonNull
    public String accountCode, currencyCode;
    /**
     * onResponse checks transferMode to tell a branch-list reply from a transfer reply. bankCode
     * comes from BankNameListener, and branchCode comes from the branch dialog.
     */
    @NonNull
    public String transferMode = StringDecryptor.decrypt(-100450114885117L),
            bankCode = StringDecryptor.decrypt(-100454409852413L),
            branchCode = StringDecryptor.decrypt(-100458704819709L);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.prepareActivity(getActivity());
        View view = inflater.inflate(R.layout.internationlbank_transfer_details, container, false);
        // Binding has to come first, because every view used below stays null until
        // ButterKnife.bind fills it through InternationalBankTransferDetails_ViewBinding.
        unbinder = ButterKnife.bind(this, view);
        // Any exception inside this block stops the remaining setup, but the view is still
        // returned.
        try {
            primaryTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            secondaryTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);
            // getArguments() must not be null here; transferType is later compared with equals in
            // validateFields and submitTransfer, so it has to be present in the arguments.
            sourceAccount = getArguments().getString(StringDecryptor.decrypt(-100462999787005L));
            transferType = getArguments().getString(StringDecryptor.decrypt(-100548899132925L));
            btnSub.setText(getResources().getString(R.string.cont));
            autoComToAccsSpin.setOnClickListener(new BankNameClickListener(this, 2));
            txtAccntDetails.setTypeface(primaryTypeface);
            txtTransferDetails.setTypeface(primaryTypeface);
            txtConfirmDetails.setTypeface(primaryTypeface);
            hdrTitle.setText(getArguments().getString(StringDecryptor.decrypt(-100600438740477L)));
            hdrBack.setVisibility(View.INVISIBLE);

            // One branch shows the account picker and hides the typed account field. The other
            // shows the typed account, beneficiary, bank and SWIFT fields. Both show the currency
            // picker and set transferMode to their own transfer action code.
            if (transferType.equals(StringDecryptor.decrypt(-100639093446141L))) {
                transferMode = ActionCodes.listedAccountTransfer[0];
                autoComToAccsSpin.setVisibility(View.VISIBLE);
                autoComSelectCurrency.setVisibility(View.VISIBLE);
                edtToAcc.setVisibility(View.GONE);
            } else {
                transferMode = ActionCodes.enteredAccountTransfer[0];
                edtToAcc.setVisibility(View.VISIBLE);
                autoComToAccsSpin.setVisibility(View.GONE);
                edtbeneficiaryName.setVisibility(View.VISIBLE);
                edtBankName.setVisibility(View.VISIBLE);
                edtSwiftCode.setVisibility(View.VISIBLE);
                autoComSelectCurrency.setVisibility(View.VISIBLE);
            }

            autoComSelectCurrency.setOnClickListener(new DialogActionListener2(this, 3));
            edtBankName.setOnClickListener(new AccountSpinClickListener(this, 3));
            edtBranchName.setOnClickListener(new ButtonClickListener(this, 2));
        } catch (Exception w) {
            String t = AppUtils.TAG;
        }
        return view;
    }

    /**
     * Checks the current layout's fields in order and shows the message for the first empty one;
     * it goes on to validateAmountAndSubmit only when all are filled. Example: with an account
     * chosen but no currency, the currency message appears and nothing is sent.
     */
    public final void validateFields() {
        if (transferType.equals(StringDecryptor.decrypt(-101171669390845L))) {
            // This reset matters because after a branch-list request transferMode still holds
            // branchListRequest; without the reset, the transfer would be sent under that mode.
            transferMode = ActionCodes.listedAccountTransfer[0];

            // A field counts as filled when its text has any length, so spaces alone pass.
            if (autoComToAccsSpin.getText().toString().length() == 0) {
                String t = StringDecryptor.decrypt(-101188849260029L);
                AppUtils.showMessage(getActivity(), t);

            } else if (autoComSelectCurrency.getText().toString().length() == 0) {
                String t = StringDecryptor.decrypt(-101334878148093L);
                AppUtils.showMessage(getActivity(), t);

            } else {
                validateAmountAndSubmit();
            }

        } else {
            transferMode = ActionCodes.enteredAccountTransfer[0];
            if (edtToAcc.getText().toString().length() == 0) {
                String t = StringDecryptor.decrypt(-101433662395901L);
                AppUtils.showMessage(getActivity(), t);
            } else if (edtbeneficiaryName.getText().toString().length() == 0) {
                String t = StringDecryptor.decrypt(-101605461087741L);
                AppUtils.showMessage(getActivity(), t);
            } else if (edtBankName.getText().toString().length() == 0) {
                String t = StringDecryptor.decrypt(-101734310106621L);
                AppUtils.showMessage(getActivity(), t);
            } else if (edtBranchName.getText().toString().length() == 0) {
                String t = StringDecryptor.decrypt(-101833094354429L);
                AppUtils.showMessage(getActivity(), t);
            } else if (edtSwiftCode.getText().toString().length() == 0) {
                String t = StringDecryptor.decrypt(-101940468536829L);
                AppUtils.showMessage(getActivity(), t);
            } else if (autoComSelectCurrency.getText().toString().length() == 0) {
                String t = StringDecryptor.decrypt(-102043547751933L);
                AppUtils.showMessage(getActivity(), t);
            } else {
                validateAmountAndSubmit();
            }
        }
    }

    /**
     * Requires amount and remarks to be non-empty, with no numeric check on the amount, then sends
     * the transfer under the mode that validateFields just set.
     */
    public final void validateAmountAndSubmit() {
        if (edtAmount.getText().toString().length() == 0) {
            String t = StringDecryptor.decrypt(-102142331999741L);
            AppUtils.showMessage(getActivity(), t);
        } else if (edtRemarks.getText().toString().length() == 0) {
            String t = StringDecryptor.decrypt(-102228231345661L);
            AppUtils.showMessage(getActivity(), t);
        } else {
            submitTransfer(transferMode);


        }
    }

    /**
     * Parses the reply to whichever request submitTransfer sent last, then shows a message, the
     * generic error, the branch dialog or the confirmation screen. Any exception, including a
     * JSONException from the reply, ends in the generic error.
     */
    @Override
    public final void onResponse(String response2) {
        try {

            // The dialog is dismissed before any branch so that the progress dialog closes on
            // every outcome.
            sharedTask.progressDialog.dismiss();
            if (!response2.isEmpty() && response2.length() != 0) {

                // One fixed reply text goes to AppUtils.handleSpecialResponse instead of being
                // parsed.
                if (response2.equalsIgnoreCase(StringDecryptor.decrypt(-102318425658877L))) {
                    AppUtils.handleSpecialResponse(getActivity());
                } else {
                    response = new SettingsStore(getActivity(), response2);
                    // nullToEmpty guards both fields; when both are empty, the reply is treated as
                    // an error.
                    if (StringUtils.nullToEmpty(response.getFirstField()).length() != 0 || StringUtils.nullToEmpty(response.getThirdField()).length() != 0) {

                        if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-102357080364541L))) {
                            String firstField = response.getFirstField();
                            AppUtils.showMessage(getActivity(), firstField);
                        } else if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {

                            // An empty default value gives the generic error. A preferred value
                            // other than the expected string shows the default value as the
                            // message.
                            if (response.resolveDefault().length() == 0) {
                                AppUtils.showGenericError(getActivity());
                            } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-102395735070205L))) {

                                // transferMode tells which request this reply answers: a branch
                                // list opens the branch dialog, and anything else moves on to
                                // confirmation.
                                if (transferMode.equals(ActionCodes.branchListRequest[0])) {
                                    showBranchDialog();
                                } else {
                                    // The first field must parse as a JSON object that holds the
                                    // key read below; otherwise the JSONException lands in the
                                    // catch and no navigation happens.
                                    JSONObject resultsObj = new JSONObject(response.getFirstField());
                                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    Fragment fundsTransferConfirmation = new FundsTransferConfirmation();
                                    Bundle bundle = new Bundle();
                                    String accountCodeKey = StringDecryptor.decrypt(-102408619972093L);
                                    bundle.putString(accountCodeKey, accountCode);
                                    String sourceAccountKey = StringDecryptor.decrypt(-102515994154493L);
                                    bundle.putString(sourceAccountKey, sourceAccount);
                                    String transferTypeKey = StringDecryptor.decrypt(-102601893500413L);
                                    bundle.putString(transferTypeKey, transferType);
                                    String detailsKey = StringDecryptor.decrypt(-102653433107965L);
                                    bundle.putString(detailsKey, response.resolveDefault());
                                    String passedArgKey = StringDecryptor.decrypt(-102717857617405L);
                                    bundle.putString(passedArgKey, getArguments().getString(StringDecryptor.decrypt(-102756512323069L)));
                                    String resultKey = StringDecryptor.decrypt(-102795167028733L);
                                    bundle.putString(resultKey, resultsObj.getString(StringDecryptor.decrypt(-102868181472765L)));
                                    fundsTransferConfirmation.setArguments(bundle);
                                    String backStackName = StringDecryptor.decrypt(-102941195916797L);
                                    transaction.addToBackStack(backStackName);
                                    String fragmentTag = StringDecryptor.decrypt(-103018505328125L);
                                    transaction.replace(R.id.container_view, fundsTransferConfirmation, fragmentTag);
                                    transaction.commit();
                                }
                            } else {
                                String t = response.resolveDefault();
                                AppUtils.showMessage(getActivity(), t);
                            }

                        } else {

                            if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-102382850168317L))) {
                                String t = response.getFirstField();
                                AppUtils.showMessage(getActivity(), t);
                            } else {
                                String t = response.getFirstField();
                                AppUtils.showMessage(getActivity(), t);
                            }
                        }
                    } else {
                        AppUtils.showGenericError(getActivity());
                    }
                }
            } else {
                AppUtils.showGenericError(getActivity());
            }
        } catch (Exception x) {
            String t = AppUtils.TAG;
            AppUtils.showGenericError(getActivity());
        }
    }


    /**
     * Stores operation in transferMode before building, because onResponse compares transferMode
     * to tell which reply it got. It then adds the fields for that operation and starts the task
     * if the network is available.
     */
    public final void submitTransfer(String operation) {
        try {
            transferMode = operation;
            requestParams = paramsFactory.build(getActivity(), transferMode);

            // A branch-list request carries only bankCode, plus the transferType added below.
            if (transferMode.equals(ActionCodes.branchListRequest[0])) {
                requestParams.put(StringDecryptor.decrypt(-103177419118077L), bankCode);
            } else if (transferMode.equals(ActionCodes.listedAccountTransfer[0]) || transferMode.equals(ActionCodes.enteredAccountTransfer[0])) {
                if (transferType.equals(StringDecryptor.decrypt(-103207483889149L))) {
                    requestParams.put(ActionCodes.requestKeys[7], accountCode);
                } else {
                    requestParams.put(ActionCodes.requestKeys[7], edtToAcc.getText().toString());
                }
                // When transferType does not equal this value, the bank, branch, SWIFT and
                // beneficiary values are added as transferKeys 1 to 4.
                if (!transferType.equals(StringDecryptor.decrypt(-103224663758333L))) {
                    requestParams.put(ActionCodes.transferKeys[1], bankCode);
                    requestParams.put(ActionCodes.transferKeys[2], branchCode);
                    requestParams.put(ActionCodes.transferKeys[3], edtSwiftCode.getText().toString());
                    requestParams.put(ActionCodes.transferKeys[4], edtbeneficiaryName.getText().toString());
                }
                requestParams.put(ActionCodes.requestKeys[38], StringDecryptor.decrypt(-103241843627517L));
                requestParams.put(ActionCodes.transferKeys[0], currencyCode);
                requestParams.put(ActionCodes.requestKeys[35], edtAmount.getText().toString());
                requestParams.put(ActionCodes.requestKeys[36], edtRemarks.getText().toString());
                requestParams.put(ActionCodes.requestKeys[1], sourceAccount);
            }
            requestParams.put(StringDecryptor.decrypt(-103336332908029L), transferType);

            if (AppUtils.isNetworkAvailable(getActivity())) {
                // Each call creates a new task and overwrites the static reference; setting
                // listener to this is what routes the reply to onResponse.
                sharedTask = new UpdateDownloadTask();
                sharedTask.activity = getActivity();
                sharedTask.listener = this;
                sharedTask.execute(RequestParams.encode(requestParams));

            } else {
                AppUtils.showNoNetwork(getActivity());
            }

        } catch (Exception w) {
            String t = AppUtils.TAG;
        }
    }

    /**
     * Builds a list dialog from the last reply. The default value is a JSON object whose array
     * under a fixed key lists the branches, and choosing one fills edtBranchName and branchCode.
     */
    public final void showBranchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        try {
            JSONObject resultsObj = new JSONObject(response.resolveDefault());
            String key2 = StringDecryptor.decrypt(-103022800295421L);
            JSONArray jsonArray = new JSONArray(resultsObj.getString(key2));
            final String[] names = new String[jsonArray.length()];
            final String[] codes = new String[jsonArray.length()];
            // Each entry holds a branch code and a branch name joined by a separator.
            for (int value = 0; value < jsonArray.length(); value++) {
                String key = jsonArray.getString(value);
                String key3 = StringDecryptor.decrypt(-103087224804861L);
                // String.split treats the separator as a regular expression. Example: an entry of
                // 001, then the separator, then Main gives codes[value] = 001 and names[value] =
                // Main.
                String[] split = key.split(key3);
                codes[value] = split[0];
                names[value] = split[1];
            }
            // names and codes share indices, so the tapped position i picks both the shown name
            // and the stored code.
            builder.setItems(names, new DialogInterface.OnClickListener() {

                @Override
                public final void onClick(DialogInterface dialog, int i) {
                    edtBranchName.setText(names[i]);
                    branchCode = codes[i];
                }
            });
        } catch (JSONException e) {
            // On a JSONException no items are set, but the dialog below is still shown with its
            // title.
            e.printStackTrace();
        }

        final TextView textView = new TextView(getActivity());
        String key = StringDecryptor.decrypt(-103095814739453L);
        textView.setText(key);
        textView.setBackgroundColor(getResources().getColor(R.color.myPrimaryColor));
        textView.setPadding(10, 20, 10, 20);
        TextStyler.styleWithGravity(textView, Gravity.CENTER, Color.WHITE, 18.0F);

        boolean dismissButton = true;

        DialogHelper.showWithTitle(builder, textView, dismissButton);
    }

    @OnClick({R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            int id = view.getId();
            if (id == R.id.btnSub) {
                validateFields();
            }
        } catch (Exception ignored) { }
    }

    /**
     * Clears the static task only when this instance is its listener, so a task started by a newer
     * instance is left in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sharedTask != null && sharedTask.listener == this) {
            sharedTask = null;
        }
    }
}
