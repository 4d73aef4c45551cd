/*
 * Binds a ChangeMpin screen's fields to views found under a root view and wires their click
 * handling. Each view is looked up by id, cast to the field's declared widget type and stored
 * straight into the screen's field, so those fields cannot be private. Eight of the views
 * (hdrBack1, the six viewicon/hideicon views and btnSub) also get one of the small listener
 * classes in this package. Each of those classes forwards to ChangeMpin.onViewClicked, so that one
 * method receives every tapped view and has to branch on it.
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

public class ChangeMpin_ViewBinding implements Unbinder {
  @UiThread
  public ChangeMpin_ViewBinding(ChangeMpin mpin, View view) {
    // For a view that also takes clicks, the found View is kept in a local so the same instance is
    // both cast into the field and given the listener.
    View _backView = ViewFinder.findRequiredView(view, 2131362464, "field 'hdrBack1' and method 'onViewClicked'");
    mpin.hdrBack1 = ViewFinder.castView(_backView, 2131362464, "field 'hdrBack1'", ImageView.class);
    _backView.setOnClickListener(new HdrBackClickListener(mpin));
    // hdrBack1 and hdrTitle1 use ids that differ from the ones DefaultChangeMpin_ViewBinding uses
    // for hdrBack and hdrTitle. hdrSubTitle, hdrLogOut, the three label and entry pairs and btnSub
    // use the same ids in both bindings.
    mpin.hdrTitle1 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362479, "field 'hdrTitle1'"), 2131362479, "field 'hdrTitle1'", TextView.class);
    mpin.hdrSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362477, "field 'hdrSubTitle'"), 2131362477, "field 'hdrSubTitle'", TextView.class);
    // hdrLogOut is bound here without a listener, unlike in DefaultChangeMpin_ViewBinding, so this
    // binding sends no clicks from it to onViewClicked.
    mpin.hdrLogOut = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362468, "field 'hdrLogOut'"), 2131362468, "field 'hdrLogOut'", ImageView.class);
    // The six icon views come as viewicon/hideicon pairs with matching suffixes (none, 1 and 2),
    // each with its own listener class, though every class makes the same forwarding call.
    View _hideiconView = ViewFinder.findRequiredView(view, 2131362486, "field 'hideicon' and method 'onViewClicked'");
    mpin.hideicon = ViewFinder.castView(_hideiconView, 2131362486, "field 'hideicon'", ImageView.class);
    _hideiconView.setOnClickListener(new HideIconClickListener(mpin));
    View _viewiconView = ViewFinder.findRequiredView(view, 2131363741, "field 'viewicon' and method 'onViewClicked'");
    mpin.viewicon = ViewFinder.castView(_viewiconView, 2131363741, "field 'viewicon'", ImageView.class);
    _viewiconView.setOnClickListener(new ViewIconClickListener(mpin));
    View _viewicon1View = ViewFinder.findRequiredView(view, 2131363742, "field 'viewicon1' and method 'onViewClicked'");
    mpin.viewicon1 = ViewFinder.castView(_viewicon1View, 2131363742, "field 'viewicon1'", ImageView.class);
    _viewicon1View.setOnClickListener(new ViewIcon1ClickListener(mpin));
    View _hideicon1View = ViewFinder.findRequiredView(view, 2131362487, "field 'hideicon1' and method 'onViewClicked'");
    mpin.hideicon1 = ViewFinder.castView(_hideicon1View, 2131362487, "field 'hideicon1'", ImageView.class);
    _hideicon1View.setOnClickListener(new HideIcon1ClickListener(mpin));
    View _viewicon2View = ViewFinder.findRequiredView(view, 2131363743, "field 'viewicon2' and method 'onViewClicked'");
    mpin.viewicon2 = ViewFinder.castView(_viewicon2View, 2131363743, "field 'viewicon2'", ImageView.class);
    _viewicon2View.setOnClickListener(new ViewIcon2ClickListener(mpin));
    View _hideicon2View = ViewFinder.findRequiredView(view, 2131362488, "field 'hideicon2' and method 'onViewClicked'");
    mpin.hideicon2 = ViewFinder.castView(_hideicon2View, 2131362488, "field 'hideicon2'", ImageView.class);
    _hideicon2View.setOnClickListener(new HideIcon2ClickListener(mpin));
    mpin.tvCuMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363381, "field 'tvCuMPin'"), 2131363381, "field 'tvCuMPin'", TextView.class);
    // Each NoMenuEditText entry field is bound right after its TextView label, and its type comes
    // from com.mellenex.utils rather than the platform widgets.
    mpin.edtCuMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362287, "field 'edtCuMPin'"), 2131362287, "field 'edtCuMPin'", NoMenuEditText.class);
    mpin.tvNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363420, "field 'tvNewMPin'"), 2131363420, "field 'tvNewMPin'", TextView.class);
    mpin.edtNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362319, "field 'edtNewMPin'"), 2131362319, "field 'edtNewMPin'", NoMenuEditText.class);
    mpin.tvCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363372, "field 'tvCNewMPin'"), 2131363372, "field 'tvCNewMPin'", TextView.class);
    mpin.edtCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362275, "field 'edtCNewMPin'"), 2131362275, "field 'edtCNewMPin'", NoMenuEditText.class);
    View _btnSubView = ViewFinder.findRequiredView(view, 2131362037, "field 'btnSub' and method 'onViewClicked'");
    mpin.btnSub = ViewFinder.castView(_btnSubView, 2131362037, "field 'btnSub'", Button.class);
    // Like the icon listeners, ChangeMpinSubmitClickListener passes only the view, so
    // onViewClicked must tell btnSub apart from the icons by the view it receives.
    _btnSubView.setOnClickListener(new ChangeMpinSubmitClickListener(mpin));
    // The four textpassword/textPassword TextViews are bound without listeners; this binding only
    // stores them on the screen.
    mpin.textpasswordVerifyTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363305, "field 'textpasswordVerifyTitle'"), 2131363305, "field 'textpasswordVerifyTitle'", TextView.class);
    mpin.textPasswordVerifyOne = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363264, "field 'textPasswordVerifyOne'"), 2131363264, "field 'textPasswordVerifyOne'", TextView.class);
    mpin.textPasswordVerifyTwo = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363266, "field 'textPasswordVerifyTwo'"), 2131363266, "field 'textPasswordVerifyTwo'", TextView.class);
    mpin.textPasswordVerifyThree = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363265, "field 'textPasswordVerifyThree'"), 2131363265, "field 'textPasswordVerifyThree'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
