/*
 * Wires an AddBenBillerForm to its inflated layout: each required view is looked up in source by
 * id, cast to the widget type of the form's field and stored there, and three clickable views get
 * listeners. Those three listeners, for the header back icon, the login button and clickLayout,
 * all call the form's single onViewClicked(View), so the passed view is what separates them. The
 * constructor is marked for the UI thread and must run after the layout is inflated and before the
 * form reads any of these fields.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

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

public class AddBenBillerForm_ViewBinding implements Unbinder {
  @UiThread
  public AddBenBillerForm_ViewBinding(AddBenBillerForm target, View source) {
    View view;
    // The view is kept in a local so the same instance gets both the field cast and the click
    // listener.
    view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new AddBenBillerFormHdrBackListener(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.autoComBiller = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComBiller, "field 'autoComBiller'"), R.id.autoComBiller, "field 'autoComBiller'", AutoCompleteTextView.class);
    target.edtBenName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBenName, "field 'edtBenName'"), R.id.edtBenName, "field 'edtBenName'", NoMenuEditText.class);
    target.edtBenAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBenAcc, "field 'edtBenAcc'"), R.id.edtBenAcc, "field 'edtBenAcc'", NoMenuEditText.class);
    target.edtBenMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBenMobileNumber, "field 'edtBenMobileNumber'"), R.id.edtBenMobileNumber, "field 'edtBenMobileNumber'", NoMenuEditText.class);
    view = ViewFinder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = ViewFinder.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view.setOnClickListener(new AddBenBillerFormLoginListener(target));
    // clickLayout is only given a listener; no field on the form holds it.
    ViewFinder.findRequiredView(source, R.id.clickLayout, "method 'onViewClicked'").setOnClickListener(new AddBenBillerFormViewClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
