/*
 * Wires the customer login screen's views into the Customer fields: each view is looked up in the
 * source view by its resource ID and cast to the declared widget type. Six of them (tvFrgUserId,
 * tvFrgMPin, btnLogin, fpLay, linearLayout and btnReg) also get a click listener. Each listener is
 * a thin class that forwards to Customer.onViewClicked, so all six clicks arrive at one method.
 * The text watchers are not attached here, and the @UiThread annotation marks the constructor for
 * the UI thread.
 */
package com.mellenex.prelogin.login.frag;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class Customer_ViewBinding implements Unbinder {
  @UiThread
  public Customer_ViewBinding(final Customer target, View source) {
    // The same numeric ID is given to both the lookup and the cast, together with a description
    // naming the target field.
    target.tvUserId = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131363460,
        "field 'tvUserId'"), 2131363460, "field 'tvUserId'", TextView.class);
    target.edtUserId = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131362356,
        "field 'edtUserId'"), 2131362356, "field 'edtUserId'", NoMenuEditText.class);
    target.tvUserMpin = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131363461,
        "field 'tvUserMpin'"), 2131363461, "field 'tvUserMpin'", TextView.class);
    target.edtMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131362308,
        "field 'edtMPin'"), 2131362308, "field 'edtMPin'", NoMenuEditText.class);
    // For clickable views the found view is kept in this local, so the very same instance is
    // stored in the field and given its listener.
    View view;
    view = ViewFinder.findRequiredView(source, 
        2131363400,
        "field 'tvFrgUserId' and method 'onViewClicked'");
    target.tvFrgUserId = ViewFinder.castView(view, 2131363400, "field 'tvFrgUserId'", TextView.class);
    // Every listener wraps target and calls onViewClicked(view), so the view itself is the only
    // thing that tells the six clicks apart.
    view.setOnClickListener(new TvFrgUserIdClickListener(target));
    view = ViewFinder.findRequiredView(source, 
        2131363399,
        "field 'tvFrgMPin' and method 'onViewClicked'");
    target.tvFrgMPin = ViewFinder.castView(view, 2131363399, "field 'tvFrgMPin'", TextView.class);
    view.setOnClickListener(new TvFrgMPinClickListener(target));
    // tvUseFpLogin is bound without a listener, as are tvUserId, tvUserMpin, the two input fields
    // and tvNotReg.
    target.tvUseFpLogin = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131363457,
        "field 'tvUseFpLogin'"), 2131363457, "field 'tvUseFpLogin'", TextView.class);
    view = ViewFinder.findRequiredView(source, 
        2131362030,
        "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = ViewFinder.castView(view, 2131362030, "field 'btnLogin'", Button.class);
    view.setOnClickListener(new BtnLoginClickListener(target));
    view = ViewFinder.findRequiredView(source, 
        2131362407,
        "field 'fpLay' and method 'onViewClicked'");
    target.fpLay = ViewFinder.castView(view, 2131362407, "field 'fpLay'", LinearLayout.class);
    view.setOnClickListener(new FpLayClickListener(target));
    view = ViewFinder.findRequiredView(source, 
        2131362712,
        "field 'linearLayout' and method 'onViewClicked'");
    target.linearLayout = ViewFinder.castView(view, 2131362712, "field 'linearLayout'", LinearLayout.class);
    view.setOnClickListener(new LinearLayoutClickListener(target));
    view = ViewFinder.findRequiredView(source, 
        2131362035,
        "field 'btnReg' and method 'onViewClicked'");
    target.btnReg = ViewFinder.castView(view, 2131362035, "field 'btnReg'", Button.class);
    view.setOnClickListener(new BtnRegClickListener(target));
    target.tvNotReg = ViewFinder.castView(ViewFinder.findRequiredView(source, 
        2131363423,
        "field 'tvNotReg'"), 2131363423, "field 'tvNotReg'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
