/*
 * Binds an AddBeneficiaryMenus screen to its layout: each required view is found in source by id,
 * cast to the type of the matching field and assigned to that field, and three views get click
 * listeners. The header back icon, the submit button and the contact image all route to one
 * onViewClicked(View), so the clicked view is what tells them apart. Besides the beneficiary text
 * fields, the binding supplies the account chooser, the mobile-number row, the no-banks message
 * and the scrolling field container. The constructor is marked for the UI thread and runs before
 * the screen touches any bound field.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class AddBeneficiaryMenus_ViewBinding implements Unbinder {
  @UiThread
  public AddBeneficiaryMenus_ViewBinding(AddBeneficiaryMenus target, View source) {
    View view;
    // The looked-up view is kept in a local so one instance receives both the field assignment and
    // its click listener.
    view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new AddBeneficiaryMenusHdrBackListener(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'"), R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
    target.edtBenAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBenAcc, "field 'edtBenAcc'"), R.id.edtBenAcc, "field 'edtBenAcc'", NoMenuEditText.class);
    target.edtBenName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBenName, "field 'edtBenName'"), R.id.edtBenName, "field 'edtBenName'", NoMenuEditText.class);
    target.edtBenNickName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBenNickName, "field 'edtBenNickName'"), R.id.edtBenNickName, "field 'edtBenNickName'", NoMenuEditText.class);
    target.edtBankName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBankName, "field 'edtBankName'"), R.id.edtBankName, "field 'edtBankName'", NoMenuEditText.class);
    target.edtBranchName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBranchName, "field 'edtBranchName'"), R.id.edtBranchName, "field 'edtBranchName'", NoMenuEditText.class);
    target.edtBenMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBenMobileNumber, "field 'edtBenMobileNumber'"), R.id.edtBenMobileNumber, "field 'edtBenMobileNumber'", NoMenuEditText.class);
    // The mobile-number row is bound as its own RelativeLayout, separate from the edit text inside
    // it, giving the screen a handle on the whole row and not only the input.
    target.layoutMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutMobileNumber, "field 'layoutMobileNumber'"), R.id.layoutMobileNumber, "field 'layoutMobileNumber'", RelativeLayout.class);
    target.edtSwiftCd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSwiftCd, "field 'edtSwiftCd'"), R.id.edtSwiftCd, "field 'edtSwiftCd'", NoMenuEditText.class);
    // The submit button field btnSub is looked up under the btnLogin id, so the layout must give
    // the submit button that id.
    view = ViewFinder.findRequiredView(source, R.id.btnLogin, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnLogin, "field 'btnSub'", Button.class);
    view.setOnClickListener(new AddBeneficiaryMenusSubmitListener(target));
    target.textNoBanks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textNoBanks, "field 'textNoBanks'"), R.id.textNoBanks, "field 'textNoBanks'", TextView.class);
    target.layoutFields = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutFields, "field 'layoutFields'"), R.id.layoutFields, "field 'layoutFields'", NestedScrollView.class);
    // The contact image gets only a listener; no field on the screen keeps a reference to it.
    ViewFinder.findRequiredView(source, R.id.imgContact, "method 'onViewClicked'").setOnClickListener(new AddBeneficiaryMenusViewClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
