/*
 * Fills each view field of TransactionLimitActivity from the inflated layout by id and attaches
 * click handling to the header back button and the submit button. Both attached listeners call the
 * same onViewClicked, which tells them apart by view id. Every lookup goes through ViewFinder with
 * text naming the field, and the constructor is marked to run on the UI thread.
 */
package com.mellenex.postlogin.mb.ft.trf;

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

public class TransactionLimitActivity_ViewBinding implements Unbinder {
  @UiThread
  public TransactionLimitActivity_ViewBinding(TransactionLimitActivity target, View source) {
    // Reused for the two views that need both a field and a listener, so the same found view is
    // cast into the field and then given its listener.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new BackClickListener(target));
    // Views without a listener are found and cast in a single expression, with the id and the
    // field-name text passed to both ViewFinder calls.
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.txtDisclaimer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_disclaimer, "field 'txtDisclaimer'"), R.id.txt_disclaimer, "field 'txtDisclaimer'", TextView.class);
    target.txtDisclaimerValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_disclaimer_value, "field 'txtDisclaimerValue'"), R.id.txt_disclaimer_value, "field 'txtDisclaimerValue'", TextView.class);
    target.txtNotes = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_notes, "field 'txtNotes'"), R.id.txt_notes, "field 'txtNotes'", TextView.class);
    target.txtnotesValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_notes_value, "field 'txtnotesValue'"), R.id.txt_notes_value, "field 'txtnotesValue'", TextView.class);
    target.layoutDisclaimerNotes = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_disclaimer_notes, "field 'layoutDisclaimerNotes'"), R.id.layout_disclaimer_notes, "field 'layoutDisclaimerNotes'", RelativeLayout.class);
    // Same pattern as the back button: the found submit view is stored in its field and receives
    // SubmitClickListener.
    view = ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new SubmitClickListener(target));
    target.autoComSourceAccount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoCom_source_account, "field 'autoComSourceAccount'"), R.id.autoCom_source_account, "field 'autoComSourceAccount'", AutoCompleteTextView.class);
    target.automServiceType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autom_service_type, "field 'automServiceType'"), R.id.autom_service_type, "field 'automServiceType'", AutoCompleteTextView.class);
    target.autoComCurrency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoCom_currency, "field 'autoComCurrency'"), R.id.autoCom_currency, "field 'autoComCurrency'", AutoCompleteTextView.class);
    // The two limit inputs are bound as NoMenuEditText, the type the activity's fields declare.
    target.edtDailyLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_daily_limit, "field 'edtDailyLimit'"), R.id.edt_daily_limit, "field 'edtDailyLimit'", NoMenuEditText.class);
    target.edtTransactionLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_transaction_limit, "field 'edtTransactionLimit'"), R.id.edt_transaction_limit, "field 'edtTransactionLimit'", NoMenuEditText.class);
  }

  

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
