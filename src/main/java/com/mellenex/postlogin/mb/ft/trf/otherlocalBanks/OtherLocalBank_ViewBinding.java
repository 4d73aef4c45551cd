/*
 * Binds the OtherLocalBank screen's fields to views under source by resource id, casting each view
 * to its widget type. Two views get click listeners: hdrBack gets BankBackClickListener and btnSub
 * gets BankSubmitClickListener. Both listeners forward to the same onViewClicked, each passing the
 * clicked view.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class OtherLocalBank_ViewBinding implements Unbinder {
  @UiThread
  public OtherLocalBank_ViewBinding(OtherLocalBank target, View source) {
    // The local view is reused: first for hdrBack, then reassigned for btnSub. Each time it serves
    // both the field cast and the listener registration.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.hdr_Back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdr_Back, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new BankBackClickListener(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_Title, "field 'hdrTitle'"), R.id.hdr_Title, "field 'hdrTitle'", TextView.class);
    target.hdrTitleForTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_TitleForTransfer, "field 'hdrTitleForTransfer'"), R.id.hdr_TitleForTransfer, "field 'hdrTitleForTransfer'", TextView.class);
    target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'"), R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
    // autoCompleteTransferType and autoCompleteType are filled by
    // OtherLocalBankTransferTypeListener and OtherLocalBankTypeListener. autoCompleteType is also
    // made visible by OtherLocalBankAccountDialogListener.
    target.autoCompleteTransferType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoCompleteTransferType, "field 'autoCompleteTransferType'"), R.id.autoCompleteTransferType, "field 'autoCompleteTransferType'", AutoCompleteTextView.class);
    target.autoCompleteType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoCompleteType, "field 'autoCompleteType'"), R.id.autoCompleteType, "field 'autoCompleteType'", AutoCompleteTextView.class);
    target.txtAccntDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_AccntDetails, "field 'txtAccntDetails'"), R.id.txt_AccntDetails, "field 'txtAccntDetails'", TextView.class);
    target.txtTransferDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_TransferDetails, "field 'txtTransferDetails'"), R.id.txt_TransferDetails, "field 'txtTransferDetails'", TextView.class);
    target.txtConfirmDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_ConfirmDetails, "field 'txtConfirmDetails'"), R.id.txt_ConfirmDetails, "field 'txtConfirmDetails'", TextView.class);
    // disclaimerdata is bound here, while OtherLocalBankBen_ViewBinding binds no such field.
    target.disclaimerdata = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.disclaimerdata, "field 'disclaimerdata'"), R.id.disclaimerdata, "field 'disclaimerdata'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    // Because both listeners call onViewClicked, clicks on hdrBack and on btnSub reach one method,
    // with the clicked view as its argument.
    view.setOnClickListener(new BankSubmitClickListener(target));
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
