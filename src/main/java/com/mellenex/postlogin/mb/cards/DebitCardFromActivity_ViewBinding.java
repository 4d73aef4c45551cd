/*
 * Binds DebitCardFromActivity's header back icon, header title and submit button, finding each by
 * resource id and casting it to its widget type. It also attaches a DebitHdrBackClickListener to
 * the back icon so its clicks reach onViewClicked. These ids match the activity's @BindView
 * annotations, so a change to one must be made to both.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class DebitCardFromActivity_ViewBinding implements Unbinder {
  @UiThread
  public DebitCardFromActivity_ViewBinding(DebitCardFromActivity target, View source) {
    View view;
    view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new DebitHdrBackClickListener(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    target.btnSub = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub'"), 2131362037, "field 'btnSub'", Button.class);
  }

  /**
   * The body is empty, so calling unbind leaves the fields and the back-icon listener in place.
   */
  @Override
  public void unbind() {
  }
}
