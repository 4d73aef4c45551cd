/*
 * Binds the four views of ForgotUserIDSuccessScreen by resource id and casts each to its widget
 * type; ButterKnife finds this class by its _ViewBinding name suffix when the screen calls
 * ButterKnife.bind.
 */
package com.mellenex.postlogin.mb.ft.trfconfim;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ForgotUserIDSuccessScreen_ViewBinding implements Unbinder {
  @UiThread
  public ForgotUserIDSuccessScreen_ViewBinding(ForgotUserIDSuccessScreen target, View source) {
    // Each id here must match the one in the screen's @BindView annotation; the quoted text names
    // the target field.
    target.btnSub = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub'"), 2131362037, "field 'btnSub'", Button.class);
    target.textAccntCreated = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363224, "field 'textAccntCreated'"), 2131363224, "field 'textAccntCreated'", TextView.class);
    target.textDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363249, "field 'textDescription'"), 2131363249, "field 'textDescription'", TextView.class);
    target.tvCusName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363385, "field 'tvCusName'"), 2131363385, "field 'tvCusName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
