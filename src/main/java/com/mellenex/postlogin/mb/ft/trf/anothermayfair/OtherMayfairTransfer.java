/*
 * First step of the transfer flow: the user picks a recipient account and a transfer type. A
 * submit either opens the details fragment at once or first sends an account query whose reply
 * decides whether to open it. Both paths replace this fragment in R.id.anothermayfaircontainer and
 * add the change to the back stack, passing fromAccount, toAccount and the title argument along.
 * The query path sets transferMode and runs the static UpdateDownloadTask with this fragment as
 * listener. onResponse then navigates only on one reply shape, passing the raw reply on as well.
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
import unnamed.BankClickListener;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.SpinnerClickListener;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class OtherMayfairTransfer extends Fragment implements ResponseListener {

    /**
     * Shared across instances: submit assigns it, and onResponse dismisses its progressDialog
     * without clearing it. onDestroy clears it only when this fragment is its listener.
     */
    public static UpdateDownloadTask transferTask;

    {
        // Result is not used
        StringDecryptor.decrypt(-96064953275901L);
    }

    /**
     * fromAccount and toAccount start from fixed StringDecryptor values and are only read in this
     * class. A toAccount equal to one fixed value is what sends submit down the query path.
     */
    @NonNull
    public String fromAccount = StringDecryptor.decrypt(-96069248243197L);
    @NonNull
    public String toAccount = StringDecryptor.decrypt(-96073543210493L);
    // Request factory object
    public final RequestBuilder requestFactory = new RequestBuilder();
    @NonNull
    public Unbinder unbinder;
    // Transfer mode verification purpose
    @NonNull
    public String transferMode = StringDecryptor.decrypt(-96077838177789L);
    // Request parameters
    public RequestParams requestParams;
    // Response from API
    public SettingsStore response;

    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface bodyTypeface;



    /**
     * Bound by ButterKnife.bind in onCreateView. This field and autoComToAccsSpin supply the two
     * texts that submit checks.
     */
    @BindView(R.id.auto_to_acc_type)
    AutoCompleteTextView autoCompleteTransferType;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.txt_acc_details)
    TextView txtAccntDetails;
    @BindView(R.id.txt_tranfer_details)
    TextView txtTransferDetails;
    @BindView(R.id.txt_confirm_details)
    TextView txtConfirmDetails;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.auto_com_to_accs_spin)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.hdr_title_for_transfer)
    TextView hdrTitleForTransfer;

    // Applies typefaces
    public final void applyTypefaces() {

        // Reads the typeface fields, so it must run after onCreateView has loaded them.
        hdrTitle.setTypeface(headerTypeface);
        autoComToAccsSpin.setTypeface(bodyTypeface);
        autoCompleteTransferType.setTypeface(bodyTypeface);
        txtAccntDetails.setTypeface(bodyTypeface);
        txtTransferDetails.setTypeface(bodyTypeface);
        txtConfirmDetails.setTypeface(bodyTypeface);

        btnSub.setTypeface(headerTypeface);

    }

    /**
     * Reply handler for the account query sent by submit. The checks run in order: empty reply,
     * the special string, missing first and third fields, a third field matching a fixed value,
     * then a preferred value with an empty second field. Every other reply shows the first field
     * as a message, and any exception ends in the generic error.
     */
    @Override
    public final void onResponse(final String responseString) {

        try {
            // Dismissed before any content check so the dialog closes whatever the reply holds.
            // The static field stays set here.
            transferTask.progressDialog.dismiss();

            if (!responseString.isEmpty() && responseString.length() != 0) {
                if (responseString.equalsIgnoreCase(StringDecryptor.decrypt(-96528809743869L))) {
                    AppUtils.handleSpecialResponse(getActivity());
                } else {
                    response = new SettingsStore(getActivity(), responseString);
                    if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 &&
                            StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(getActivity());

                    } else if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-96567464449533L))) {
                        final String title = response.getFirstField();
                        AppUtils.showMessage(getActivity(), title);

                    } else if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {

                        if (response.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(getActivity());

                        } else {

                            // A preferred value other than this fixed one shows resolveDefault and
                            // returns. Only the matching value goes on to navigate.
                            if (!response.getPreferredValue().equals(StringDecryptor.decrypt(-96606119155197L))) {
                                final String message = response.resolveDefault();
                                AppUtils.showMessage(getActivity(), message);
                                return;
                            }

                            final FragmentActivity activity = getActivity();
                            // A detached fragment makes this throw, so the catch shows the generic
                            // error and nothing is committed.
                            Objects.requireNonNull(activity);
                            final FragmentTransaction fragmentTransaction = activity.
                                    getSupportFragmentManager().beginTransaction();

                            final Fragment transferDetailsInflater = new OtherMayFairTransferDetailsFragment();

                            final Bundle bundle = new Bundle();

                            // Navigation also requires transferMode to still hold the query code
                            // that submit set. Otherwise the transaction is begun but not
                            // committed.
                            if (transferMode.equals(ActionCodes.ACCOUNT_QUERY[0])) {

                                bundle.putString(StringDecryptor.decrypt(-96619004057085L), fromAccount);
                                bundle.putString(StringDecryptor.decrypt(-96704903403005L), toAccount);
                                // Unlike the direct path in submit, this bundle also carries the
                                // whole raw reply string.
                                bundle.putString(StringDecryptor.decrypt(-96756443010557L), responseString);
                                bundle.putString(StringDecryptor.decrypt(-96790802748925L), getArguments().getString(StringDecryptor.decrypt(-96829457454589L)));

                                transferDetailsInflater.setArguments(bundle);

                                // Both calls only record into the transaction, so their order does
                                // not change the result. The tag given to replace lets the
                                // fragment manager find the fragment by that name.
                                fragmentTransaction.addToBackStack(StringDecryptor.decrypt(-96868112160253L));
                                fragmentTransaction.replace(R.id.anothermayfaircontainer, transferDetailsInflater, StringDecryptor.decrypt(-96902471898621L));
                                fragmentTransaction.commit();
                            }
                        }

                    } else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-96593234253309L))) {
                        // This branch and the final else both show the first field, so any
                        // remaining reply becomes a message with that text.
                        final String title = response.getFirstField();
                        AppUtils.showMessage(getActivity(), title);

                    } else {
                        final String message = response.getFirstField();
                        AppUtils.showMessage(getActivity(), message);

                    }
                }
            } else {
                AppUtils.showGenericError(getActivity());
            }
        } catch (Exception e) {
            AppUtils.showGenericError(getActivity());

        }
    }

    /**
     * Proceeds only when FormValidator.checkNonBlank returns false for the two picker texts. If
     * toAccount equals one fixed value, it sends an account query and leaves navigation to
     * onResponse; otherwise it opens the details fragment at once. Example: with that value in
     * toAccount and no network, only the no-network message appears and nothing is sent.
     */
    public final void submit() {
        String[] formDataArray = {autoComToAccsSpin.getText().toString(),
                autoCompleteTransferType.getText().toString()};

        if (!FormValidator.checkNonBlank(getActivity(), formDataArray)) {
            if (toAccount.equals(StringDecryptor.decrypt(-96120787850749L))) {
                final String serviceCode = ActionCodes.ACCOUNT_QUERY[0];
                try {
                    transferMode = serviceCode;
                    requestParams = requestFactory.build(getActivity(), transferMode);
                    // This test holds right after the assignment above, so both
                    // ACCOUNT_QUERY_PARAMS are filled: one fixed value and fromAccount.
                    if (transferMode.equals(ActionCodes.ACCOUNT_QUERY[0])) {
                        requestParams.put(FieldKeys.ACCOUNT_QUERY_PARAMS[0], StringDecryptor.decrypt(-96412845626877L));
                        requestParams.put(FieldKeys.ACCOUNT_QUERY_PARAMS[1], fromAccount);
                    }
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        // Each request gets a new task, stored in the static field before execute
                        // so onResponse can dismiss its dialog.
                        transferTask = new UpdateDownloadTask();
                        transferTask.activity = getActivity();
                        transferTask.listener = this;
                        transferTask.execute(RequestParams.encode(requestParams));
                    } else {
                        AppUtils.showNoNetwork(getActivity());
                    }
                } catch (Exception ignored) {
                }

            } else {

                final FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                final FragmentTransaction fragmentTransaction = activity.
                        getSupportFragmentManager().beginTransaction();

                final Fragment transferDetailsInflater = new OtherMayFairTransferDetailsFragment();

                final Bundle bundle = new Bundle();

                bundle.putString(StringDecryptor.decrypt(-96137967719933L), fromAccount);
                bundle.putString(StringDecryptor.decrypt(-96223867065853L), toAccount);
                // The title argument this fragment received is forwarded under a new key to the
                // details fragment.
                bundle.putString(StringDecryptor.decrypt(-96275406673405L), getArguments().getString(StringDecryptor.decrypt(-96314061379069L)));

                transferDetailsInflater.setArguments(bundle);

                fragmentTransaction.addToBackStack(StringDecryptor.decrypt(-96352716084733L));
                fragmentTransaction.replace(R.id.anothermayfaircontainer, transferDetailsInflater, StringDecryptor.decrypt(-96408550659581L));
                fragmentTransaction.commit();

            }
        }
    }

    /**
     * Binds the views first, since applyTypefaces and the listener setup need the bound fields.
     * Inside the try, the first exception, such as a missing argument bundle, skips the rest of
     * the setup while the view is still returned.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppUtils.setupWindow(getActivity());
        View rootView = inflater.inflate(R.layout.fragment_other_mayfair_transfer, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        try {
            headerTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            bodyTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);

            applyTypefaces();
            // INVISIBLE hides the back icon but keeps its space in the header layout.
            hdrBack.setVisibility(View.INVISIBLE);
            hdrBack.setVisibility(View.INVISIBLE);

            // Show the transfer title instead of the plain header title
            hdrTitle.setVisibility(View.GONE);
            hdrTitleForTransfer.setVisibility(View.VISIBLE);
            hdrTitleForTransfer.setText(getArguments().getString(StringDecryptor.decrypt(-96082133145085L)));
            hdrTitleForTransfer.setTypeface(headerTypeface);

            // The button text comes from a string resource given by its numeric id rather than by
            // an R.string name.
            btnSub.setText(getResources().getString(2131821569));

            autoComToAccsSpin.setOnClickListener(new SpinnerClickListener(this, 2));
            autoCompleteTransferType.setOnClickListener(new BankClickListener(this, 2));

        } catch (Exception ignored) {
        }

        return rootView;
    }

    /**
     * Relies on onCreateView having assigned unbinder.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Clears the shared static task only if this fragment is its listener, so a request started by
     * another instance keeps its reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (transferTask != null && transferTask.listener == this) {
            transferTask = null;
        }
    }

    /**
     * Only the submit button triggers submit. Any exception it throws is caught without a message.
     */
    @OnClick(R.id.btn_sub)
    public void onViewClicked(View v) {
        try {
            if (v.getId() == R.id.btn_sub) {
                submit();
            }
        } catch (Exception ignored) {
        }
    }


}
