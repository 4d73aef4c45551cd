/*
 * Wires the OtherLocalBankBen screen to its inflated layout. Each screen field is filled by
 * looking up a view under source by its resource id and casting it to the widget type the field
 * expects. The quoted strings name the field being bound and, for btnSub, also the click method.
 * btnSub is the only view given a click listener: BenSubmitClickListener, which sends its clicks
 * to the screen's onViewClicked.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class OtherLocalBankBen_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread and does all of the binding at once. source has to be the inflated
   * layout that holds every id listed below.
   */
  @UiThread
  public OtherLocalBankBen_ViewBinding(OtherLocalBankBen target, View source) {
    // hdrLay, hdrBack, hdrTitle and hdrTitleForTransfer come from the header ids. Here hdrBack
    // gets no listener, unlike in OtherLocalBank_ViewBinding.
    target.hdrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_Lay, "field 'hdrLay'"), R.id.hdr_Lay, "field 'hdrLay'", RelativeLayout.class);
    target.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_Back, "field 'hdrBack'"), R.id.hdr_Back, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_Title, "field 'hdrTitle'"), R.id.hdr_Title, "field 'hdrTitle'", TextView.class);
    target.hdrTitleForTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_TitleForTransfer, "field 'hdrTitleForTransfer'"), R.id.hdr_TitleForTransfer, "field 'hdrTitleForTransfer'", TextView.class);
    // autoComToAccsSpin, autoComSelectCurrency and, further down, autoComSelectPurpose are the
    // fields that this screen's account, currency and purpose dialog listeners write chosen labels
    // into.
    target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'"), R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
    target.autoComSelectCurrency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComSelectCurrency, "field 'autoComSelectCurrency'"), R.id.autoComSelectCurrency, "field 'autoComSelectCurrency'", AutoCompleteTextView.class);
    // edtAmount, edtRemarks and later edtKesCurrency are cast to NoMenuEditText rather than a
    // plain EditText.
    target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    // view is kept in a local so the same found view serves both the field cast and the listener
    // registration.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    // The listener holds the screen as its target and calls target.onViewClicked(v), so
    // onViewClicked receives btnSub itself.
    view.setOnClickListener(new BenSubmitClickListener(target));
    target.txtAccntDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_AccntDetails, "field 'txtAccntDetails'"), R.id.txt_AccntDetails, "field 'txtAccntDetails'", TextView.class);
    target.txtTransferDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_TransferDetails, "field 'txtTransferDetails'"), R.id.txt_TransferDetails, "field 'txtTransferDetails'", TextView.class);
    target.txtConfirmDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_ConfirmDetails, "field 'txtConfirmDetails'"), R.id.txt_ConfirmDetails, "field 'txtConfirmDetails'", TextView.class);
    target.edtKesCurrency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtKesCurrency, "field 'edtKesCurrency'"), R.id.edtKesCurrency, "field 'edtKesCurrency'", NoMenuEditText.class);
    target.autoComSelectPurpose = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComSelectPurpose, "field 'autoComSelectPurpose'"), R.id.autoComSelectPurpose, "field 'autoComSelectPurpose'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
