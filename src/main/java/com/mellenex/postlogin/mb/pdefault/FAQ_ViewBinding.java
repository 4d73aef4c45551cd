package com.mellenex.postlogin.mb.pdefault;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Binds only the back-arrow click. FAQ looks up its other views itself in onCreate.
 */
public class FAQ_ViewBinding implements Unbinder {
  @UiThread
  public FAQ_ViewBinding(FAQ target, View source) {
    View view;
    view = ViewFinder.findRequiredView(source, 2131362463, "method 'onViewClicked'");
    view.setOnClickListener(new FAQBackListener(target));
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
