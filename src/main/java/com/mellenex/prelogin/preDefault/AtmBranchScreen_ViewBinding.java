/*
 * Fills the four fields of AtmBranchScreen by looking each view up in the source view by resource
 * ID and casting it to its widget type. No listeners are attached here; the back arrow's click
 * handling is set in AtmBranchScreen.onCreate instead.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class AtmBranchScreen_ViewBinding implements Unbinder {
  @UiThread
  public AtmBranchScreen_ViewBinding(final AtmBranchScreen target, View source) {
    // layoutAtmBranch is the view whose background onCreate later replaces with the theme
    // gradient.
    target.layoutAtmBranch = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131362618,
        "field 'layoutAtmBranch'"), 2131362618, "field 'layoutAtmBranch'", LinearLayout.class);
    target.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131362463,
        "field 'hdrBack'"), 2131362463, "field 'hdrBack'", ImageView.class);
    target.hdrLogOut = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131362468,
        "field 'hdrLogOut'"), 2131362468, "field 'hdrLogOut'", ImageView.class);
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131362478,
        "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
