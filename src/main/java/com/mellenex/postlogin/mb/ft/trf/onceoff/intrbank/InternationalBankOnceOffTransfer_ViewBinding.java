/*
 * Binds each view field of InternationalBankOnceOffTransfer by id within the given source view and
 * installs the two click listeners. For every id the constructor fetches the view with
 * findRequiredView, casts it with findRequiredViewAsType, and stores it on target. The back header
 * and the submit button each reuse the same View variable, so the looked-up view gets both the
 * field assignment and a listener that forwards to onViewClicked. Each lookup carries a
 * description naming the field, and for the clickable views also the method, that the id serves.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.intrbank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class InternationalBankOnceOffTransfer_ViewBinding implements Unbinder {
  @UiThread
  public InternationalBankOnceOffTransfer_ViewBinding(InternationalBankOnceOffTransfer target, View source) {
    View view;
    // hdr_back is looked up once and reused: that view is cast for the field and also given a
    // HdrBackClickListener.
    view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.findRequiredViewAsType(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new HdrBackClickListener(target));
    target.hdrTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.frmHeaderTitle, "field 'frmHeaderTitle'"), R.id.frmHeaderTitle, "field 'frmHeaderTitle'", TextView.class);
    target.tvSrcAccType = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tvSrcAccType, "field 'tvSrcAccType'"), R.id.tvSrcAccType, "field 'tvSrcAccType'", TextView.class);
    target.tvSelSrcAccNo = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.tvSelSrcAccNo, "field 'tvSelSrcAccNo'"), R.id.tvSelSrcAccNo, "field 'tvSelSrcAccNo'", TextView.class);
    target.change = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.change, "field 'change'"), R.id.change, "field 'change'", TextView.class);
    // onCreate and runTransfer use all ten inputs bound here without null checks, so each
    // assignment has to succeed for those methods to work.
    target.edtBenName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edtBenName, "field 'edtBenName'"), R.id.edtBenName, "field 'edtBenName'", NoMenuEditText.class);
    target.edtNickName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edtNickName, "field 'edtNickName'"), R.id.edtNickName, "field 'edtNickName'", NoMenuEditText.class);
    target.edtBenAcc = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edtBenAcc, "field 'edtBenAcc'"), R.id.edtBenAcc, "field 'edtBenAcc'", NoMenuEditText.class);
    target.edtBankName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edtBankName, "field 'edtBankName'"), R.id.edtBankName, "field 'edtBankName'", NoMenuEditText.class);
    target.edtSwiftCd = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edtSwiftCd, "field 'edtSwiftCd'"), R.id.edtSwiftCd, "field 'edtSwiftCd'", NoMenuEditText.class);
    target.edtBankCorrespCd = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edtBankCorrespCd, "field 'edtBankCorrespCd'"), R.id.edtBankCorrespCd, "field 'edtBankCorrespCd'", NoMenuEditText.class);
    target.edtAddr = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edtAddr, "field 'edtAddr'"), R.id.edtAddr, "field 'edtAddr'", NoMenuEditText.class);
    target.edtCountryName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edtCountryName, "field 'edtCountryName'"), R.id.edtCountryName, "field 'edtCountryName'", NoMenuEditText.class);
    target.edtAmount = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    target.edtRemarks = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    // btnSub follows the hdr_back pattern but with SubmitClickListener. Both listeners call the
    // same onViewClicked, which tells them apart by view id.
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.findRequiredViewAsType(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new SubmitClickListener(target));
    target.recentTrxLay = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.recentTrxLay, "field 'recentTrxLay'"), R.id.recentTrxLay, "field 'recentTrxLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
