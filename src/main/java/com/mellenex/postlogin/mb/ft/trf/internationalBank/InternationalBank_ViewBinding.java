/*
 * Wires an InternationalBank to its layout: each field is found by id with
 * ViewFinder.findRequiredView and cast with ViewFinder.castView to its type. Two views get click
 * listeners: hdrBack gets a BankClickListener and btnSub gets a SubmitClickListener, and both
 * forward to target.onViewClicked.
 */
package com.mellenex.postlogin.mb.ft.trf.internationalBank;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class InternationalBank_ViewBinding implements Unbinder {
  @UiThread
  public InternationalBank_ViewBinding(InternationalBank target, View source) {
    // The header back view is held in a local variable so the same object is cast into hdrBack and
    // given the click listener.
    View hdrBackView = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(hdrBackView, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView.setOnClickListener(new BankClickListener(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    // autoComToAccsSpin and autoCompleteTransferType are the views into which
    // AccountSpinnerListener and TransferTypeListener write the chosen names.
    target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'"), R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
    target.autoCompleteTransferType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoCompleteTransferType, "field 'autoCompleteTransferType'"), R.id.autoCompleteTransferType, "field 'autoCompleteTransferType'", AutoCompleteTextView.class);
    target.txtAccntDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAccntDetails, "field 'txtAccntDetails'"), R.id.txtAccntDetails, "field 'txtAccntDetails'", TextView.class);
    target.txtTransferDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTransferDetails, "field 'txtTransferDetails'"), R.id.txtTransferDetails, "field 'txtTransferDetails'", TextView.class);
    target.txtConfirmDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtConfirmDetails, "field 'txtConfirmDetails'"), R.id.txtConfirmDetails, "field 'txtConfirmDetails'", TextView.class);
    // Like hdrBack, btnSub is kept as a local variable for both its cast and its
    // SubmitClickListener.
    View btnSubView = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(btnSubView, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView.setOnClickListener(new SubmitClickListener(target));
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
