/*
 * Binds the registration screen's fields to views in its inflated layout when ButterKnife binds
 * it. Each required view is found by ID, cast to the field's type and stored on the screen. The
 * back arrow, the back-to-login text and the submit button each also get a listener that hands
 * clicks to the screen's onViewClicked, whose ID switch picks the action.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class CreateUserName_ViewBinding implements Unbinder {
  @UiThread
  public CreateUserName_ViewBinding(CreateUserName createUserName, View source) {
    View view;
    view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    createUserName.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new HdrBackClickListener(createUserName));
    createUserName.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.textBackToLogin1, "field 'textBackToLogin1' and method 'onViewClicked'");
    createUserName.textBackToLogin1 = ViewFinder.castView(view, R.id.textBackToLogin1, "field 'textBackToLogin1'", TextView.class);
    view.setOnClickListener(new TextBackToLoginClickListener(createUserName));
    createUserName.textRegTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textRegTitle, "field 'textRegTitle'"), R.id.textRegTitle, "field 'textRegTitle'", TextView.class);
    // The national ID field is a NoMenuEditText, so the cast must name that class rather than a
    // plain EditText.
    createUserName.edtNationID = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtNationID, "field 'edtNationID'"), R.id.edtNationID, "field 'edtNationID'", NoMenuEditText.class);
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    createUserName.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    // Submit clicks start validation and the request flow in onViewClicked.
    view.setOnClickListener(new BtnSubClickListener(createUserName));
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
