/*
 * Runs the first step of a transfer to another local bank. onCreateView styles the form, fills the
 * disclaimer from a settings string in the fragment arguments and attaches click listeners to
 * three picker fields. The submit button leads to validateForm, which calls submitRequest with the
 * beneficiary or the non-beneficiary action code, chosen by transferMode. submitRequest stores
 * that code in transferType and runs the request on the static transferTask, with this fragment as
 * its listener. onResponse then reads transferType to decide which follow-up fragment to open.
 * showBankList is a static helper that builds a list dialog from bankDetails once that field has
 * been set.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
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

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;
import unnamed.TextStyler;
import unnamed.AccountSpinClickListener;
import unnamed.ButtonClickListener;
import unnamed.ClickHandler;

public class OtherLocalBank extends Fragment implements ResponseListener {
    /**
     * Static, so it is shared by every instance of this fragment. submitRequest replaces it on
     * each request, onResponse dismisses its progress dialog, and onDestroy clears it only when
     * this instance is its listener.
     */
    public static UpdateDownloadTask transferTask;
    @NonNull
    public Unbinder unbinder;
    @BindView(R.id.autoCompleteType)
    AutoCompleteTextView autoCompleteType;
    @BindView(R.id.autoCompleteTransferType)
    AutoCompleteTextView autoCompleteTransferType;
    @BindView(R.id.autoComToAccsSpin)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.disclaimerdata)
    TextView disclaimerdata;
    @Nullable
    public Typeface headerTypeface;
    @BindView(R.id.hdr_Back)
    ImageView hdrBack;
    @BindView(R.id.hdr_Title)
    TextView hdrTitle;
    @BindView(R.id.hdr_TitleForTransfer)
    TextView hdrTitleForTransfer;
    @Nullable
    public Typeface bodyTypeface;
    /**
     * Holds two different things over time. onCreateView fills it from the settings string passed
     * in the arguments, and onResponse overwrites it with each parsed server reply.
     */
    public SettingsStore response;
    @BindView(R.id.txt_AccntDetails)
    TextView txtAccntDetails;
    @BindView(R.id.txt_ConfirmDetails)
    TextView txtConfirmDetails;
    @BindView(R.id.txt_TransferDetails)
    TextView txtTransferDetails;

    @NonNull
    public String referenceNo;
    /**
     * Starts as a value set in the constructor. It is added to the request for beneficiary
     * transfers and forwarded to the next fragment.
     */
    @NonNull
    public String transferCategory;

    /**
     * Picks the request type in validateForm. When it matches the constant checked there, the
     * beneficiary action code is used; otherwise the non-beneficiary code is used.
     */
    @NonNull
    public String transferMode;
    public RequestParams requestParams;

    public final RequestBuilder requestBuilder;
    /**
     * Action code of the last submitted request. onResponse compares it with beneficiaryTypes[0]
     * and nonBeneficiaryTypes[0]; if it matches neither, a successful reply opens no fragment.
     */
    @NonNull
    public String transferType;
    /**
     * Stays null until code outside this class assigns it. showBankList does nothing while it is
     * null and reads index 1 to choose which list to show.
     */
    public String[] bankDetails;

    public OtherLocalBank() {
        transferCategory = StringDecryptor.decrypt(-104826686559741L, -104830981527037L, -104835276494333L);
        transferMode = StringDecryptor.decrypt(-104839571461629L);
        requestBuilder = new RequestBuilder();
        transferType = StringDecryptor.decrypt(-104843866428925L);
        bankDetails = null;
    }

    /**
     * Static, so it works on the passed fragment instead of this. Each JSON array entry is split
     * into a code and a display name; the names are shown in an AlertDialog, and the listener
     * receives both arrays so that a picked position can be mapped back to its code.
     */
    public static void showBankList(final OtherLocalBank otherLocalBank) {
    	if(otherLocalBank.bankDetails != null){
    		otherLocalBank.autoCompleteType.setVisibility(View.VISIBLE);
			AlertDialog.Builder accntList = new AlertDialog.Builder(
                    otherLocalBank.getActivity());
			try{
			JSONArray j;
			// The value at bankDetails[1] selects one of two fixed JSON arrays. The chosen array
			// is the only source of the list entries.
			if(otherLocalBank.bankDetails[1].equals(StringDecryptor.decrypt(-105140219172349L))){
				 j =  new JSONArray(StringDecryptor.decrypt(-105157399041533L));
			} else {
			 j =  new JSONArray(StringDecryptor.decrypt(-105243298387453L));
			}
			// This local array shadows the field of the same name and holds only the codes. The
			// fragment's bankDetails field is not changed here.
			String bankDetails[] = new String[j.length()];
			String bankBranch [] = new String[j.length()];
			// Both arrays are filled at the same index i, so bankBranch[i] is the name shown for
			// code bankDetails[i].
			for(int i = 0; i<j.length(); i++){
				String k = j.getString(i);
				String code = k.split(StringDecryptor.decrypt(-105294837995005L))[0];
				String name = k.split(StringDecryptor.decrypt(-105294837995005L))[1];
				bankDetails[i] = code;
				bankBranch [i] = name;
			}
			ArrayAdapter<String> bankBranchs = new ArrayAdapter<String>(otherLocalBank.getActivity(),
					R.layout.list_item, bankBranch);
            accntList.setAdapter(bankBranchs, new OtherLocalBankTypeListener(otherLocalBank,bankBranch, bankDetails));
			} catch (JSONException jr) {
				jr.printStackTrace();
			}
            // The custom title uses the button color as its background, white centred text and
            // bodyTypeface. bodyTypeface is null until onCreateView has run.
            TextView title = new TextView(otherLocalBank.getActivity());
            title.setText(StringDecryptor.decrypt(-105303427929597L));
            title.setBackgroundColor(otherLocalBank.getResources().getColor(R.color.btn_color));
            title.setPadding(10, 20, 10, 20);
            TextStyler.styleWithGravity(title, Gravity.CENTER, Color.WHITE, 18);
            title.setTypeface(otherLocalBank.bodyTypeface);
            accntList.setCustomTitle(title);
            Dialog outTypeList = accntList.create();
            outTypeList.setCancelable(true);
            outTypeList.show();
		}
	}

    @Override
    public final void onResponse(String str) {
        try {
            // Dismissed first so the progress dialog closes whatever the outcome, including the
            // error branches below.
            transferTask.progressDialog.dismiss();
            if(str.isEmpty() || str.length() == 0){
                AppUtils.showGenericError(getActivity());
            }
            else if(str.equalsIgnoreCase(StringDecryptor.decrypt(-105466636686845L))) {
                AppUtils.handleSpecialResponse(getActivity());
            } else {
            	 // From here on, the reply is read through the SettingsStore accessors instead of
            	 // the raw string.
            	 response = new SettingsStore(getActivity(), str);
                 // nullToEmpty lets a missing first or third field count as empty instead of
                 // throwing. Only when both are empty is the generic error shown.
                 if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                     AppUtils.showGenericError(getActivity());
                 }
                 else if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-105505291392509L))) {
                     str = response.getFirstField();
                     AppUtils.showMessage(getActivity(), str);
                 } else {
                    // An empty preferred value or a non-empty second field ends the flow. Both
                    // inner branches show the first field as a message and return.
                    if (response.getPreferredValue().length() == 0 || response.getSecondField().length() != 0) {
                        if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-105531061196285L))) {
                            str = response.getFirstField();
                            AppUtils.showMessage(getActivity(), str);
                            return;
                        }
                        str = response.getFirstField();
                        AppUtils.showMessage(getActivity(), str);
                        return;
                    }
                    if (response.getData().length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else if(response.getPreferredValue().equals(StringDecryptor.decrypt(-105543946098173L))){
                    	FragmentTransaction fragmentTransaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
                if(transferType.equals(ActionCodes.beneficiaryTypes[0])) {
                OtherLocalBankBen benOtherFrag = new OtherLocalBankBen();
                    Bundle extras = new Bundle();
                    extras.putString(StringDecryptor.decrypt(-105556831000061L), transferCategory);
                    extras.putString(StringDecryptor.decrypt(-105642730345981L),transferMode);
                    // The whole raw reply string is forwarded, not only a parsed field, so the
                    // next fragment can parse it itself.
                    extras.putString(StringDecryptor.decrypt(-105694269953533L), str);
                    extras.putString(StringDecryptor.decrypt(-105728629691901L),referenceNo);
                    // Two of the forwarded values are copied straight from this fragment's own
                    // arguments.
                    extras.putString(StringDecryptor.decrypt(-105788759234045L),(getArguments().getString(StringDecryptor.decrypt(-105878953547261L))));
                    extras.putString(StringDecryptor.decrypt(-105969147860477L), getArguments().getString(StringDecryptor.decrypt(-106007802566141L)));
                    benOtherFrag.setArguments(extras);
                    fragmentTransaction.replace(R.id.frame, benOtherFrag, StringDecryptor.decrypt(-106046457271805L));
                    fragmentTransaction.addToBackStack(StringDecryptor.decrypt(-106050752239101L));
                    fragmentTransaction.commit();
                    }
                else if (transferType.equals(ActionCodes.nonBeneficiaryTypes[0])) {
                    otherLocalbankNonben othlocalnonben = new otherLocalbankNonben();
                    Bundle extras = new Bundle();
                    extras.putString(StringDecryptor.decrypt(-106115176748541L), transferCategory);
                    extras.putString(StringDecryptor.decrypt(-106201076094461L),transferMode);
                    extras.putString(StringDecryptor.decrypt(-106252615702013L), getArguments().getString(StringDecryptor.decrypt(-106291270407677L)));
                    extras.putString(StringDecryptor.decrypt(-106329925113341L), (str));
                    extras.putString(StringDecryptor.decrypt(-106372874786301L), referenceNo);
                    extras.putString(StringDecryptor.decrypt(-106433004328445L),getArguments().getString(StringDecryptor.decrypt(-106523198641661L)));
                    othlocalnonben.setArguments(extras);
                    fragmentTransaction.addToBackStack(StringDecryptor.decrypt(-106613392954877L));
                    fragmentTransaction.replace(R.id.frame, othlocalnonben, StringDecryptor.decrypt(-106677817464317L));
                    fragmentTransaction.commit();
                    }
                     }else {
                        str = response.getData();
                        AppUtils.showMessage(getActivity(), str);
                        }
                    }
                }
        } catch (Exception e) {
            String str2 = AppUtils.TAG;
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Requests are asynchronous; the result arrives later in onResponse. transferType is set
     * before the request is built so that onResponse can tell which request it belongs to.
     */
    public final void submitRequest(String str) {

        try {
            transferType = str;
            requestParams = requestBuilder.build(getActivity(), str);
            // Only the beneficiary request gets the two extra bank keys. One of them carries
            // transferCategory.
            if (transferType.equals(ActionCodes.beneficiaryTypes[0])) {
                requestParams.put(FieldKeys.bankKeys[0], StringDecryptor.decrypt(-105393622242813L));
                requestParams.put(FieldKeys.bankKeys[1], transferCategory);
            }
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A new task replaces the static reference each time, and this fragment becomes
                // its listener.
                transferTask = new UpdateDownloadTask();
                transferTask.activity = getActivity();
                transferTask.listener = this;
                transferTask.execute(RequestParams.encode(requestParams));
                return;
            }
            AppUtils.showNoNetwork(getActivity());
        } catch (Exception e) {
            String str2 = AppUtils.TAG;
        }
    }

    /**
     * Submission goes ahead only when FormValidator.checkNonBlank returns false for the account,
     * transfer-type and type field texts.
     */
    public final void validateForm() {
        String[] fieldParams = {autoComToAccsSpin.getText().toString() ,autoCompleteTransferType.getText().toString(), autoCompleteType.getText().toString()};
        if (!FormValidator.checkNonBlank(getActivity(), fieldParams)) {

            if (transferMode.equals(StringDecryptor.decrypt(-105376442373629L))) {
                submitRequest(ActionCodes.beneficiaryTypes[0]);
            } else {
                submitRequest(ActionCodes.nonBeneficiaryTypes[0]);
            }

        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle){
    	AppUtils.prepareActivity(getActivity());
        View inflate = layoutInflater.inflate(R.layout.fragment_other_local_bank,viewGroup, false);
        unbinder = ButterKnife.bind(this, inflate);

        try {

            String str = Constants.FONT_NAMES[1];
            headerTypeface = AppUtils.loadTypeface(getActivity(), str);
            str = Constants.FONT_NAMES[2];
            bodyTypeface = AppUtils.loadTypeface(getActivity(), str);
            hdrTitle.setTypeface(headerTypeface);
            autoComToAccsSpin.setTypeface(bodyTypeface);
            autoCompleteTransferType.setTypeface(bodyTypeface);
            autoCompleteType.setTypeface(bodyTypeface);
            btnSub.setTypeface(headerTypeface);
            txtAccntDetails.setTypeface(bodyTypeface);
            txtTransferDetails.setTypeface(bodyTypeface);
            txtConfirmDetails.setTypeface(bodyTypeface);
            disclaimerdata.setTypeface(bodyTypeface);
            btnSub.setText(getResources().getString(R.string.trfact_btnTrans));
            hdrBack.setVisibility(View.INVISIBLE);
            hdrBack.setVisibility(View.INVISIBLE);
            hdrTitle.setVisibility(View.GONE);
            hdrTitleForTransfer.setVisibility(View.VISIBLE);
            // The header text comes from the fragment arguments under a fixed key, so the caller
            // must supply that argument.
            hdrTitleForTransfer.setText(getArguments().getString(StringDecryptor.decrypt(-104848161396221L)));
            hdrTitleForTransfer.setTypeface(headerTypeface);
            String keyToFind = Constants.SCREEN_KEY;
            AppUtils.setScreenTag(getActivity(),keyToFind);
            // The settings string passed by the caller is parsed here so the disclaimer text can
            // be looked up by key.
            response = new SettingsStore(getActivity(), getArguments().getString(StringDecryptor.decrypt(-104886816101885L)));
            String disclaimer = response.lookupValue(StringDecryptor.decrypt(-104977010415101L));
            disclaimerdata.setText(StringDecryptor.decrypt(-105062909761021L) + disclaimer);

            // Each picker field gets its own listener class constructed with this fragment and an
            // int argument. The pickers open on click, not on typing.
            autoComToAccsSpin.setOnClickListener(new AccountSpinClickListener(this, 4));
            autoCompleteTransferType.setOnClickListener(new ButtonClickListener(this, 3));
            autoCompleteType.setOnClickListener(new ClickHandler(this, 4));
        } catch (Exception e) {
            String str2 = AppUtils.TAG;
        }
        return inflate;
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            if (view.getId() == 2131362037) {
                validateForm();
            }
        } catch (Exception e) {
            String str = AppUtils.TAG;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (transferTask != null && transferTask.listener == this) {
            transferTask = null;
        }
    }
}
