/*
 * Binds ChequeBook's views by id and wires its two clickable views. Each view is found with
 * ViewFinder.findRequiredView and cast to its field type, with a description string for each
 * lookup; hdrBack and btnSub also get listeners that call ChequeBook.onViewClicked, so click
 * handling depends on this constructor having run.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class ChequeBook_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread and needs every listed id in source; the listeners are the package-level
   * HdrBackClickListener and BtnSubClickListener, which take a ChequeBook.
   */
  @UiThread
  public ChequeBook_ViewBinding(ChequeBook target, View source) {
    View view;
    // One view reference serves both the cast and the listener, so the field and the click source
    // are the same view.
    view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new HdrBackClickListener(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new BtnSubClickListener(target));
    target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'"), R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
    target.autoComLeafNumbers = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComLeafNumbers, "field 'autoComLeafNumbers'"), R.id.autoComLeafNumbers, "field 'autoComLeafNumbers'", AutoCompleteTextView.class);
    target.edtCheckCount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtCheckCount, "field 'edtCheckCount'"), R.id.edtCheckCount, "field 'edtCheckCount'", NoMenuEditText.class);
    target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
  }

  @Override
  public void unbind() {
    // no references are kept here to release
  }
}
