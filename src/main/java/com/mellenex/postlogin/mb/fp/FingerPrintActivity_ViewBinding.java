/*
 * Wires FingerPrintActivity's annotated fields to views under a given root. Each view is looked up
 * by numeric id, cast to the field's type and stored on the activity. The three clickable views
 * also get a BaseClickListener that forwards to activity.onViewClicked, so they share one handler.
 * Each lookup passes ViewFinder a string naming the field, and the method where one applies.
 */
package com.mellenex.postlogin.mb.fp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.BaseClickListener;

public class FingerPrintActivity_ViewBinding implements Unbinder {
  @UiThread
  public FingerPrintActivity_ViewBinding(FingerPrintActivity activity, View view) {
    // view1 is reused for every lookup, and each listener is attached to the view just found
    // before view1 is reassigned.
    View view1;
    view1 = ViewFinder.findRequiredView(view, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
    activity.hdrBack = ViewFinder.castView(view1, 2131362463, "field 'hdrBack'", ImageView.class);
    view1.setOnClickListener(new BaseClickListener() {
          @Override
          public final void doClick(View v) {
            activity.onViewClicked(v);
          }
        });
    // hdrTitle, hdrSubTitle and fpEnableDisable get no listener, which matches their absence from
    // the activity's @OnClick id list.
    view1 = ViewFinder.findRequiredView(view, 2131362478, "field 'hdrTitle'");
    activity.hdrTitle = ViewFinder.castView(view1, 2131362478, "field 'hdrTitle'", TextView.class);
    view1 = ViewFinder.findRequiredView(view, 2131362477, "field 'hdrSubTitle'");
    activity.hdrSubTitle = ViewFinder.castView(view1, 2131362477, "field 'hdrSubTitle'", TextView.class);
    view1 = ViewFinder.findRequiredView(view, 2131362404, "field 'fpEnableDisable'");
    activity.fpEnableDisable = ViewFinder.castView(view1, 2131362404, "field 'fpEnableDisable'", SwitchCompat.class);
    view1 = ViewFinder.findRequiredView(view, 2131362037, "field 'btnSub' and method 'onViewClicked'");
    activity.btnSub = ViewFinder.castView(view1, 2131362037, "field 'btnSub'", Button.class);
    view1.setOnClickListener(new BaseClickListener() {
          @Override
          public final void doClick(View v) {
            activity.onViewClicked(v);
          }
        });
    view1 = ViewFinder.findRequiredView(view, 2131362023, "field 'btnCancel' and method 'onViewClicked'");
    activity.btnCancel = ViewFinder.castView(view1, 2131362023, "field 'btnCancel'", Button.class);
    view1.setOnClickListener(new BaseClickListener() {
          @Override
          public final void doClick(View v) {
            activity.onViewClicked(v);
          }
        });
  }

  @Override
  public void unbind() {
    // The bound views are not cleared
  }
}
