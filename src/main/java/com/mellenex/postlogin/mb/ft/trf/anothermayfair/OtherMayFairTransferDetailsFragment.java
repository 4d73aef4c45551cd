/*
 * Collects the recipient, amount and remarks for a transfer, sends them as a request, and on one
 * reply shape opens a confirmation fragment in the same container. onCreateView reads the source
 * account, transfer mode and title from the arguments and shows either the account picker or the
 * typed account field, depending on the mode. A submit click goes through onViewClicked to
 * validateAndSubmit, which picks the transaction code and checks the form. submitRequest then
 * fills RequestParams and starts the shared static UpdateDownloadTask, whose reply arrives in
 * onResponse and is turned into a message or a navigation.
 */
package com.mellenex.postlogin.mb.ft.trf.anothermayfair;

import android.graphics.Typeface;
import android.os.Bundle;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferConfirmation;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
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
import unnamed.ToAccountClickListener;
import unnamed.UpdateDownloadTask;

public class OtherMayFairTransferDetailsFragment extends Fragment implements ResponseListener {

    /**
     * Shared by every instance of this class: submitRequest assigns it, and onResponse dismisses
     * its progressDialog and then sets it back to null, so onResponse depends on it still being
     * set when the reply arrives.
     */
    public static UpdateDownloadTask transferTask;
    // Builds request parameter objects
    public final RequestBuilder requestFactory = new RequestBuilder();
    @NonNull
    public Unbinder unbinder;
    // Account picked from the list; not assigned in this class
    @NonNull
    public String selectedAccount;
    // Transfer mode passed in the arguments
    @NonNull
    public String transferMode;

    @NonNull
    public String sourceAccount;

    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface bodyTypeface;
    // Request parameters
    public RequestParams requestParams;
    // Transaction code for the service
    @NonNull
    public String transactionCode = StringDecryptor.decrypt(-97211709543933L);
    // Response from api
    public SettingsStore response;


    /**
     * The bound views below are assigned by the matching _ViewBinding constructor when
     * onCreateView calls ButterKnife.bind. They are package-private so that class can set them.
     */
    @BindView(R.id.edt_amount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edt_remarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.edt_to_acc)
    NoMenuEditText edtToAcc;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.txt_acc_details)
    TextView txtAccntDetails;
    @BindView(R.id.txt_tranfer_details)
    TextView txtTransferDetails;
    @BindView(R.id.txt_confirm_details)
    TextView txtConfirmDetails;
    @BindView(R.id.hdr_lay)
    RelativeLayout hdrLay;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.auto_com_to_accs_spin)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.hdr_title_for_transfer)
    TextView hdrTitleForTransfer;

    /**
     * Picks the transaction code from the transfer mode. It submits only when
     * FormValidator.checkNonBlank returns false for recipient, amount and remarks, and the amount
     * text is not one fixed value. That value shows the invalid-amount message instead.
     */
    public final void validateAndSubmit() {

        // The recipient view chosen here must agree with the ones used by submitRequest and
        // onCreateView. Each of those tests transferMode against its own StringDecryptor constant,
        // so a change to mode values has to keep all three consistent.
        if (transferMode.equals(StringDecryptor.decrypt(-97409278039549L))) {
            transactionCode = ActionCodes.PICKED_ACCOUNT_TRANSFER[0];

            String[] formDataArray = {autoComToAccsSpin.getText().toString(),
                    edtAmount.getText().toString(),
                    edtRemarks.getText().toString()};

            if (!FormValidator.checkNonBlank(getActivity(), formDataArray)) {

                // Only an exact match on this one amount string is rejected. Any other text goes
                // to submitRequest unchanged.
                if (edtAmount.getText().toString().equals(StringDecryptor.decrypt(-97426457908733L))) {
                    final String message = FieldKeys.INVALID_AMOUNT_MESSAGE;
                    AppUtils.showMessage(getActivity(), message);
                } else {

                    submitRequest(transactionCode);

                }
            }
        } else {
            transactionCode = ActionCodes.ENTERED_ACCOUNT_TRANSFER[0];
            String[] formDataArray = {edtToAcc.getText().toString(),
                    edtAmount.getText().toString(),
                    edtRemarks.getText().toString()};

            if (!FormValidator.checkNonBlank(getActivity(), formDataArray)) {

                if (edtAmount.getText().toString().equals(StringDecryptor.decrypt(-97435047843325L))) {
                    final String message = FieldKeys.INVALID_AMOUNT_MESSAGE;
                    AppUtils.showMessage(getActivity(), message);
                } else {

                    submitRequest(transactionCode);

                }
            }
        }
    }

    /**
     * Called back by the task that submitRequest started. After the dialog is dismissed, the
     * checks run in order: empty reply, the special string, missing first and third fields, a
     * third field matching a fixed value, then a preferred value with an empty second field. That
     * last one is the only path that navigates, and every other reply shows the first field. Any
     * exception ends in the generic error.
     */
    @Override
    public final void onResponse(final String responseString) {

        try {
            // Runs before the content checks so the dialog closes on every reply. If the static
            // task is already null, this throws and the catch shows the generic error.
            transferTask.progressDialog.dismiss();
            transferTask = null;

            if (!responseString.isEmpty() && responseString.length() != 0) {

                if (responseString.equalsIgnoreCase(StringDecryptor.decrypt(-97688450913789L))) {
                    AppUtils.handleSpecialResponse(getActivity());

                } else {

                    response = new SettingsStore(getActivity(), responseString);

                    if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 &&
                            StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(getActivity());
                        return;
                    }

                    // A third field equal to this value makes a message-only reply: the first
                    // field is shown and nothing else happens.
                    if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-97727105619453L))) {
                        final String title = response.getFirstField();
                        AppUtils.showMessage(getActivity(), title);
                        return;
                    }

                    // To reach the confirmation screen, resolveDefault must be non-empty and the
                    // preferred value must equal one fixed value. A different preferred value
                    // shows resolveDefault as a message.
                    if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {

                        if (response.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(getActivity());
                            return;
                        } else if (!response.getPreferredValue().equals(StringDecryptor.decrypt(-97765760325117L))) {
                            final String text = response.resolveDefault();
                            AppUtils.showMessage(getActivity(), text);
                        } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-97765760325117L))) {

                            // The first field is parsed as JSON. A parse failure, or a missing key
                            // at the getString below, throws before commit, so the screen stays
                            // and the generic error is shown.
                            JSONObject json = new JSONObject(response.getFirstField());

                            final FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                            final Fragment anotherMayFairTransferConfirmDetails = new FundsTransferConfirmation();

                            final Bundle bundle = new Bundle();

                            // The confirmation receives the picked account, source account, mode,
                            // resolved default text, the forwarded title and one JSON string. Its
                            // keys are StringDecryptor constants, so any reader must use the same
                            // values.
                            bundle.putString(StringDecryptor.decrypt(-97778645227005L), selectedAccount);
                            bundle.putString(StringDecryptor.decrypt(-97886019409405L), sourceAccount);
                            bundle.putString(StringDecryptor.decrypt(-97971918755325L), transferMode);
                            bundle.putString(StringDecryptor.decrypt(-98023458362877L), response.resolveDefault());
                            bundle.putString(StringDecryptor.decrypt(-98087882872317L), getArguments().getString(StringDecryptor.decrypt(-98126537577981L)));
                            bundle.putString(StringDecryptor.decrypt(-98165192283645L), json.getString(StringDecryptor.decrypt(-98238206727677L)));

                            anotherMayFairTransferConfirmDetails.setArguments(bundle);

                            // replace swaps this fragment out of the container, and
                            // addToBackStack(null) lets a back-stack pop return to this form.
                            transaction.replace(R.id.anothermayfaircontainer, anotherMayFairTransferConfirmDetails);
                            transaction.addToBackStack(null);
                            transaction.commit();

                        }

                    } else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-97752875423229L))) {
                        // This branch and the final else both show the first field, so every reply
                        // not handled above becomes a message with that text.
                        final String text = response.getFirstField();
                        AppUtils.showMessage(getActivity(), text);
                    } else {
                        final String text = response.getFirstField();
                        AppUtils.showMessage(getActivity(), text);
                    }
                }
            } else {
                AppUtils.showGenericError(getActivity());
                return;
            }
        } catch (Exception e) {
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Stores the code, builds RequestParams for it and fills the six TRANSFER_PARAMS slots in
     * order: recipient, one fixed value, amount, remarks, source account and transfer mode.
     * Without a network, only the no-network message appears. An exception here is caught without
     * any message, so nothing is sent.
     */
    public final void submitRequest(String transactionCode) {
        try {
            this.transactionCode = transactionCode;
            requestParams = requestFactory.build(getActivity(), transactionCode);

            if (transferMode.equals(StringDecryptor.decrypt(-97555306927613L))) {
                // In this mode the recipient comes from selectedAccount rather than from the
                // picker text validated earlier.
                requestParams.put(FieldKeys.TRANSFER_PARAMS[0], selectedAccount);
            } else {
                requestParams.put(FieldKeys.TRANSFER_PARAMS[0], edtToAcc.getText().toString());
            }

            requestParams.put(FieldKeys.TRANSFER_PARAMS[1], StringDecryptor.decrypt(-97572486796797L));
            requestParams.put(FieldKeys.TRANSFER_PARAMS[2], edtAmount.getText().toString());
            requestParams.put(FieldKeys.TRANSFER_PARAMS[3], edtRemarks.getText().toString());
            requestParams.put(FieldKeys.TRANSFER_PARAMS[4], sourceAccount);
            requestParams.put(FieldKeys.TRANSFER_PARAMS[5], transferMode);

            if (AppUtils.isNetworkAvailable(getActivity())) {
                // Each request gets a new task, stored in the static field before execute so
                // onResponse can dismiss its dialog. Setting listener to this fragment sends the
                // reply back to onResponse.
                transferTask = new UpdateDownloadTask();
                transferTask.activity = getActivity();
                transferTask.listener = this;
                transferTask.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Inflates and binds first, since every view field used below is set by ButterKnife.bind.
     * Inside the try, the first exception, such as a missing argument bundle, skips the rest of
     * the setup while the view is still returned.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppUtils.setupWindow(getActivity());

        View mainView = inflater.inflate(R.layout.fragment_other_mayfair_transfer_details, container, false);
        unbinder = ButterKnife.bind(this, mainView);

        headerTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
        bodyTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);

        txtAccntDetails.setTypeface(bodyTypeface);
        txtTransferDetails.setTypeface(bodyTypeface);
        txtConfirmDetails.setTypeface(bodyTypeface);
        hdrTitle.setTypeface(headerTypeface);
        btnSub.setTypeface(headerTypeface);
        btnSub.setText(getResources().getString(R.string.BTNNEXT));

        AppUtils.setMaxLength(edtRemarks, getResources().getInteger(R.integer.text_mul_float));
        AppUtils.setupAmountInput(edtAmount, true, getActivity());
        EditTextStyler.apply(new NoMenuEditText[]{edtAmount, edtRemarks}, getActivity());

        try {

            autoComToAccsSpin.setTypeface(bodyTypeface);
            edtAmount.setTypeface(bodyTypeface);
            edtRemarks.setTypeface(bodyTypeface);
            edtToAcc.setTypeface(bodyTypeface);

            // If these arguments are absent, transferMode stays null, and later mode comparisons
            // throw inside their callers' catch blocks.
            sourceAccount = getArguments().getString(StringDecryptor.decrypt(-97216004511229L));
            transferMode = getArguments().getString(StringDecryptor.decrypt(-97301903857149L));

            hdrBack.setVisibility(View.INVISIBLE);
            hdrBack.setVisibility(View.INVISIBLE);

            hdrTitle.setVisibility(View.GONE);
            AppUtils.setMaxLength(edtToAcc, getResources().getInteger(R.integer.num0_2dec));
            hdrTitleForTransfer.setVisibility(View.VISIBLE);

            hdrTitleForTransfer.setText(getArguments().getString(StringDecryptor.decrypt(-97353443464701L)));
            hdrTitleForTransfer.setTypeface(headerTypeface);

            if (transferMode.equals(StringDecryptor.decrypt(-97392098170365L))) {
                autoComToAccsSpin.setVisibility(View.VISIBLE);
                edtToAcc.setVisibility(View.GONE);
            } else {
                autoComToAccsSpin.setVisibility(View.GONE);
                edtToAcc.setVisibility(View.VISIBLE);
            }

            autoComToAccsSpin.setOnClickListener(new ToAccountClickListener(this, 2));
        } catch (Exception ignored) {

        }
        return mainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Hides the soft keyboard first, then runs validateAndSubmit for the submit button. Any
     * exception from validation or submission is caught without a message.
     */
    @OnClick(R.id.btn_sub)
    public void onViewClicked(View v) {
        try {

            KeyboardUtils.hideKeyboard(getActivity());

            switch (v.getId()) {
                case R.id.btn_sub:
                    validateAndSubmit();
                    break;

            }
        } catch (Exception ignored) {

        }
    }
}
