/*
 * Fills the seven bound fields of ContactUsActivity by looking each view up in the source view by
 * resource ID and casting it to its widget type. Only hdrBack gets a listener, a BackClickListener
 * that forwards to onViewClicked. The two RecyclerView fields receive their adapters later, in
 * onCreate.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ContactUsActivity_ViewBinding implements Unbinder {
  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    target.hdrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131362466,
        "field 'hdrLay'"), 2131362466, "field 'hdrLay'", RelativeLayout.class);
    View view;
    // The found view is kept in this local, so the same instance is stored in hdrBack and given
    // the listener.
    view = ViewFinder.findRequiredView(source, 
        2131362463,
        "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new BackClickListener(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131362478,
        "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131362416,
        "field 'frmHeaderTitle'"), 2131362416, "field 'frmHeaderTitle'", TextView.class);
    target.tapToReach = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131363215,
        "field 'tapToReach'"), 2131363215, "field 'tapToReach'", TextView.class);
    // comRecyList and recylerviewBeneficiary are bound here but stay empty until onCreate sets
    // their adapters, which it skips if settings parsing fails.
    target.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131362112,
        "field 'comRecyList'"), 2131362112, "field 'comRecyList'", RecyclerView.class);
    target.recylerviewBeneficiary = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131363011,
        "field 'recylerviewBeneficiary'"), 2131363011, "field 'recylerviewBeneficiary'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
