/*
 * Connects a PesaLinkSendAccountActivity to its inflated layout. The constructor finds each view
 * by id under source, casts it to the widget type of the matching activity field and stores it
 * there. Five controls (header back, submit, next and the by-ben and by-non-ben layouts) also get
 * click listeners, and all of them forward to the one onViewClicked method on the activity. The
 * constructor must run on the UI thread once the layout holding every listed id is present under
 * source, and before the activity reads any of these fields.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class PesaLinkSendAccountActivity_ViewBinding implements Unbinder {
  /**
   * Only the constructor does any work: every assignment writes directly into target, so each
   * bound field must be visible from this package, and each listener built here keeps its own
   * reference to target.
   */
  @UiThread
  public PesaLinkSendAccountActivity_ViewBinding(PesaLinkSendAccountActivity target, View source) {
    View view;
    // For clickable controls the view is looked up once into the reused local and then used for
    // both the typed field and the listener; the description text names the field and handler and
    // is passed to ViewFinder with the id.
    view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.findRequiredViewAsType(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    // Each control gets its own small listener class, but they all call the same onViewClicked, so
    // the activity can only tell them apart by the view it receives.
    view.setOnClickListener(new HdrBackClickListener(target));
    // Views without a handler are found and cast in one nested call; the id is passed to both
    // steps and both copies must match.
    target.hdrTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    // Submit, next and the two option layouts further down repeat the back button's three steps:
    // find the view, cast it into the field, attach a listener.
    view = ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.findRequiredViewAsType(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new SubmitClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = ViewFinder.findRequiredViewAsType(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view.setOnClickListener(new NextClickListener(target));
    // These lookups depend on nothing but source and each writes only its own field, so their
    // order has no effect on the result.
    target.autoComToAccsSpin = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.auto_com_to_accs_spin, "field 'autoComToAccsSpin'"), R.id.auto_com_to_accs_spin, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
    target.autoComBankName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.auto_com_bank_name, "field 'autoComBankName'"), R.id.auto_com_bank_name, "field 'autoComBankName'", AutoCompleteTextView.class);
    // Amount and remarks are bound twice, once under the plain ids and once under the _non_ben
    // ids, each as the NoMenuEditText type from the utils package.
    target.edtAmount = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    target.edtRemarks = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.edtAmountNonBen = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edt_amount_non_ben, "field 'edtAmountNonBen'"), R.id.edt_amount_non_ben, "field 'edtAmountNonBen'", NoMenuEditText.class);
    target.edtRemarksNonBen = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edt_remarks_non_ben, "field 'edtRemarksNonBen'"), R.id.edt_remarks_non_ben, "field 'edtRemarksNonBen'", NoMenuEditText.class);
    target.layoutAmountDesc = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.layout_amount_desc, "field 'layoutAmountDesc'"), R.id.layout_amount_desc, "field 'layoutAmountDesc'", LinearLayout.class);
    // The by-ben and by-non-ben layouts are RelativeLayouts with listeners; their matching
    // TextViews and ImageViews are bound further down without any.
    view = ViewFinder.findRequiredView(source, R.id.layout_by_ben, "field 'layoutByBen' and method 'onViewClicked'");
    target.layoutByBen = ViewFinder.findRequiredViewAsType(view, R.id.layout_by_ben, "field 'layoutByBen'", RelativeLayout.class);
    view.setOnClickListener(new ByBenClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.layout_by_non_ben, "field 'layoutByNonBen' and method 'onViewClicked'");
    target.layoutByNonBen = ViewFinder.findRequiredViewAsType(view, R.id.layout_by_non_ben, "field 'layoutByNonBen'", RelativeLayout.class);
    view.setOnClickListener(new ByNonBenClickListener(target));
    target.textByNonBen = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.text_by_non_ben, "field 'textByNonBen'"), R.id.text_by_non_ben, "field 'textByNonBen'", TextView.class);
    target.txtBenDetails = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.txt_ben_details, "field 'txtBenDetails'"), R.id.txt_ben_details, "field 'txtBenDetails'", TextView.class);
    target.txtAccntDetails = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.txt_accnt_details, "field 'txtAccntDetails'"), R.id.txt_accnt_details, "field 'txtAccntDetails'", TextView.class);
    target.textByBen = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.text_by_ben, "field 'textByBen'"), R.id.text_by_ben, "field 'textByBen'", TextView.class);
    target.imgByNonBen = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.img_by_non_ben, "field 'imgByNonBen'"), R.id.img_by_non_ben, "field 'imgByNonBen'", ImageView.class);
    target.imgByBen = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.img_by_ben, "field 'imgByBen'"), R.id.img_by_ben, "field 'imgByBen'", ImageView.class);
    target.layoutDetails = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.layout_details, "field 'layoutDetails'"), R.id.layout_details, "field 'layoutDetails'", LinearLayout.class);
    target.layoutAccountNumber = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.layout_account_number, "field 'layoutAccountNumber'"), R.id.layout_account_number, "field 'layoutAccountNumber'", LinearLayout.class);
    // Mobile number is bound under two separate ids, once as a NoMenuEditText and once as an
    // AutoCompleteTextView.
    target.edtMobileNumber = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.edt_mobile_number, "field 'edtMobileNumber'"), R.id.edt_mobile_number, "field 'edtMobileNumber'", NoMenuEditText.class);
    target.autoComMobileNumber = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(source, R.id.auto_com_mobile_number, "field 'autoComMobileNumber'"), R.id.auto_com_mobile_number, "field 'autoComMobileNumber'", AutoCompleteTextView.class);
  }

  /**
   * The listeners set in the constructor remain on the views after this returns, so those views
   * keep referring to the activity until the views themselves are released.
   */
  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
