/*
 * Form that sends a transfer of an amount from one account to another and then opens a
 * confirmation screen. onCreateView inflates and binds the layout, loads fonts, fills the account
 * picker from the stored account table, and shows or hides fields according to the title passed in
 * the arguments. ToAccsSpinPickListener and ToAccountPickListener write the picked account numbers
 * into fromAccountNo and toAccountNo, and both bound buttons lead to onViewClicked. On submit the
 * form is checked, a request map is built and sent by an UpdateDownloadTask kept in the static
 * activeTask, and that task calls onResponse. onResponse clears the task, sorts the reply into an
 * error, a message or a success, and on success replaces this screen with
 * FundsTransferConfirmation.
 */
package com.mellenex.postlogin.mb.ft.trf.ownft;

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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferConfirmation;
import com.mellenex.utils.NoMenuEditText;

import java.util.AbstractMap;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ErrorDialogHelper;
import unnamed.EditTextStyler;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.NearestBranchesBackListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.SpinnerSetup;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.ToAccountClickListener;
import unnamed.UpdateDownloadTask;

/**
 * Implements ResponseListener so the UpdateDownloadTask can hand its reply to onResponse;
 * submitTransfer sets the task's listener to this instance.
 */
public class OwnAccountTransfer extends Fragment implements ResponseListener {


    /**
     * Labels taken from column COLUMN_INDEXES[1] of accountData and filled in onCreateView; this
     * stays null if setup throws before that step.
     */
    @Nullable
    public String[] accountNames;
    /**
     * Stored account table, read in onCreateView; the value set here is replaced there unless
     * setup fails before that step.
     */
    @NonNull
    public String accountData = StringDecryptor.decrypt(-113957787031037L);
    /**
     * Parsed form of the latest reply, rebuilt by each onResponse call that gets past the empty
     * and special-reply checks.
     */
    public SettingsStore response;
    /**
     * Request map built by submitTransfer; it is used as an AbstractMap, so each put adds one
     * entry, and RequestParams.encode turns the map into the task's argument.
     */
    public RequestParams params;

    /**
     * Both typefaces are loaded in onCreateView before applyTypefaces runs, and they stay null if
     * loading throws.
     */
    @Nullable
    public Typeface boldTypeface;
    @Nullable
    public Typeface regularTypeface;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the
     * decrypted value here is not stored.
     */
    public OwnAccountTransfer() {
        StringDecryptor.decrypt(-113953492063741L);
    }

    @BindView(R.id.hdrLay)
    RelativeLayout hdrLay;

    @BindView(R.id.hdrBack)
    ImageView hdrBack;

    /**
     * One handler serves the back icon and the submit button, reached through the bound click
     * listeners. The keyboard is hidden before either action, ids other than these two do nothing,
     * and any exception is swallowed, so a failing click shows nothing.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());

            switch (view.getId()) {
                case R.id.hdrBack:
                    try {
                        // The back icon opens the ErrorDialogHelper dialog; it does not leave the
                        // screen here.
                        ErrorDialogHelper.show(getActivity());

                    } catch (Exception ex) {
                        String errorTag = AppUtils.TAG;
                    }
                    break;
                case R.id.btnSub:
                    submitTransfer();
                    break;
            }
        } catch (Exception e) {
            String errorTag = AppUtils.TAG;
        }
    }

    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    /**
     * Screen title, replaced from the fragment arguments in onCreateView; it decides which fields
     * are visible and is passed on to the confirmation screen.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-113949197096445L);
    @BindView(R.id.autoComToAccount)
    AutoCompleteTextView autoComToAccount;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.hdrTitleForTransfer)
    TextView hdrTitleForTransfer;
    @BindView(R.id.tvAccDetails)
    TextView tvAccDetails;
    @BindView(R.id.tvCnfDetails)
    TextView tvCnfDetails;
    @BindView(R.id.commRecySrcAccLay)
    RecyclerView commRecySrcAccLay;
    @BindView(R.id.autoComSrcAccsSpin)
    AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.autoComToAccsSpin)
    AppCompatAutoCompleteTextView autoComToAccsSpin;
    /**
     * Request type. submitTransfer sets it to ActionCodes.TRANSFER_TYPES[0] before building
     * params, and both submitTransfer and onResponse compare it with OWN_TRANSFER_TYPES[0] to
     * decide whether to fill the fields and whether to open the confirmation.
     */
    @NonNull
    public String transType = StringDecryptor.decrypt(-113962081998333L, -113966376965629L, -113970671932925L);

    /**
     * Source account number, written by ToAccsSpinPickListener when an entry is picked for
     * autoComToAccsSpin.
     */
    @NonNull
    public String fromAccountNo = StringDecryptor.decrypt(-113974966900221L);
    /**
     * Destination account number, written by ToAccountPickListener when an entry is picked for
     * autoComToAccount.
     */
    @NonNull
    public String toAccountNo = StringDecryptor.decrypt(-113979261867517L);

    /**
     * Checks the form, then either shows a message or starts the request. i holds the key of the
     * message to show, so the two rejection cases share the decrypt and showMessage at the end;
     * the sending path returns early and never reaches them.
     */
    public final void submitTransfer() {
        RequestBuilder requestBuilder;
        long i;
        // All four fields are checked together, and when checkNonBlank returns true the submit
        // stops without a request.
        String[] validationTargets = {autoComToAccsSpin.getText().toString(), autoComToAccount.getText().toString(), edtAmount.getText().toString(), edtRemarks.getText().toString()};
        if (FormValidator.checkNonBlank(getActivity(), validationTargets))
            return;
        // A source equal to the destination selects the first rejection message; this check comes
        // before the amount check.
        if (fromAccountNo.equals(toAccountNo)) {
            i = -114073751148029L;
        } else {
            NoMenuEditText noMenuEditText = edtAmount;
            // Amount text equal to this decrypted value falls through to the second message at the
            // end; any other text goes on to build the request.
            if (!noMenuEditText.getText().toString().equals(StringDecryptor.decrypt(-114284204545533L))) {
                transType = ActionCodes.TRANSFER_TYPES[0];
                try {
                    requestBuilder = this.requestBuilder;
                    requestBuilder.getClass();
                    this.params = RequestBuilder.build(getActivity(), transType);
                    // Fields are filled only for the own-transfer type, in PARAM_KEYS order: a
                    // fixed value, the source, the destination, a second fixed value, the amount
                    // and the remarks.
                    if (transType.equals(ActionCodes.OWN_TRANSFER_TYPES[0])) {
                        AbstractMap requestMap = this.params;
                        String[] fieldKeys = FieldKeys.PARAM_KEYS;
                        requestMap.put(fieldKeys[0], StringDecryptor.decrypt(-114404463629821L));
                        this.params.put(fieldKeys[1], fromAccountNo);
                        this.params.put(fieldKeys[2], toAccountNo);
                        this.params.put(fieldKeys[3], StringDecryptor.decrypt(-114516132779517L));
                        this.params.put(fieldKeys[4], edtAmount.getText().toString());
                        this.params.put(fieldKeys[5], edtRemarks.getText().toString());
                    }
                    // The task is stored in the static activeTask before execute, so onResponse
                    // can find it and dismiss its progress dialog. Without a network nothing is
                    // sent and the no-network notice is shown.
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        UpdateDownloadTask checkNetworkAdvancedUtility = new UpdateDownloadTask();
                        OwnAccountTransfer.activeTask = checkNetworkAdvancedUtility;
                        checkNetworkAdvancedUtility.activity = getActivity();
                        OwnAccountTransfer.activeTask.listener = OwnAccountTransfer.this;
                        OwnAccountTransfer.activeTask.execute(RequestParams.encode(this.params));
                    } else {
                        AppUtils.showNoNetwork(getActivity());
                        return;
                    }
                } catch (Exception ex) {
                    // Any exception while building or sending ends the submit with no message.
                    String errorTag = AppUtils.TAG;
                    return;
                }

                return;
            }
            i = -114292794480125L;
        }
        String string = StringDecryptor.decrypt(i);
        AppUtils.showMessage(getActivity(), string);
    }


    /**
     * Called by the task with the raw reply. The checks run in a fixed order and the first one
     * that matches decides the outcome: an empty reply, the special reply, missing fields, a
     * flagged third field, then either the success branch or a plain message.
     */
    @Override
    public final void onResponse(String responseData) {

        try {
            // activeTask is read and cleared before the dismiss, so the next submit starts with an
            // empty field; if the field is already null, the dismiss throws and the catch shows
            // the generic error.
            UpdateDownloadTask finishedTask = activeTask;
            activeTask = null;
            finishedTask.progressDialog.dismiss();

            Fragment confirmationFragment;
            Bundle bundle;

            if (responseData.isEmpty() || responseData.length() == 0) {
                AppUtils.showGenericError(getActivity());
                return;
            }
            String logoutFlag = StringDecryptor.decrypt(-114554787485181L);
            // A reply equal to this value goes to handleSpecialResponse before any parsing.
            if (responseData.equalsIgnoreCase(logoutFlag)) {
                AppUtils.handleSpecialResponse(getActivity());
                return;
            }
            response = new SettingsStore(getActivity(), responseData);
            // When both the first and the third field are empty there is nothing to show, so the
            // generic error is used.
            if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                AppUtils.showGenericError(getActivity());
                return;
            }
            if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-114593442190845L))) {
                AppUtils.showMessage(getActivity(), response.getFirstField());
                return;
            }
            // The success branch needs a non-empty preferred value and an empty second field; any
            // other reply goes to the else branch.
            if ((response.getPreferredValue().length() != 0) && (response.getSecondField().length() == 0)) {

                if (response.resolveDefault().length() == 0) {
                    AppUtils.showGenericError(getActivity());
                    return;
                }
                String rawValue = response.getPreferredValue();
                String successFlag = StringDecryptor.decrypt(-114632096896509L);
                // A preferred value other than the success constant shows resolveDefault as a
                // message; only an exact, case-sensitive match reaches the confirmation.
                if (!rawValue.equals(successFlag)) {
                    AppUtils.showMessage(getActivity(), response.resolveDefault());
                    return;
                }
                // open the confirmation screen for the own account transfer
                if (transType.equals(ActionCodes.OWN_TRANSFER_TYPES[0])) {
                    // The first field is parsed as JSON, and a malformed value or a missing key
                    // throws and ends in the generic error. When transType is any other type, the
                    // success branch shows nothing.
                    JSONObject jsonObject = new JSONObject(response.getFirstField());

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    confirmationFragment = new FundsTransferConfirmation();
                    bundle = new Bundle();
                    // The bundle carries the source account, a fixed value, resolveDefault, the
                    // title and one value read from the JSON.
                    bundle.putString(StringDecryptor.decrypt(-114644981798397L), this.fromAccountNo);
                    bundle.putString(StringDecryptor.decrypt(-114730881144317L), StringDecryptor.decrypt(-114782420751869L));
                    bundle.putString(StringDecryptor.decrypt(-114821075457533L), response.resolveDefault());

                    bundle.putString(StringDecryptor.decrypt(-114885499966973L), title);

                    bundle.putString(StringDecryptor.decrypt(-114924154672637L), jsonObject.getString(StringDecryptor.decrypt(-114997169116669L)));
                    confirmationFragment.setArguments(bundle);
                    // Adding the transaction to the back stack lets back return to this form after
                    // R.id.appDlt is replaced.
                    fragmentTransaction.addToBackStack(StringDecryptor.decrypt(-115070183560701L));
                    fragmentTransaction.replace(R.id.appDlt, confirmationFragment, StringDecryptor.decrypt(-115117428200957L));
                    fragmentTransaction.commit();
                    return;
                }
            } else {
                // Both outcomes show the first field as a message; the flag check only decides
                // whether to return early.
                String highlightFlag = StringDecryptor.decrypt(-114619211994621L);
                if (response.getSecondField().equalsIgnoreCase(highlightFlag)) {
                    AppUtils.showMessage(getActivity(), response.getFirstField());
                    return;
                }
                AppUtils.showMessage(getActivity(), response.getFirstField());
            }
        } catch (Exception ex) {
            String errorTag = AppUtils.TAG;
            // Any exception in the steps above, including JSON errors and a null task, ends in the
            // generic error.
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Bold goes to the submit button and the plain title, regular to the inputs and the detail
     * texts. onCreateView calls this after both typefaces are loaded, because it reads the fields
     * as they are at that moment.
     */
    public final void applyTypefaces() {
        autoComToAccsSpin.setTypeface(regularTypeface);
        autoComSrcAccsSpin.setTypeface(regularTypeface);
        autoComToAccount.setTypeface(regularTypeface);
        edtAmount.setTypeface(regularTypeface);
        edtRemarks.setTypeface(regularTypeface);
        btnSub.setTypeface(boldTypeface);
        hdrTitle.setTypeface(boldTypeface);
        tvAccDetails.setTypeface(regularTypeface);
        tvCnfDetails.setTypeface(regularTypeface);
    }

    /**
     * All setup runs inside one try, so a failure at any step skips the rest of it, but the
     * inflated view is still returned.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.setupWindow(getActivity());
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.own_account_transfer, viewGroup, false);
        // Binding has to come before any use of the bound fields below; the returned Unbinder is
        // kept in unbinder.
        this.unbinder = ButterKnife.bind(this, inflate);
        try {
            String boldFontName = Constants.FONT_NAMES[1];
            boldTypeface = AppUtils.loadTypeface(getActivity(), boldFontName);
            String regularFontName = Constants.FONT_NAMES[2];
            regularTypeface = AppUtils.loadTypeface(getActivity(), regularFontName);
            // The medium, light and italic fonts are loaded, but their results are not kept.
            String mediumFontName = Constants.FONT_NAMES[5];
            AppUtils.loadTypeface(getActivity(), mediumFontName);
            String lightFontName = Constants.FONT_NAMES[7];
            AppUtils.loadTypeface(getActivity(), lightFontName);
            String italicFontName = Constants.FONT_NAMES[6];
            AppUtils.loadTypeface(getActivity(), italicFontName);

            String fundsTransferDefault = ActionCodes.DEFAULT_TYPES[0];
            String titlePreferenceKey = Constants.TITLE_PREF_KEY;
            // This stored title is replaced by the argument value further down; the secondary-key
            // and flag-key reads below are not kept.
            title = StringUtils.nullToEmpty(AppUtils.getStoredValue(getActivity(), titlePreferenceKey));
            String secondaryKey = Constants.SECONDARY_PREF_KEY;
            StringUtils.nullToEmpty(AppUtils.getStoredValue(getActivity(), secondaryKey));
            String flagKey = Constants.FLAG_KEY;

            String accountDataPreferenceKey = Constants.ACCOUNT_PREF_KEY;
            AppUtils.getStoredValue(getActivity(), flagKey);
            NoMenuEditText noMenuEditText = this.edtRemarks;
            // The remarks length is capped by the integer resource ownInfraLookupField.
            AppUtils.setMaxLength(noMenuEditText, getResources().getInteger(R.integer.ownInfraLookupField));
            FragmentActivity activity3 = getActivity();
            EditTextStyler.apply(new NoMenuEditText[]{edtAmount, this.edtRemarks}, activity3);
            AppUtils.setFieldEnabled(edtAmount, true, getActivity());
            // getArguments() returns null when no arguments were set, which throws here and skips
            // the rest of the setup.
            title = getArguments().getString(StringDecryptor.decrypt(-113983556834813L));
            // The destination account field shows only for this title.
            if (title.equals(StringDecryptor.decrypt(-114022211540477L))) {
                this.autoComToAccount.setVisibility(View.VISIBLE);
                this.edtAmount.setVisibility(View.VISIBLE);
                this.edtRemarks.setVisibility(View.VISIBLE);
            } else {
                this.autoComToAccount.setVisibility(View.GONE);
            }
            hdrTitle.setText(title);

            // The back icon keeps its space. The plain title is hidden and the transfer title is
            // shown instead.
            hdrBack.setVisibility(View.INVISIBLE);
            hdrTitle.setVisibility(View.GONE);
            hdrTitleForTransfer.setVisibility(View.VISIBLE);
            hdrTitleForTransfer.setText(title);
            hdrTitleForTransfer.setTypeface(boldTypeface);
            // This runs after boldTypeface and regularTypeface were set above.
            applyTypefaces();
            btnSub.setText(getResources().getString(R.string.btnSubmit));

            // accountData is stored in the field and read twice, for labels from column
            // COLUMN_INDEXES[1] and for values from column COLUMN_INDEXES[2], both keyed by
            // LABEL_KEYS[0].
            String labelsData = this.accountData = StringUtils.nullToEmpty(AppUtils.getStoredValue(getActivity(), accountDataPreferenceKey));
            String labelKey = Constants.LABEL_KEYS[0];
            this.accountNames = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[1], labelsData, labelKey);
            labelsData = this.accountData;
            labelKey = Constants.LABEL_KEYS[0];
            String[] columnSecondValues = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[2], labelsData, labelKey);

            // SpinnerSetup gets the value and label arrays built from the same table, together
            // with two flags from Constants.
            SpinnerSetup.setup(autoComToAccsSpin, columnSecondValues, this.accountNames, Constants.flags[0], Constants.flags[1], getActivity());
            // Click listeners are attached with the codes 5 and 2.
            autoComToAccsSpin.setOnClickListener(new NearestBranchesBackListener(this, 5));
            autoComToAccount.setOnClickListener(new ToAccountClickListener(this, 2));
        } catch (Exception e) {
            String errorTag = AppUtils.TAG;
        }
        return inflate;
    }

    /**
     * Static, so one task slot is shared by all instances; submitTransfer sets it and onResponse
     * clears it.
     */
    public static UpdateDownloadTask activeTask;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Set by ButterKnife.bind in onCreateView.
     */
    @NonNull
    public Unbinder unbinder;

}
