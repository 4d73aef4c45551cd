/*
 * Wires the PesaLink update screen's views into the target's fields and click listeners when the
 * binding is constructed. Each required view is looked up in the source view, cast to its widget
 * type and stored on the target. The hdr_back, btn_sub and tv_action views each get a listener
 * that calls the target's onViewClicked with the clicked view.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class PesaLinkUpdateActivity_ViewBinding implements Unbinder {
  @UiThread
  public PesaLinkUpdateActivity_ViewBinding(PesaLinkUpdateActivity target, View source) {
    // Reused for views that need both a field and a listener, so the listener goes on the same
    // view that was stored.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new PesaLinkUpdateHdrBackClickListener(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new BtnSubClickListener(target));
    // The quoted descriptions are passed with each lookup and cast, naming the field or method the
    // view serves.
    target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.auto_com_to_accs_spin, "field 'autoComToAccsSpin'"), R.id.auto_com_to_accs_spin, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
    target.edtMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_mobile_number, "field 'edtMobileNumber'"), R.id.edt_mobile_number, "field 'edtMobileNumber'", NoMenuEditText.class);
    target.edtCardNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_card_number, "field 'edtCardNumber'"), R.id.edt_card_number, "field 'edtCardNumber'", NoMenuEditText.class);
    target.cardExpriryDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_expriry_date, "field 'cardExpriryDate'"), R.id.card_expriry_date, "field 'cardExpriryDate'", NoMenuEditText.class);
    // tv_action is not stored in a field; only its click listener is attached.
    ViewFinder.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'").setOnClickListener(new ActionClickListener(target));
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
