/*
 * Assigns DefaultChangeMpin's annotated view fields from a root view and wires its two clickable
 * views. ButterKnife.bind in DefaultChangeMpin.onCreate finds this class by name and runs its
 * constructor. Each view is found by the same id as its @BindView annotation and cast to the
 * field's type. Only hdrLogOut and btnSub get listeners, DefaultHdrLogOutClickListener and
 * DefaultSubmitClickListener, and both forward the tapped view to onViewClicked, which branches on
 * its id.
 */
package com.mellenex.postlogin.mb.pdefault.chMpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class DefaultChangeMpin_ViewBinding implements Unbinder {
  @UiThread
  public DefaultChangeMpin_ViewBinding(DefaultChangeMpin mpin, View view) {
    // hdrBack is bound without a listener, and onCreate makes it invisible.
    mpin.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362463, "field 'hdrBack'"), 2131362463, "field 'hdrBack'", ImageView.class);
    mpin.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    mpin.hdrSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362477, "field 'hdrSubTitle'"), 2131362477, "field 'hdrSubTitle'", TextView.class);
    // hdrLogOut's View is kept in a local so the same instance is both cast into the field and
    // given the listener.
    View _hdrLogOutView = ViewFinder.findRequiredView(view, 2131362468, "field 'hdrLogOut' and method 'onViewClicked'");
    mpin.hdrLogOut = ViewFinder.castView(_hdrLogOutView, 2131362468, "field 'hdrLogOut'", ImageView.class);
    _hdrLogOutView.setOnClickListener(new DefaultHdrLogOutClickListener(mpin));
    mpin.tvCuMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363381, "field 'tvCuMPin'"), 2131363381, "field 'tvCuMPin'", TextView.class);
    mpin.edtCuMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362287, "field 'edtCuMPin'"), 2131362287, "field 'edtCuMPin'", NoMenuEditText.class);
    mpin.tvNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363420, "field 'tvNewMPin'"), 2131363420, "field 'tvNewMPin'", TextView.class);
    mpin.edtNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362319, "field 'edtNewMPin'"), 2131362319, "field 'edtNewMPin'", NoMenuEditText.class);
    mpin.tvCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363372, "field 'tvCNewMPin'"), 2131363372, "field 'tvCNewMPin'", TextView.class);
    mpin.edtCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362275, "field 'edtCNewMPin'"), 2131362275, "field 'edtCNewMPin'", NoMenuEditText.class);
    // btnSub is wired the same way, and its clicks reach validateAndSubmit through onViewClicked.
    View _btnSubView = ViewFinder.findRequiredView(view, 2131362037, "field 'btnSub' and method 'onViewClicked'");
    mpin.btnSub = ViewFinder.castView(_btnSubView, 2131362037, "field 'btnSub'", Button.class);
    _btnSubView.setOnClickListener(new DefaultSubmitClickListener(mpin));
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
