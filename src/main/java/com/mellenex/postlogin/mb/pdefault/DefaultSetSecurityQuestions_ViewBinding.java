/*
 * Wires a security-questions screen to its inflated layout. The constructor finds each required
 * view in source by resource id, casts it to the expected widget type and stores it in the
 * screen's field. The three clickable views, hdrBack, hdrLogOut and btnSub, also get a listener.
 * All three listeners call the same onViewClicked, so that method gets only the clicked view and
 * must tell the three apart itself. The fields are filled only once this constructor has run.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class DefaultSetSecurityQuestions_ViewBinding implements Unbinder {
  @UiThread
  public DefaultSetSecurityQuestions_ViewBinding(DefaultSetSecurityQuestions target, View source) {
    View view;
    // The lookup result is kept in view so that the same instance is both cast into the field and
    // given the listener. Each description string travels with its id into ViewFinder.
    view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new DefaultSetSecurityQuestionsHdrBackListener(target));
    view = ViewFinder.findRequiredView(source, 2131362468, "field 'hdrLogOut' and method 'onViewClicked'");
    target.hdrLogOut = ViewFinder.castView(view, 2131362468, "field 'hdrLogOut'", ImageView.class);
    view.setOnClickListener(new DefaultSetSecurityQuestionsHdrLogOutListener(target));
    // Views without click handling are found and cast in one expression, and no listener is
    // attached to them.
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362416, "field 'frmHeaderTitle'"), 2131362416, "field 'frmHeaderTitle'", TextView.class);
    target.autoCompSecQuesSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361965, "field 'autoCompSecQuesSpin'"), 2131361965, "field 'autoCompSecQuesSpin'", AppCompatAutoCompleteTextView.class);
    target.edtSecQuesAns = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362337, "field 'edtSecQuesAns'"), 2131362337, "field 'edtSecQuesAns'", NoMenuEditText.class);
    target.autoCompSecQuesOneSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361964, "field 'autoCompSecQuesOneSpin'"), 2131361964, "field 'autoCompSecQuesOneSpin'", AppCompatAutoCompleteTextView.class);
    target.edtSecQuesOneAns = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362338, "field 'edtSecQuesOneAns'"), 2131362338, "field 'edtSecQuesOneAns'", NoMenuEditText.class);
    target.autoCompSecQuesTwoSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361968, "field 'autoCompSecQuesTwoSpin'"), 2131361968, "field 'autoCompSecQuesTwoSpin'", AppCompatAutoCompleteTextView.class);
    target.edtSecQuesTwoAns = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362339, "field 'edtSecQuesTwoAns'"), 2131362339, "field 'edtSecQuesTwoAns'", NoMenuEditText.class);
    // view is reused here, so the submit listener goes on the submit view and not on an earlier
    // header view.
    view = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, 2131362037, "field 'btnSub'", Button.class);
    view.setOnClickListener(new DefaultSetSecurityQuestionsSubmitListener(target));
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
