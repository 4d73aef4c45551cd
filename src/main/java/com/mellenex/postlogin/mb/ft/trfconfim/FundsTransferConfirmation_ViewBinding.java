/*
 * Binds the views of FundsTransferConfirmation by resource id and wires hdrBack and btnConfirmSub
 * to its onViewClicked. Every field uses the same id as its @BindView annotation, and the two
 * click ids match the @OnClick list, so an id change must be made in both files. The local view is
 * reused because each clickable view is needed both for the cast and for attaching its listener.
 */
package com.mellenex.postlogin.mb.ft.trfconfim;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.R;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class FundsTransferConfirmation_ViewBinding implements Unbinder {
  @UiThread
  public FundsTransferConfirmation_ViewBinding(final FundsTransferConfirmation target, View source) {
    View view;
    // Found once and kept in view so the same instance receives both the field assignment and the
    // click listener.
    view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
    // The doClick override passes the clicked view on, so onViewClicked can branch on its id.
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    target.hdrTitleForTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362480, "field 'hdrTitleForTransfer'"), 2131362480, "field 'hdrTitleForTransfer'", TextView.class);
    target.confrmTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362137, "field 'confrmTitle'"), 2131362137, "field 'confrmTitle'", TextView.class);
    target.confirmRecyLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362133, "field 'confirmRecyLay'"), 2131362133, "field 'confirmRecyLay'", RecyclerView.class);
    target.textAccountDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363477, "field 'textAccountDetails'"), 2131363477, "field 'textAccountDetails'", TextView.class);
    target.textTransferDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363686, "field 'textTransferDetails'"), 2131363686, "field 'textTransferDetails'", TextView.class);
    target.textConfirmDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363518, "field 'textConfirmDetails'"), 2131363518, "field 'textConfirmDetails'", TextView.class);
    target.layoutOwnAccnt = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362664, "field 'layoutOwnAccnt'"), 2131362664, "field 'layoutOwnAccnt'", LinearLayout.class);
    target.layoutText = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362690, "field 'layoutText'"), 2131362690, "field 'layoutText'", LinearLayout.class);
    // Uses the Material library's R.id.layout, matching the annotation in the fragment.
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
    // view is reassigned here, so the listener below attaches to the confirm button and not to
    // hdrBack.
    view = ViewFinder.findRequiredView(source, 2131362024, "field 'btnConfirmSub' and method 'onViewClicked'");
    target.btnConfirmSub = ViewFinder.castView(view, 2131362024, "field 'btnConfirmSub'", Button.class);
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
