/*
 * Wires InternationalBankTransferDetails to its inflated layout. For each @BindView field, it
 * finds the view by id with ViewFinder.findRequiredView and casts it with ViewFinder.castView to
 * the field's type, passing text that names the field. The submit button also gets a
 * DetailsClickListener, which sends its clicks to onViewClicked. The constructor is marked
 * @UiThread and sets every field before the fragment uses any of them.
 */
package com.mellenex.postlogin.mb.ft.trf.internationalBank;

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

public class InternationalBankTransferDetails_ViewBinding implements Unbinder {
  /**
   * Runs inside ButterKnife.bind, so all sixteen fields are set by the time onCreateView reaches
   * its try block.
   */
  @UiThread
  public InternationalBankTransferDetails_ViewBinding(InternationalBankTransferDetails target, View source) {
    // btnSub's view is kept in a local variable because it is both cast into the field and given
    // the click listener.
    View btnSubView = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(btnSubView, R.id.btnSub, "field 'btnSub'", Button.class);
    // This listener is the route for submit clicks: DetailsClickListener calls
    // target.onViewClicked, which hides the keyboard and runs validateFields.
    btnSubView.setOnClickListener(new DetailsClickListener(target));
    target.hdrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrLay, "field 'hdrLay'"), R.id.hdrLay, "field 'hdrLay'", RelativeLayout.class);
    target.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack'"), R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    // autoComToAccsSpin, autoComSelectCurrency, edtBankName and edtBranchName are also written by
    // the dialog listeners in this package, so they must be bound before those dialogs open.
    target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'"), R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
    target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.edtToAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtToAcc, "field 'edtToAcc'"), R.id.edtToAcc, "field 'edtToAcc'", NoMenuEditText.class);
    target.edtbeneficiaryName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtbeneficiaryName, "field 'edtbeneficiaryName'"), R.id.edtbeneficiaryName, "field 'edtbeneficiaryName'", NoMenuEditText.class);
    target.autoComSelectCurrency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComSelectCurrency, "field 'autoComSelectCurrency'"), R.id.autoComSelectCurrency, "field 'autoComSelectCurrency'", AutoCompleteTextView.class);
    target.edtSwiftCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSwiftCode, "field 'edtSwiftCode'"), R.id.edtSwiftCode, "field 'edtSwiftCode'", NoMenuEditText.class);
    target.edtBankName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBankName, "field 'edtBankName'"), R.id.edtBankName, "field 'edtBankName'", NoMenuEditText.class);
    target.edtBranchName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBranchName, "field 'edtBranchName'"), R.id.edtBranchName, "field 'edtBranchName'", NoMenuEditText.class);
    target.txtTransferDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTransferDetails, "field 'txtTransferDetails'"), R.id.txtTransferDetails, "field 'txtTransferDetails'", TextView.class);
    target.txtConfirmDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtConfirmDetails, "field 'txtConfirmDetails'"), R.id.txtConfirmDetails, "field 'txtConfirmDetails'", TextView.class);
    target.txtAccntDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAccntDetails, "field 'txtAccntDetails'"), R.id.txtAccntDetails, "field 'txtAccntDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
