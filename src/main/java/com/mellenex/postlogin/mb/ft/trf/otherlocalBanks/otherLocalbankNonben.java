/*
 * Runs a transfer form screen. onCreateView binds and styles the views, reads the transfer id,
 * bankType, reference and titles from the arguments, and picks the currency widget by bankType. A
 * submit click goes through onViewClicked to submitTransfer, which checks the fields and calls
 * sendRequest. sendRequest records the action code, builds the request and starts the shared
 * static UpdateDownloadTask with this fragment as its listener. onResponse reads the reply against
 * the recorded action, then shows a message, sends a confirm request, or replaces the screen with
 * the document-upload or confirmation fragment.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferConfirmation;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.AtmSearchClickListener;
import unnamed.Constants;
import unnamed.DialogClickHandler;
import unnamed.DialogClickListener;
import unnamed.EditTextStyler;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SelectionClickListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Implements ResponseListener so the download task can pass the raw server reply back to
 * onResponse on this instance.
 */
public class otherLocalbankNonben extends Fragment implements ResponseListener {
    /**
     * One static slot shared by every instance. sendRequest overwrites it with each new task,
     * onResponse dismisses its progress dialog, and onDestroy clears it only when this instance is
     * its listener.
     */
    public static UpdateDownloadTask downloadTask;
    /**
     * Reused for every request; sendRequest asks it for a fresh RequestParams for each action.
     */
    public final RequestBuilder requestBuilder = new RequestBuilder();
    @BindView(2131362350)
    NoMenuEditText edtToAcc;
    @BindView(2131362360)
    NoMenuEditText edtbeneficiaryName;
    @BindView(2131362256)
    NoMenuEditText edtBankName;
    @BindView(2131362272)
    NoMenuEditText edtBranchName;
    @BindView(2131362347)
    NoMenuEditText edtSwiftCode;
    /**
     * Shown only for bank types other than the one matched in onCreateView. Its text is checked
     * for blank input only in the first bankType branch of submitTransfer.
     */
    @BindView(2131361953)
    AutoCompleteTextView autoComSelectCurrency;
    @BindView(2131361954)
    AutoCompleteTextView autoComSelectPurpose;
    @BindView(2131362253)
    NoMenuEditText edtAmount;
    @BindView(2131362333)
    NoMenuEditText edtPurpose;
    /**
     * Display-only currency field, shown in place of the currency picker for the matched bank
     * type.
     */
    @BindView(2131362306)
    NoMenuEditText edtKesCurrency;
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362480)
    TextView hdrTitleForTransfer;
    @BindView(2131362037)
    Button btnSub;
    @BindView(2131363477)
    TextView txtAccntDetails;
    @BindView(2131363686)
    TextView txtTransferDetails;
    @BindView(2131363518)
    TextView txtConfirmDetails;
    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface bodyTypeface;
    /**
     * Action code of the latest sendRequest call. onResponse branches on it to tell branch-list,
     * validation and confirmation replies apart.
     */
    @NonNull
    public String action = StringDecryptor.decrypt(-110234050385405L);
    /**
     * These codes are sent in requests and forwarded to the next screen. Within this class,
     * purposeCode is set only by onCreateView's first bankType branch and bankType comes from the
     * arguments; bankCode and branchCode are read here but not assigned.
     */
    public String bankCode;
    public String purposeCode;
    public String branchCode;
    public String bankType;
    /**
     * Taken from the arguments and sent with every validation and confirm request.
     */
    public String referenceNo;
    /**
     * Always sent through StringUtils.nullToEmpty, so a null value goes out as an empty string; it
     * is forwarded unchanged to the next screens.
     */
    public String customerId;
    /**
     * Parsed form of the latest reply, rebuilt in onResponse for each reply that is neither empty
     * nor the special string.
     */
    public SettingsStore response;
    /**
     * Holds the parsed payload of the latest branch-list reply.
     */
    public JSONObject responseJson;
    /**
     * Request built by the latest sendRequest call; it is encoded and handed to the task.
     */
    public RequestParams request;
    /**
     * Transfer id from the arguments, sent with validation and confirm requests and passed on to
     * both follow-up screens.
     */
    public String transferId;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    @NonNull
    public Unbinder unbinder;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. Inputs
     * arrive through getArguments() in onCreateView instead.
     */
    public otherLocalbankNonben() {
        // The decoded value is not used
        StringDecryptor.decrypt(-110238345352701L);
    }

    /**
     * Order matters here: the views are bound first, then styled, then filled from the arguments.
     * getArguments() must be non-null and must hold bankType, because bankType.equals is called
     * below.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppUtils.prepareActivity(getActivity());
        View view = inflater.inflate(2131558469, container, false);
        // Fills the @BindView fields and wires the submit click; the returned Unbinder is kept for
        // onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);
        this.bodyTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);
        this.headerTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
        edtToAcc.setTypeface(this.bodyTypeface);
        edtbeneficiaryName.setTypeface(this.bodyTypeface);
        edtBankName.setTypeface(this.bodyTypeface);
        edtKesCurrency.setTypeface(this.bodyTypeface);
        edtAmount.setTypeface(this.bodyTypeface);
        edtPurpose.setTypeface(this.bodyTypeface);
        txtAccntDetails.setTypeface(bodyTypeface);
        txtTransferDetails.setTypeface(bodyTypeface);
        txtConfirmDetails.setTypeface(bodyTypeface);
        btnSub.setTypeface(bodyTypeface);
        edtBranchName.setTypeface(this.bodyTypeface);
        autoComSelectCurrency.setTypeface(this.bodyTypeface);
        autoComSelectPurpose.setTypeface(this.bodyTypeface);
        edtAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The purpose and beneficiary lengths are capped by integer resources, not by numbers
        // written in the code.
        AppUtils.setMaxLength(edtPurpose, getResources().getInteger(2131427457));
        AppUtils.setMaxLength(edtbeneficiaryName, getResources().getInteger(2131427354));
        AppUtils.setupAmountInput(edtAmount, true, getActivity());
        btnSub.setText(getResources().getString(2131820920));
        EditTextStyler.apply(new NoMenuEditText[]{edtAmount}, getActivity());
        // Turning off focus in both modes and turning off clicks stops the user from editing this
        // field.
        edtKesCurrency.setFocusable(false);
        edtKesCurrency.setFocusableInTouchMode(false);
        edtKesCurrency.setClickable(false);
        // Each argument is read once per view creation, and a missing key yields null. bankType
        // must be present because it is dereferenced below.
        transferId = getArguments().getString(StringDecryptor.decrypt(-110246935287293L));
        bankType = getArguments().getString(StringDecryptor.decrypt(-110332834633213L));
        referenceNo = getArguments().getString(StringDecryptor.decrypt(-110392964175357L));
        hdrTitle.setText(getArguments().getString(StringDecryptor.decrypt(-110444503782909L)));
        hdrBack.setVisibility(View.INVISIBLE);
        hdrBack.setVisibility(View.INVISIBLE);
        // The plain title is hidden and the transfer title is shown in its place, using the header
        // typeface.
        hdrTitle.setVisibility(View.GONE);
        hdrTitleForTransfer.setVisibility(View.VISIBLE);
        hdrTitleForTransfer.setText(getArguments().getString(StringDecryptor.decrypt(-110483158488573L)));
        hdrTitleForTransfer.setTypeface(this.headerTypeface);
        // For the matched bank type, the fixed currency field replaces the picker and purposeCode
        // gets a preset value. Every other type shows the picker and leaves purposeCode as it was.
        if (bankType.equals(StringDecryptor.decrypt(-110521813194237L))) {
            edtKesCurrency.setVisibility(View.VISIBLE);
            autoComSelectCurrency.setVisibility(View.GONE);
            purposeCode = StringDecryptor.decrypt(-110538993063421L);
        } else {
            edtKesCurrency.setVisibility(View.GONE);
            autoComSelectCurrency.setVisibility(View.VISIBLE);
        }
        autoComSelectCurrency.setOnClickListener(new AtmSearchClickListener(this, 5));

        edtBankName.setOnClickListener(new SelectionClickListener(this, 4));

        edtBranchName.setOnClickListener(new DialogClickHandler(this, 3));

        autoComSelectPurpose.setOnClickListener(new DialogClickListener(this, 3));

        return view;
    }

    /**
     * Checks the form and, when it passes, sends TRANSFER_VALIDATE through sendRequest. The
     * request goes out only if FormValidator.checkNonBlank returns false and the amount text
     * differs from a fixed string; if the amount equals that string, a message is shown instead.
     * The two branches differ only in whether the currency picker text is among the checked
     * fields.
     */
    public final void submitTransfer() {

        if (bankType.equals(StringDecryptor.decrypt(-110556172932605L))) {
            String[] pairs = new String[]{edtToAcc.getText().toString(), edtbeneficiaryName.getText().toString(), edtBankName.getText().toString(), edtBranchName.getText().toString(), edtAmount.getText().toString(), edtPurpose.getText().toString(), autoComSelectCurrency.getText().toString()};
            boolean hasError = FormValidator.checkNonBlank(getActivity(), pairs);
            if (!(hasError)) {
                // The amount is compared as text, so only an exact match with the fixed string
                // shows the message.
                if (edtAmount.getText().toString().equals(StringDecryptor.decrypt(-110697906853373L))) {
                    AppUtils.showMessage(getActivity(), StringDecryptor.decrypt(-110706496787965L));
                } else {
                    sendRequest(ActionCodes.TRANSFER_VALIDATE[0]);
                }
            }
        } else {
            String[] pairs = new String[]{edtToAcc.getText().toString(), edtbeneficiaryName.getText().toString(), edtBankName.getText().toString(), edtBranchName.getText().toString(), edtAmount.getText().toString(), edtPurpose.getText().toString()};
            boolean hasError = FormValidator.checkNonBlank(getActivity(), pairs);
            if (!(hasError)) {
                if (edtAmount.getText().toString().equals(StringDecryptor.decrypt(-110577647769085L))) {
                    AppUtils.showMessage(getActivity(), StringDecryptor.decrypt(-110586237703677L));
                } else {
                    sendRequest(ActionCodes.TRANSFER_VALIDATE[0]);
                }
            }
        }
    }

    @OnClick({2131362037})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            if (view.getId() == R.id.btnSub) {
                submitTransfer();
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Builds and sends one request, with the fields chosen by the action code. TRANSFER_VALIDATE
     * sends the form values, codes and ids, and BRANCH_LIST sends only bankCode. Any other action,
     * such as the two confirm codes sent from onResponse, sends the full set plus a fixed value
     * under TRANSFER_KEYS[8]. An exception before execute leaves the request unsent and shows no
     * message.
     */
    public final void sendRequest(String action) {
        try {
            // Stored first, so action already names this request even when building fails or the
            // network is down; onResponse relies on it to read the next reply.
            this.action = action;
            this.request = this.requestBuilder.build(getActivity(), action);
            if (this.action.equals(ActionCodes.TRANSFER_VALIDATE[0])) {
                this.request.put(FieldKeys.TRANSFER_KEYS[7], this.transferId);
                this.request.put(FieldKeys.TRANSFER_KEYS[6], this.edtAmount.getText().toString());
                this.request.put(FieldKeys.TRANSFER_KEYS[5], this.purposeCode);
                this.request.put(FieldKeys.CUSTOMER_KEYS[0], StringUtils.nullToEmpty(this.customerId));
                this.request.put(FieldKeys.TRANSFER_KEYS[4], this.edtPurpose.getText().toString());
                this.request.put(FieldKeys.TRANSFER_KEYS[9], this.referenceNo);
                this.request.put(FieldKeys.TRANSFER_KEYS[0], this.edtToAcc.getText().toString());
                this.request.put(FieldKeys.TRANSFER_KEYS[2], this.edtbeneficiaryName.getText().toString());
            } else if (this.action.equals(ActionCodes.BRANCH_LIST[0])) {
                this.request.put(FieldKeys.TRANSFER_KEYS[10], this.bankCode);
            } else {
                this.request.put(FieldKeys.TRANSFER_KEYS[0], this.edtToAcc.getText().toString());
                this.request.put(FieldKeys.TRANSFER_KEYS[1], this.bankCode);
                this.request.put(FieldKeys.TRANSFER_KEYS[2], this.edtbeneficiaryName.getText().toString());
                this.request.put(FieldKeys.TRANSFER_KEYS[3], this.branchCode);
                this.request.put(FieldKeys.CUSTOMER_KEYS[0], StringUtils.nullToEmpty(this.customerId));
                this.request.put(FieldKeys.TRANSFER_KEYS[4], this.edtPurpose.getText().toString());
                this.request.put(FieldKeys.TRANSFER_KEYS[5], this.purposeCode);
                this.request.put(FieldKeys.TRANSFER_KEYS[6], this.edtAmount.getText().toString());
                this.request.put(FieldKeys.TRANSFER_KEYS[9], this.referenceNo);
                this.request.put(FieldKeys.TRANSFER_KEYS[7], this.transferId);
                // Only this branch adds bankCode, branchCode and this fixed value.
                this.request.put(FieldKeys.TRANSFER_KEYS[8], StringDecryptor.decrypt(-111256252601853L));
            }
            // Without a network, no task starts and the user sees the no-network notice.
            if (AppUtils.isNetworkAvailable(this.getActivity())) {
                // A fresh task is made for each request and replaces the static reference. Its
                // activity and listener are set before execute so that the reply reaches
                // onResponse.
                downloadTask = new UpdateDownloadTask();
                downloadTask.activity = this.getActivity();
                downloadTask.listener = this;
                downloadTask.execute(RequestParams.encode(this.request));
            } else {
                AppUtils.showNoNetwork(this.getActivity());
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * When branchCode differs from a fixed string, the branch field is made visible. Any exception
     * in this check is caught, so super.onResume() is still reached.
     */
    @Override
    public final void onResume() {
        try {

            if (!branchCode.equals(StringDecryptor.decrypt(-113575534941693L))) {
                edtBranchName.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding created in onCreateView once the view has been torn down.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static task is cleared only when its listener is this instance, so a task belonging
        // to another instance stays reachable.
        if (downloadTask != null && downloadTask.listener == this) {
            downloadTask = null;
        }
    }

    @Override
    public final void onResponse(String response) {

        try {
            // Dismissed before anything else so the dialog closes whatever the reply is. This
            // needs downloadTask to still point at the task that delivered the reply.
            downloadTask.progressDialog.dismiss();
            if (!(response.isEmpty()) && response.length() != 0) {
                if (response.equalsIgnoreCase(StringDecryptor.decrypt(-111329267045885L))) {

                    AppUtils.handleSpecialResponse(getActivity());
                } else {

                    this.response = new SettingsStore(getActivity(), response);
                    if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-111367921751549L))) {
                        String message = this.response.getFirstField();
                        AppUtils.showMessage(this.getActivity(), message);

                    } else if ((this.response.getPreferredValue().length() != 0) && (this.response.getSecondField().length() == 0)) {
                        // Success path, where resolveDefault supplies the payload. An empty
                        // payload gives a generic error, and a preferred value other than the
                        // expected code shows the payload as a message. Only after both checks
                        // does the recorded action decide what happens.
                        if (this.response.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(getActivity());
                        } else if (!(this.response.getPreferredValue().equals(StringDecryptor.decrypt(-111406576457213L)))) {
                            String message = this.response.resolveDefault();
                            AppUtils.showMessage(getActivity(), message);
                        } else if (this.action.equals(ActionCodes.BRANCH_LIST[0])) {
                            // For a branch-list reply, the payload is kept as JSON and the branch
                            // field is shown; the screen does not change.
                            this.responseJson = new JSONObject(this.response.resolveDefault());
                            edtBranchName.setVisibility(View.VISIBLE);
                        } else if (this.action.equals(ActionCodes.TRANSFER_VALIDATE[0])) {
                            // Either continue to document upload or send the follow-up request for this bank type
                            if (new JSONObject(this.response.resolveDefault()).getString(StringDecryptor.decrypt(-111419461359101L)).equals(Constants.docUploadCodes[0])) {
                                // When a status value in the payload equals
                                // Constants.docUploadCodes[0], LocalBankNonBenDocUploadFragment
                                // replaces this screen in fmContainer. Its arguments carry the
                                // form values, codes, ids and raw payload, and the amount is sent
                                // with one fixed substring replaced by another. The transaction
                                // joins the back stack, so Back returns to this form.
                                FragmentTransaction ft = this.getActivity().getSupportFragmentManager().beginTransaction();
                                Fragment details = new LocalBankNonBenDocUploadFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString(StringDecryptor.decrypt(-111488180835837L), null);
                                bundle.putString(StringDecryptor.decrypt(-111595555018237L), this.transferId);
                                bundle.putString(StringDecryptor.decrypt(-111681454364157L), this.referenceNo);
                                bundle.putString(StringDecryptor.decrypt(-111732993971709L), this.response.resolveDefault());
                                bundle.putString(StringDecryptor.decrypt(-111797418481149L), getArguments().getString(StringDecryptor.decrypt(-111836073186813L)));
                                bundle.putString(StringDecryptor.decrypt(-111874727892477L), this.bankType);
                                bundle.putString(StringDecryptor.decrypt(-111952037303805L), this.edtToAcc.getText().toString());
                                bundle.putString(StringDecryptor.decrypt(-111999281944061L), this.bankCode);
                                bundle.putString(StringDecryptor.decrypt(-112020756780541L), this.edtbeneficiaryName.getText().toString());
                                bundle.putString(StringDecryptor.decrypt(-112055116518909L), this.branchCode);
                                bundle.putString(StringDecryptor.decrypt(-112085181289981L), this.edtPurpose.getText().toString());
                                bundle.putString(StringDecryptor.decrypt(-112119541028349L), this.purposeCode);
                                bundle.putString(StringDecryptor.decrypt(-112175375603197L), this.edtAmount.getText().toString().replace(StringDecryptor.decrypt(-112205440374269L), StringDecryptor.decrypt(-112214030308861L)));
                                bundle.putString(StringDecryptor.decrypt(-112218325276157L), this.referenceNo);
                                bundle.putString(StringDecryptor.decrypt(-112239800112637L), getArguments().getString(StringDecryptor.decrypt(-112329994425853L)));
                                bundle.putString(FieldKeys.CUSTOMER_KEYS[0], this.customerId);
                                details.setArguments(bundle);
                                ft.addToBackStack(StringDecryptor.decrypt(-112420188739069L));
                                ft.replace(R.id.fmContainer, details, StringDecryptor.decrypt(-112484613248509L));
                                ft.commit();
                            } else if (this.bankType.equals(StringDecryptor.decrypt(-112488908215805L))) {
                                // Otherwise the validation is followed by a confirm request chosen
                                // by bankType. Its reply comes back here with action set to that
                                // confirm code, so it reaches the final else below. If bankType
                                // matches neither code, nothing further is done.
                                sendRequest(ActionCodes.CONFIRM_TRANSFER[0]);
                            } else if (this.bankType.equals(StringDecryptor.decrypt(-112510383052285L))) {
                                sendRequest(ActionCodes.CONFIRM_TRANSFER_OTHER[0]);
                            }
                        } else {
                            // Reached for any action other than BRANCH_LIST and TRANSFER_VALIDATE,
                            // such as the confirm requests sent above. The first field must parse
                            // as JSON holding the key read below, or the catch shows a generic
                            // error. FundsTransferConfirmation then replaces this screen in
                            // fmContainer and joins the back stack.
                            JSONObject jobj = new JSONObject(this.response.getFirstField());

                            FragmentTransaction ft = this.getActivity().getSupportFragmentManager().beginTransaction();
                            Fragment details = new FundsTransferConfirmation();
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecryptor.decrypt(-112527562921469L), null);
                            bundle.putString(StringDecryptor.decrypt(-112634937103869L), this.transferId);
                            bundle.putString(StringDecryptor.decrypt(-112720836449789L), this.referenceNo);
                            bundle.putString(StringDecryptor.decrypt(-112772376057341L), this.response.resolveDefault());
                            bundle.putString(StringDecryptor.decrypt(-112836800566781L), getArguments().getString(StringDecryptor.decrypt(-112875455272445L)));
                            bundle.putString(StringDecryptor.decrypt(-112914109978109L), this.bankType);
                            bundle.putString(StringDecryptor.decrypt(-112991419389437L), jobj.getString(StringDecryptor.decrypt(-113064433833469L)));
                            bundle.putString(FieldKeys.CUSTOMER_KEYS[0], this.customerId);
                            bundle.putString(StringDecryptor.decrypt(-113137448277501L), this.edtPurpose.getText().toString());
                            details.setArguments(bundle);
                            ft.addToBackStack(StringDecryptor.decrypt(-113171808015869L));
                            ft.replace(R.id.fmContainer, details, StringDecryptor.decrypt(-113236232525309L));
                            ft.commit();
                        }
                    } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-111393691555325L))) {

                        // This branch and the final else both show the first field as a message.
                        String message = this.response.getFirstField();
                        AppUtils.showMessage(getActivity(), message);
                    } else {
                        String message = this.response.getFirstField();
                        AppUtils.showMessage(getActivity(), message);

                    }
                }
            } else {
                AppUtils.showGenericError(getActivity());
            }

        } catch (Exception e) {
            // JSON errors and failed navigation both land here and show the generic error.
            String tag = AppUtils.TAG;
            AppUtils.showGenericError(getActivity());
        }
    }
}
