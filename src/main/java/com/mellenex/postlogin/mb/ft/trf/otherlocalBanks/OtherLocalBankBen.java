/*
 * Runs the amount-entry step of a transfer to a beneficiary at another local bank, using the
 * account, bank and currency passed in the arguments. A transfer takes two requests through
 * submitRequest, which records each action code in transferType before starting the shared static
 * transferTask. The first request uses documentTypes[0] and carries the form values. Its reply
 * either opens a document-upload screen or, depending on currency, triggers a second request with
 * submitCodeA[0] or submitCodeB[0]. Because transferType no longer holds documentTypes[0] when
 * that second reply arrives, onResponse takes the other branch and opens
 * FundsTransferConfirmation. onCreateView also switches between a fixed-purpose layout and a
 * currency/purpose picker layout, depending on the passed currency.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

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

import unnamed.BenAccountClickListener;
import unnamed.RequestBuilder;
import unnamed.UpdateDownloadTask;
import unnamed.LayoutClickListener;
import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.ActionClickListener;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.EditTextStyler;
import unnamed.KeyboardUtils;

public class OtherLocalBankBen extends Fragment
  implements ResponseListener
{
  /**
   * Static, so it is shared by all instances. submitRequest replaces it per request, onResponse
   * dismisses its progress dialog, and onDestroy clears it only when this instance is its
   * listener.
   */
  public static UpdateDownloadTask transferTask;

   @Nullable
   public Typeface bodyTypeface;

   @BindView(R.id.btnSub)
   Button btnSub;

   @BindView(R.id.edtAmount)
   NoMenuEditText edtAmount;
   @BindView(R.id.edtRemarks)
   NoMenuEditText edtRemarks;
   @BindView(R.id.edtKesCurrency)
   NoMenuEditText edtKesCurrency;

   @BindView(R.id.hdr_Back)
   ImageView hdrBack;

   @BindView(R.id.hdr_Title)
   TextView hdrTitle;
   @BindView(R.id.hdr_TitleForTransfer)
     TextView hdrTitleForTransfer;

   @BindView(R.id.hdr_Lay)
     RelativeLayout hdrLay;

   @Nullable
   public Typeface headerTypeface;

   @NonNull
   public String beneficiaryAccount;

   @NonNull
   public String beneficiaryBank;

   @NonNull
   public String beneficiaryName;


   /**
    * Read from the arguments in onCreateView. It decides the layout there, the branch taken in
    * validateForm, and which second request onResponse sends.
    */
   @NonNull
   public String currency;

   @NonNull
   public String transferMode;

   public RequestParams requestParams;

   /**
    * Overwritten by each parsed server reply. Its data and first field are forwarded to the next
    * fragment.
    */
   public SettingsStore response;

   @BindView(R.id.txt_AccntDetails)
   TextView txtAccntDetails;
   @BindView(R.id.txt_ConfirmDetails)
   TextView txtConfirmDetails;
   @BindView(R.id.txt_TransferDetails)
   TextView txtTransferDetails;


   @BindView(R.id.autoComToAccsSpin)
   AutoCompleteTextView autoComToAccsSpin;
   @BindView(R.id.autoComSelectCurrency)
   AutoCompleteTextView autoComSelectCurrency;
   @BindView(R.id.autoComSelectPurpose)
   AutoCompleteTextView autoComSelectPurpose;
   @NonNull
   public Unbinder unbinder;

   public final RequestBuilder requestBuilder = new RequestBuilder();

   /**
    * Set to a fixed value in onCreateView when the currency matches the constant checked there. It
    * is sent as a request field and forwarded to the upload screen.
    */
   @NonNull
   public String purpose;

   /**
    * Action code of the last request. onResponse relies on it to tell the first check reply from
    * the later submission reply.
    */
   @NonNull
   public String transferType;

    /**
     * Starts transferType at a fixed value until the first submitRequest call replaces it.
     */
    public OtherLocalBankBen()
  {
        transferType = StringDecryptor.decrypt(-106987055109629L);
        StringDecryptor.decrypt(-106991350076925L);
  }

  /**
   * Both currency branches run the same steps: the account, amount and remarks texts must pass
   * FormValidator.checkNonBlank (proceeding only on false). An amount equal to the compared
   * constant shows a message instead of submitting. Otherwise the first request is sent with
   * documentTypes[0].
   */
  public final void validateForm()
  {
     if(currency.equals(StringDecryptor.decrypt(-107747264321021L))) {
         String str[] = {autoComToAccsSpin.getText().toString(), edtAmount.getText().toString(), edtRemarks.getText().toString()};
         if (!FormValidator.checkNonBlank(getActivity(), str)) {

             if (edtAmount.getText().toString().equals(StringDecryptor.decrypt(-107768739157501L))) {
                 String str1 = StringDecryptor.decrypt(-107777329092093L);
                 AppUtils.showMessage(getActivity(), str1);
             } else {
                 submitRequest(ActionCodes.documentTypes[0]);
             }
         }
     } else {
         String str[] = {autoComToAccsSpin.getText().toString(),edtAmount.getText().toString(), edtRemarks.getText().toString()};
         if (!FormValidator.checkNonBlank(getActivity(), str))
         {

             if (edtAmount.getText().toString().equals(StringDecryptor.decrypt(-107962012685821L)))
             {
                 String str1 = StringDecryptor.decrypt(-107970602620413L);
                 AppUtils.showMessage(getActivity(), str1);
             }
             else
             {
                 submitRequest(ActionCodes.documentTypes[0]);

             }
         }
     }
  }

  @Override
  public final void onResponse(String str)
  {
    try
    {
      // Dismissed before any check, so the progress dialog closes on every path, including errors.
      transferTask.progressDialog.dismiss();
      if(str.isEmpty() || str.length() == 0){
          AppUtils.showGenericError(getActivity());
          return;
      } else if (str.equalsIgnoreCase(StringDecryptor.decrypt(-108193940919805L))) {
        AppUtils.handleSpecialResponse(getActivity());
        return;
      }
      response = new SettingsStore(getActivity(), str);
      // nullToEmpty lets missing fields count as empty. The generic error is shown only when both
      // the first and third fields are empty.
      if ((StringUtils.nullToEmpty(response.getFirstField()).length() == 0) && (StringUtils.nullToEmpty(response.getThirdField()).length() == 0))
      {
        AppUtils.showGenericError(getActivity());
        return;
      }
      if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-108232595625469L)))
      {
        str = response.getFirstField();
        AppUtils.showMessage(getActivity(), str);
    }

      else if ((response.getPreferredValue().length() == 0) || (response.getSecondField().length() != 0))
      {
        if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-108258365429245L)))
        {
          str = response.getFirstField();
          AppUtils.showMessage(getActivity(), str);
        }

        else
        {
          str = response.getFirstField();
          AppUtils.showMessage(getActivity(), str);

          return;
        }
      }
      else {
        if (response.getData().length() == 0)
        {
          AppUtils.showGenericError(getActivity());
          return;
        }
        // Any preferred value other than the success constant shows the data field as a message
        // and stops.
        if(!response.getPreferredValue().equals(StringDecryptor.decrypt(-108271250331133L))){
          str = response.getData();
          AppUtils.showMessage(getActivity(), str);
          return;
        }
          // Reply to the first request: the data field is parsed as a JSON object, and one of its
          // string values is compared with docUploadCodes[0].
          if (this.transferType.equals(ActionCodes.documentTypes[0]))
          {
            if(new JSONObject(response.getData()).
                    getString(StringDecryptor.decrypt(-108284135233021L)).
                    equals(Constants.docUploadCodes[0]))
            {
             // The upload screen replaces R.id.frame and goes on the back stack. It receives the
             // beneficiary details, the amount, remarks and purpose, the full data string, and two
             // values copied from this fragment's arguments.
             FragmentTransaction swiftTran = getActivity().getSupportFragmentManager().beginTransaction();
              Fragment swiftDoc = new LocalBankBenDocUploadFragment();
              Bundle extras = new Bundle();
              extras.putString(StringDecryptor.decrypt(-108352854709757L), this.beneficiaryName);
              extras.putString(StringDecryptor.decrypt(-108460228892157L), this.beneficiaryAccount);
              extras.putString(StringDecryptor.decrypt(-108546128238077L), this.currency);
              extras.putString(StringDecryptor.decrypt(-108606257780221L), this.beneficiaryBank);
              extras.putString(StringDecryptor.decrypt(-108657797387773L), this.response.getData());

              extras.putString(StringDecryptor.decrypt(-108722221897213L), (getArguments().getString(StringDecryptor.decrypt(-108760876602877L))));
              extras.putString(StringDecryptor.decrypt(-108799531308541L), this.currency);
              extras.putString(StringDecryptor.decrypt(-108876840719869L), edtRemarks.getText().toString());
              extras.putString(StringDecryptor.decrypt(-108911200458237L), purpose);
              extras.putString(StringDecryptor.decrypt(-108949855163901L), edtAmount.getText().toString());
              extras.putString(StringDecryptor.decrypt(-108979919934973L), (this.beneficiaryName));
              extras.putString(StringDecryptor.decrypt(-109027164575229L), StringDecryptor.decrypt(-109078704182781L));
              extras.putString(StringDecryptor.decrypt(-109151718626813L), (this.beneficiaryBank));
              extras.putString(StringDecryptor.decrypt(-109173193463293L), getArguments().getString(StringDecryptor.decrypt(-109263387776509L)));
              extras.putString(FieldKeys.modeKeys[0], this.transferMode);
              swiftDoc.setArguments(extras);
              swiftTran.addToBackStack(StringDecryptor.decrypt(-109353582089725L));
              swiftTran.replace(R.id.frame, swiftDoc, StringDecryptor.decrypt(-109418006599165L));
              swiftTran.commit();
              return;
            }
            else if (this.currency.equals(StringDecryptor.decrypt(-109422301566461L)))
            {
              submitRequest(ActionCodes.submitCodeA[0]);
              return;
            }
            else if (this.currency.equals(StringDecryptor.decrypt(-109443776402941L)))
            {
              submitRequest(ActionCodes.submitCodeB[0]);
              return;
            }
          }
        else {
          // Reply to the second request: the first field must itself be a JSON object. One of its
          // string values is forwarded along with the beneficiary details and remarks.
          JSONObject json = new JSONObject(response.getFirstField());
          FragmentTransaction confirmation = getActivity().getSupportFragmentManager().beginTransaction();
          Fragment confirmPage = new FundsTransferConfirmation();
          Bundle extras = new Bundle();
          extras.putString(StringDecryptor.decrypt(-109460956272125L), this.beneficiaryName);
          extras.putString(StringDecryptor.decrypt(-109568330454525L), this.beneficiaryAccount);
          extras.putString(StringDecryptor.decrypt(-109654229800445L), this.currency);
          extras.putString(StringDecryptor.decrypt(-109714359342589L), this.beneficiaryBank);
          extras.putString(StringDecryptor.decrypt(-109765898950141L), this.response.getData());
          extras.putString(StringDecryptor.decrypt(-109830323459581L), getArguments().getString(StringDecryptor.decrypt(-109868978165245L)));
          extras.putString(StringDecryptor.decrypt(-109907632870909L), this.currency);
          extras.putString(StringDecryptor.decrypt(-109984942282237L), json.getString(StringDecryptor.decrypt(-110057956726269L)));
          extras.putString(FieldKeys.modeKeys[0], this.transferMode);
          extras.putString(StringDecryptor.decrypt(-110130971170301L), this.edtRemarks.getText().toString());
          confirmPage.setArguments(extras);
          confirmation.addToBackStack(StringDecryptor.decrypt(-110165330908669L));
          confirmation.replace(R.id.frame, confirmPage, StringDecryptor.decrypt(-110229755418109L));
          confirmation.commit();
          return;
        }
      }
      return;
    }
    catch (Exception localException)
    {
      String str1 = AppUtils.TAG;
      AppUtils.showGenericError(getActivity());
    }
  }

  /**
   * Builds the request for the given action code and starts it asynchronously, so the result
   * arrives in onResponse. transferType is set first so that onResponse can identify the reply.
   */
  public final void submitRequest(String paramString)
  {
    try
    {
      this.transferType = paramString;
      this.requestParams = requestBuilder.build(getActivity(), paramString);
      // The first request sends account, amount, purpose, mode, name, bank and remarks. The second
      // sends the same fields plus beneficiaryKeys[5] with a fixed value, and nullToEmpty turns a
      // null transferMode into an empty string.
      if (this.transferType.equals(ActionCodes.documentTypes[0]))
      {
        this.requestParams.put(FieldKeys.beneficiaryKeys[4], this.beneficiaryAccount);
        this.requestParams.put(FieldKeys.beneficiaryKeys[2], this.edtAmount.getText().toString());
        this.requestParams.put(FieldKeys.beneficiaryKeys[7], this.purpose);
        this.requestParams.put(FieldKeys.modeKeys[0], StringUtils.nullToEmpty(this.transferMode));
        this.requestParams.put(FieldKeys.beneficiaryKeys[3], this.beneficiaryName);
        this.requestParams.put(FieldKeys.beneficiaryKeys[6], this.beneficiaryBank);
        this.requestParams.put(FieldKeys.beneficiaryKeys[0], this.edtRemarks.getText().toString());
      }
      else
      {
        this.requestParams.put(FieldKeys.beneficiaryKeys[0], this.edtRemarks.getText().toString());
        this.requestParams.put(FieldKeys.beneficiaryKeys[1], this.purpose);
        this.requestParams.put(FieldKeys.beneficiaryKeys[2], this.edtAmount.getText().toString());
        this.requestParams.put(FieldKeys.beneficiaryKeys[3], this.beneficiaryName);
        this.requestParams.put(FieldKeys.beneficiaryKeys[4], this.beneficiaryAccount);
        this.requestParams.put(FieldKeys.beneficiaryKeys[5], StringDecryptor.decrypt(-107888998241789L));
        this.requestParams.put(FieldKeys.beneficiaryKeys[6], this.beneficiaryBank);
        this.requestParams.put(FieldKeys.modeKeys[0], StringUtils.nullToEmpty(this.transferMode));
      }
      if (AppUtils.isNetworkAvailable(getActivity()))
      {
        // A new task replaces the shared reference, with this fragment as its listener.
        transferTask = new UpdateDownloadTask();
        transferTask.activity = getActivity();
        transferTask.listener = this;
        transferTask.execute(RequestParams.encode(this.requestParams));
        return;
      }
      // With no network only a notice is shown, and transferType keeps the code just set.
      AppUtils.showNoNetwork(getActivity());
      return;
    }
    catch (Exception localException)
    {
      String str = AppUtils.TAG;
      AppUtils.showGenericError(getActivity());
    }
  }

  @Override
  public final View onCreateView(@NonNull LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    AppUtils.prepareActivity(getActivity());

    View fragView = paramLayoutInflater.inflate(R.layout.fragment_layout_otherlocalbankben, paramViewGroup, false);
    this.unbinder = ButterKnife.bind(this, fragView);
    String typeface = Constants.FONT_NAMES[1];
    this.headerTypeface = AppUtils.loadTypeface(getActivity(), typeface);
    typeface = Constants.FONT_NAMES[2];
    this.bodyTypeface = AppUtils.loadTypeface(getActivity(), typeface);
    this.btnSub.setTypeface(this.headerTypeface);
    this.hdrTitle.setTypeface(this.headerTypeface);
    this.txtAccntDetails.setTypeface(this.headerTypeface);
    this.txtTransferDetails.setTypeface(this.headerTypeface);
    this.txtConfirmDetails.setTypeface(this.headerTypeface);
    this.autoComToAccsSpin.setTypeface(this.bodyTypeface);
    this.autoComSelectCurrency.setTypeface(this.bodyTypeface);
    this.autoComSelectPurpose.setTypeface(this.bodyTypeface);
    this.edtAmount.setTypeface(this.bodyTypeface);
    this.edtRemarks.setTypeface(this.bodyTypeface);
    this.edtKesCurrency.setTypeface(this.bodyTypeface);
    // The remarks field length limit comes from a resource integer, and the amount field gets an
    // amount-specific input setup.
    AppUtils.setMaxLength(this.edtRemarks, getResources().getInteger(R.integer.maxRmkLength));
    AppUtils.setupAmountInput(this.edtAmount, true, getActivity());
    EditTextStyler.apply(new NoMenuEditText[] { this.edtAmount }, getActivity());
    this.btnSub.setText(getResources().getString(R.string.bentrf_btntrf));
    this.beneficiaryAccount = getArguments().getString(StringDecryptor.decrypt(-106999940011517L));
    this.beneficiaryBank = getArguments().getString(StringDecryptor.decrypt(-107085839357437L));
    this.currency = getArguments().getString(StringDecryptor.decrypt(-107137378964989L));
    this.hdrTitle.setText(getArguments().getString(StringDecryptor.decrypt(-107197508507133L)));

      this.hdrBack.setVisibility(View.INVISIBLE);
      this.hdrBack.setVisibility(View.INVISIBLE);
      this.hdrTitle.setVisibility(View.GONE);
      this.hdrTitleForTransfer.setVisibility(View.VISIBLE);
      this.hdrTitleForTransfer.setText(getArguments().getString(StringDecryptor.decrypt(-107236163212797L)));
      this.hdrTitleForTransfer.setTypeface(this.headerTypeface);
    // For the matching currency the fixed-currency field is shown, both pickers are hidden and
    // purpose is set to a fixed value. Otherwise the currency picker is shown and the purpose
    // picker keeps its layout visibility.
    if(currency.equals(StringDecryptor.decrypt(-107274817918461L))){
      this.edtKesCurrency.setVisibility(View.VISIBLE);
      this.autoComSelectCurrency.setVisibility(View.GONE);
      this.autoComSelectPurpose.setVisibility(View.GONE);

      this.purpose = StringDecryptor.decrypt(-107291997787645L);
    } else {
      this.edtKesCurrency.setVisibility(View.GONE);
      this.autoComSelectCurrency.setVisibility(View.VISIBLE);
    }

    // Each picker gets its own listener class constructed with this fragment and an int argument.
    autoComToAccsSpin.setOnClickListener(new BenAccountClickListener(this,3));
    autoComSelectCurrency.setOnClickListener(new LayoutClickListener(this,4));
    autoComSelectPurpose.setOnClickListener(new ActionClickListener(this,2));
    return fragView;
  }

  @Override
  public void onDestroyView()
  {
    // Releases the ButterKnife bindings when the view is destroyed. The null check covers the case
    // where onCreateView never completed binding.
    super.onDestroyView();
    if (this.unbinder != null) {
      this.unbinder.unbind();
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Clears the shared task only when this instance owns it, so another instance's pending
    // request is not dropped.
    if (transferTask != null && transferTask.listener == this) {
      transferTask = null;
    }
  }

  @OnClick
  public void onViewClicked(View paramView)
  {
    try
    {
      // The keyboard is hidden for any bound click, but only btnSub goes on to validation.
      // Exceptions from validation are swallowed silently.
      KeyboardUtils.hideKeyboard(getActivity());
      if (paramView.getId() != R.id.btnSub) {
        return;
      }
      validateForm();
      return;
    }
    catch (Exception localException)
    {
    }
  }


}
