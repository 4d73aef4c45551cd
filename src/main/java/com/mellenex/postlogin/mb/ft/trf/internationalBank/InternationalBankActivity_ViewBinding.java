package com.mellenex.postlogin.mb.ft.trf.internationalBank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Binds the activity's header back button and title. Both views must exist in the layout, or
 * binding fails.
 */
public class InternationalBankActivity_ViewBinding implements Unbinder {
  @UiThread
  public InternationalBankActivity_ViewBinding(InternationalBankActivity target, View source) {
    target.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack'"), 2131362463, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
