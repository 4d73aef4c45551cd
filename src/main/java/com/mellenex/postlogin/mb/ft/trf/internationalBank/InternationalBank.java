/*
 * Runs the first step of an international transfer, where two selection fields are checked, a
 * request is sent and, for one reply outcome, InternationalBankTransferDetails opens with the
 * choices and the raw reply. onCreateView binds the views, applies fonts, reads the title argument
 * and builds responseData from the stored account list before it wires the two fields. The
 * continue button goes through onViewClicked to submitForm, which picks one of two action codes
 * from selectedType and calls startTransfer. startTransfer keeps that code in transferMode and
 * runs an UpdateDownloadTask held in the static requestTask. onResponse later reads both to
 * dismiss the progress dialog and to shape the arguments for the next screen.
 */
package com.mellenex.postlogin.mb.ft.trf.internationalBank;

import android.graphics.Typeface;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Objects;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DialogActionListener;
import unnamed.FormValidator;
import unnamed.MultiClickListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 *  This class is responsible for the transfer of money internationally
 */


public class InternationalBank extends Fragment implements ResponseListener {

    @NonNull
    public Unbinder unbinder;

    /**
     * Rebuilt from each reply in onResponse; its parsed fields decide which message or screen
     * follows.
     */
    public SettingsStore settingsStore;

    @NonNull
    public String transferMode = StringDecryptor.decrypt(-98483019863549L);

    @NonNull
    public String title = StringDecryptor.decrypt(-98465839994365L);

    @Nullable
    public String defaultAccount = StringDecryptor.decrypt(-98470134961661L);

    @Nullable
    public Typeface headerTypeface;

    @Nullable
    public Typeface fieldTypeface;

    @BindView(2131361959)
    Button btnSub;

    @BindView(2131362493)
    AutoCompleteTextView autoComToAccsSpin;

    @BindView(2131362238)
    TextView txtAccntDetails;

    @BindView(2131361960)
    TextView txtConfirmDetails;

    @BindView(2131362478)
    TextView hdrTitle;

    @BindView(2131362463)
    ImageView hdrBack;

    @BindView(2131364256)
    TextView txtTransferDetails;

    @BindView(2131362159)
    AutoCompleteTextView autoCompleteTransferType;


    /**
     * Passed with selectedType to the details screen, and for the INTL_TRANSFER mode also sent in
     * the request itself.
     */
    @NonNull
    public String selectedAccount = StringDecryptor.decrypt(-98474429928957L);

    /**
     * submitForm compares this value with one code to decide which of the two action codes the
     * request uses.
     */
    @NonNull public String selectedType = StringDecryptor.decrypt(-98478724896253L);

    /**
     * Static, so it is shared by every instance of this fragment and outlives each one; onDestroy
     * clears it only while it still belongs to the instance being destroyed.
     */
    public static UpdateDownloadTask requestTask;

    /** The account picker's list (a JSON object holding the customer's accounts). */
    public String responseData = "{}";

    public final RequestBuilder requestBuilder = new RequestBuilder();

    public RequestParams requestParams;


    @Override
    public final void onResponse(String response) {

        try {

            // requestTask is static and set in startTransfer, so this dismisses the dialog of
            // the most recent request.
            requestTask.progressDialog.dismiss();

            // An empty reply skips all parsing and falls to the generic error in the matching else
            // branch.
            if (!response.isEmpty() && !(response.length() == 0)){

                // This one reply string is handled before any parsing and bypasses every other
                // check.
                if (response.equalsIgnoreCase(StringDecryptor.decrypt(-98637638686205L))) {
                    AppUtils.handleSpecialResponse(getActivity());
                }

                else {

                    //create instance for parsing
                    settingsStore = new SettingsStore(getActivity(), response);

                    // When the first and third fields are both empty (null counts as empty), there
                    // is nothing to show, so a generic error appears.
                    if (StringUtils.nullToEmpty(settingsStore.getFirstField()).length() == 0 && StringUtils.nullToEmpty(settingsStore.getThirdField()).length() == 0){
                        AppUtils.showGenericError(getActivity());
                    }

                    else if (settingsStore.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-98676293391869L))) {
                        String originalStr = settingsStore.getFirstField();
                        AppUtils.showMessage(getActivity(), originalStr);
                    }

                    else if (!(settingsStore.getPreferredValue().length() == 0) && settingsStore.getSecondField().length() == 0) {

                        // Reached only when a preferred value is present and the second field is
                        // empty; an empty resolved default in that case still counts as a failure.
                        if (settingsStore.resolveDefault().length() == 0){
                            AppUtils.showGenericError(getActivity());
                            return;
                        }

                        else {

                            // Only one preferred value opens the details screen; any other value
                            // shows the resolved default text as a message.
                            if (settingsStore.getPreferredValue().equals(StringDecryptor.decrypt(-98714948097533L))) {

                                FragmentActivity fragmentActivity = getActivity();
                                Objects.requireNonNull(fragmentActivity);
                                FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();

                                // Both modes pass selectedAccount, selectedType, the raw reply and
                                // two values copied from this fragment's arguments, each under its
                                // own key; a transferMode that matches neither leaves the screen
                                // unchanged.
                                if (transferMode.equals(ActionCodes.INTL_TRANSFER[0])) {

                                    InternationalBankTransferDetails InternationalBankTransferDetails = new InternationalBankTransferDetails();

                                    Bundle bundle = new Bundle();
                                    bundle.putString(StringDecryptor.decrypt(-98727832999421L), selectedAccount);
                                    bundle.putString(StringDecryptor.decrypt(-98813732345341L), selectedType);
                                    bundle.putString(StringDecryptor.decrypt(-98865271952893L), response);
                                    // A null arguments bundle throws here and ends in the generic
                                    // error from the catch below, while a missing key only passes
                                    // null on.
                                    bundle.putString(StringDecryptor.decrypt(-98899631691261L), getArguments().getString(StringDecryptor.decrypt(-98989826004477L)));
                                    bundle.putString(StringDecryptor.decrypt(-99080020317693L), getArguments().getString(StringDecryptor.decrypt(-99118675023357L)));
                                    InternationalBankTransferDetails.setArguments(bundle);

                                    // replace swaps out whatever fragment sits in content_frame,
                                    // and the back-stack entry lets the hosting activity's back
                                    // handling return to this screen.
                                    ft.replace(R.id.content_frame, InternationalBankTransferDetails, StringDecryptor.decrypt(-99157329729021L));
                                    ft.addToBackStack(StringDecryptor.decrypt(-99161624696317L));
                                    ft.commit();

                                } else if (transferMode.equals(ActionCodes.INTL_TRANSFER_ALT[0])) {

                                    InternationalBankTransferDetails InternationalBankTransferDetails2 = new InternationalBankTransferDetails();

                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString(StringDecryptor.decrypt(-99238934107645L), selectedAccount);
                                    bundle2.putString(StringDecryptor.decrypt(-99324833453565L), selectedType);
                                    bundle2.putString(StringDecryptor.decrypt(-99376373061117L), getArguments().getString(StringDecryptor.decrypt(-99415027766781L)));
                                    bundle2.putString(StringDecryptor.decrypt(-99453682472445L), response);
                                    bundle2.putString(StringDecryptor.decrypt(-99496632145405L), getArguments().getString(StringDecryptor.decrypt(-99586826458621L)));
                                    InternationalBankTransferDetails2.setArguments(bundle2);

                                    // Calling addToBackStack before replace gives the same result,
                                    // since both take effect only when the transaction commits.
                                    ft.addToBackStack(StringDecryptor.decrypt(-99677020771837L));
                                    ft.replace(R.id.content_frame, InternationalBankTransferDetails2, StringDecryptor.decrypt(-99754330183165L));
                                    ft.commit();

                                    return;
                                }
                            } else {
                                String originalStr = settingsStore.resolveDefault();

                                AppUtils.showMessage(getActivity(), originalStr);
                                return;
                            }
                        }
                    }

                    else if (settingsStore.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-98702063195645L))) {
                        String originalStr = settingsStore.getFirstField();
                        AppUtils.showMessage(getActivity(), originalStr);
                    }

                    else {
                        // Any other parsed reply, including one whose second field matches no
                        // code, shows the first field as a message.
                        String originalStr = settingsStore.getFirstField();
                        AppUtils.showMessage(getActivity(), originalStr);
                    }
                }
            }

            else {
                AppUtils.showGenericError(getActivity());
            }

        }

        catch (Exception ignored) {
            // Any exception during parsing or navigation, including one from a null requestTask,
            // ends here with the generic error instead of crashing the screen.
            AppUtils.showGenericError(getActivity());
        }
    }




    /**
     * Uses the header face for the title, the button and the section labels, and the field face
     * for the two inputs. It must run after ButterKnife.bind, because the view fields are empty
     * before that. A null typeface leaves a view with the default font.
     */
    public final void applyTypefaces() {

        hdrTitle.setTypeface(headerTypeface);
        autoComToAccsSpin.setTypeface(fieldTypeface);
        autoCompleteTransferType.setTypeface(fieldTypeface);
        btnSub.setTypeface(headerTypeface);
        txtAccntDetails.setTypeface(headerTypeface);
        txtTransferDetails.setTypeface(headerTypeface);
        txtConfirmDetails.setTypeface(headerTypeface);

    }


    public final void submitForm() {

        // Reads both selection fields as plain text, the account first and the type second, for
        // the blank check.
        String[] fieldText = {autoComToAccsSpin.getText().toString(),
                autoCompleteTransferType.getText().toString()};

        // The transfer starts only when checkNonBlank returns false; otherwise this method does
        // nothing more.
        if (!FormValidator.checkNonBlank(getActivity(), fieldText)) {

            // A selectedType equal to this one code chooses INTL_TRANSFER, and any other value
            // chooses INTL_TRANSFER_ALT.
            if (selectedType.equals(StringDecryptor.decrypt(-98525969536509L))){
                startTransfer(ActionCodes.INTL_TRANSFER[0]);
            }

            else {
                startTransfer(ActionCodes.INTL_TRANSFER_ALT[0]);
            }
        }
    }


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,  Bundle bundle) {

        AppUtils.prepareActivity(getActivity());
        View inflate = layoutInflater.inflate(R.layout.lay_int_transfer, viewGroup, false);

        // Binding has to come before the try block, because applyTypefaces and the header calls
        // use the bound fields.
        unbinder = ButterKnife.bind(this, inflate);

        // An exception at any step silently skips the rest, including the listeners on the two
        // selection fields, and the inflated view is still returned.
        try {

            // Get application fonts
            headerTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            fieldTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);

            // apply fonts to all text fields
            applyTypefaces();


            // Retrieve supplied bundle arguments
            title = getArguments().getString(StringDecryptor.decrypt(-98487314830845L));

            // Display fragment contents on header and field label(s)
            hdrTitle.setTypeface(headerTypeface);
            hdrTitle.setText(title);

            hdrBack.setVisibility(View.INVISIBLE);


            btnSub.setText(getResources().getString(R.string.continueOp));

            // Get default account specific from storage
            defaultAccount = AppUtils.getStoredValue(getActivity(), Constants.DEFAULT_ACCOUNT_KEY);
            // The accounts the account picker (MultiClickListener) offers: those stored at login,
            // under the key the picker reads its list from.
            responseData = new org.json.JSONObject().put(StringDecryptor.decrypt(-100054977893885L),
                    new org.json.JSONArray(AppUtils.getStoredValue(getActivity(), Constants.ACCOUNT_LIST_KEY))).toString();


            // Click listeners for the two selection fields
            autoComToAccsSpin.setOnClickListener(new MultiClickListener(this,1));
            autoCompleteTransferType.setOnClickListener(new DialogActionListener(this,2));

        } catch (Exception ignore) {
        }

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, since the fragment can outlive its view while
        // it waits on the back stack.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance's request in place when an older fragment is
        // destroyed after that request started.
        if (requestTask != null && requestTask.listener == this) {
            requestTask = null;
        }
    }

    @OnClick({2131362037})
    public void onViewClicked(View view) {

        try {
            // Only the continue button submits; an exception thrown while the fields are read or
            // validated is swallowed here.
            if (view.getId() == R.id.btnSub) {
                submitForm();
            }

        }  catch (Exception ignored) {
        }

    }


    public final void startTransfer(String transferMode) {

        try {

            // Stored before the request is sent, so onResponse can tell which argument layout to
            // build.
            this.transferMode = transferMode;

            // Build the request parameters for the selected mode
            requestParams = requestBuilder.build(getActivity(),transferMode);
            // Only INTL_TRANSFER adds two entries, one of them the selected account;
            // INTL_TRANSFER_ALT sends just what RequestBuilder produced.
            if (this.transferMode.equals(ActionCodes.INTL_TRANSFER[0])){
                requestParams.put(ActionCodes.REQUEST_KEYS[38], StringDecryptor.decrypt(-98543149405693L));
                requestParams.put(ActionCodes.REQUEST_KEYS[1], selectedAccount);
            }


            // Determine whether network connectivity is available
            if (AppUtils.isNetworkAvailable(getActivity())) {

                // Send the request; the result comes back to onResponse
                requestTask =  new UpdateDownloadTask();
                requestTask.activity = getActivity();
                // This link routes the reply into onResponse, and onDestroy compares against it.
                requestTask.listener = this;
                requestTask.execute(RequestParams.encode(requestParams));

            } else {
                // Without a network no task is created, so requestTask keeps pointing at any
                // earlier one.
                AppUtils.showNoNetwork(getActivity());
            }

        } catch (Exception ignored) {
        }
    }

}
