/*
 * Fills the four LinearLayout fields of PostLoginBottomMenuService from a source view. Each field
 * is found by a numeric view id through findRequiredView and then cast to LinearLayout through
 * castView. The label string passed to both calls names the field being bound. The binding keeps
 * no state of its own, and unbind has an empty body.
 */
package com.mellenex.commaction;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class PostLoginBottomMenuService_ViewBinding implements Unbinder {
  @UiThread
  public PostLoginBottomMenuService_ViewBinding(PostLoginBottomMenuService target, View source) {
    target.layoutHome = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362652, "field 'layoutHome'"), 2131362652, "field 'layoutHome'", LinearLayout.class);
    target.layoutMobileTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362660, "field 'layoutMobileTransfer'"), 2131362660, "field 'layoutMobileTransfer'", LinearLayout.class);
    target.layoutBankTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362622, "field 'layoutBankTransfer'"), 2131362622, "field 'layoutBankTransfer'", LinearLayout.class);
    target.layoutBillPayment = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362625, "field 'layoutBillPayment'"), 2131362625, "field 'layoutBillPayment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
