/*
 * Connects each bound field of the upload fragment to its view in the inflated layout;
 * ButterKnife.bind in onCreateView runs it. Each assignment finds the view by id in source, casts
 * it to the field's declared type and passes a text naming the field.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Implements Unbinder so that it can serve as the value ButterKnife.bind returns, which the
 * fragment keeps in its unbinder field.
 */
public class LocalBankNonBenDocUploadFragment_ViewBinding implements Unbinder {
  /**
   * Every field is set inside the constructor, so the fragment's views can be used as soon as it
   * returns; the annotation marks it for the UI thread.
   */
  @UiThread
  public LocalBankNonBenDocUploadFragment_ViewBinding(LocalBankNonBenDocUploadFragment target, View source) {
    target.txtUploadDocument = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtUploadDocument, "field 'txtUploadDocument'"), R.id.txtUploadDocument, "field 'txtUploadDocument'", TextView.class);
    target.txtUploadDocument1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtUploadDocument1, "field 'txtUploadDocument1'"), R.id.txtUploadDocument1, "field 'txtUploadDocument1'", TextView.class);
    target.txtUploadDocument2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtUploadDocument2, "field 'txtUploadDocument2'"), R.id.txtUploadDocument2, "field 'txtUploadDocument2'", TextView.class);
    target.txtUploadDocument3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtUploadDocument3, "field 'txtUploadDocument3'"), R.id.txtUploadDocument3, "field 'txtUploadDocument3'", TextView.class);
    target.txtUploadDocument4 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtUploadDocument4, "field 'txtUploadDocument4'"), R.id.txtUploadDocument4, "field 'txtUploadDocument4'", TextView.class);
    target.txtInfor = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtInfor, "field 'txtInfor'"), R.id.txtInfor, "field 'txtInfor'", TextView.class);
    target.txtdisc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtdisc, "field 'txtdisc'"), R.id.txtdisc, "field 'txtdisc'", TextView.class);
    // Names and ids differ here: layoutSelectDocument takes id layoutSelectDocument1, and
    // layoutSelectDocument1 takes layoutSelectDocument2.
    target.layoutSelectDocument = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutSelectDocument1, "field 'layoutSelectDocument'"), R.id.layoutSelectDocument1, "field 'layoutSelectDocument'", LinearLayout.class);
    target.layoutSelectDocument1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutSelectDocument2, "field 'layoutSelectDocument1'"), R.id.layoutSelectDocument2, "field 'layoutSelectDocument1'", LinearLayout.class);
    target.imageDocument = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.imageDocument, "field 'imageDocument'"), R.id.imageDocument, "field 'imageDocument'", TextView.class);
    // The labels use the same offset: imageDocument1 to imageDocument4 take ids imageDocument2 to
    // imageDocument5, matching the pairs in the fragment's @BindView annotations.
    target.imageDocument1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.imageDocument2, "field 'imageDocument1'"), R.id.imageDocument2, "field 'imageDocument1'", TextView.class);
    target.imageDocument2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.imageDocument3, "field 'imageDocument2'"), R.id.imageDocument3, "field 'imageDocument2'", TextView.class);
    target.imageDocument3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.imageDocument4, "field 'imageDocument3'"), R.id.imageDocument4, "field 'imageDocument3'", TextView.class);
    target.imageDocument4 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.imageDocument5, "field 'imageDocument4'"), R.id.imageDocument5, "field 'imageDocument4'", TextView.class);
    // The submit button is cast to Button to match its declared field type, while the other fields
    // are TextView or LinearLayout.
    target.btnSubmitDocument = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btnSubmitDocument, "field 'btnSubmitDocument'"), R.id.btnSubmitDocument, "field 'btnSubmitDocument'", Button.class);
  }

  /**
   * After unbind the fragment's fields stay set, because the method leaves them untouched.
   */
  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
