/*
 * Wires the security-question screen's views. Each target field is found by id under the root view
 * and cast to its widget type. The header logout and confirm views also get listeners, and both
 * forward to the same onViewClicked, which switches on the view id. The activity's fields can only
 * be used once this constructor has run.
 */
package com.mellenex.postlogin.mb.pdefault.imei;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class RegisterNewDeviceSecurityQuestionVerify_ViewBinding implements Unbinder {

  /**
   * By ButterKnife's naming convention, ButterKnife.bind(this) in the activity's onCreate locates
   * this class and calls this constructor with the activity's decor view as source.
   */
  @UiThread
  public RegisterNewDeviceSecurityQuestionVerify_ViewBinding(RegisterNewDeviceSecurityQuestionVerify target, View source) {
    target.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.headerBack, "field 'hdrBack'"), R.id.headerBack, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.headerTitle, "field 'hdrTitle'"), R.id.headerTitle, "field 'hdrTitle'", TextView.class);
    // One lookup serves both the field and the listener, so the logout ImageView is the view that
    // receives clicks.
    View view = ViewFinder.findRequiredView(source, R.id.headerLogout, "field 'hdrLogOut' and method 'onViewClicked'");
    target.hdrLogOut = ViewFinder.castView(view, R.id.headerLogout, "field 'hdrLogOut'", ImageView.class);
    view.setOnClickListener(new SecQuesVerifyLogOutListener(target));
    target.frmHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lblHeaderRole, "field 'frmHeaderTitle'"), R.id.lblHeaderRole, "field 'frmHeaderTitle'", TextView.class);
    target.secQues = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lblSecQuestion, "field 'secQues'"), R.id.lblSecQuestion, "field 'secQues'", TextView.class);
    target.edtSecQuesAns = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.etSecAnswer, "field 'edtSecQuesAns'"), R.id.etSecAnswer, "field 'edtSecQuesAns'", NoMenuEditText.class);
    target.secQuesOne = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lblSecQuestionOne, "field 'secQuesOne'"), R.id.lblSecQuestionOne, "field 'secQuesOne'", TextView.class);
    target.edtSecQuesOneAns = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.etSecAnswerOne, "field 'edtSecQuesOneAns'"), R.id.etSecAnswerOne, "field 'edtSecQuesOneAns'", NoMenuEditText.class);
    target.secQuesTwo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lblSecQuestionTwo, "field 'secQuesTwo'"), R.id.lblSecQuestionTwo, "field 'secQuesTwo'", TextView.class);
    target.edtSecQuesTwoAns = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.etSecAnswerTwo, "field 'edtSecQuesTwoAns'"), R.id.etSecAnswerTwo, "field 'edtSecQuesTwoAns'", NoMenuEditText.class);
    // The view variable is reused, so the submit listener goes on the confirm button, and clicks
    // there reach the btnConfirm case of onViewClicked.
    view = ViewFinder.findRequiredView(source, R.id.btnConfirm, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnConfirm, "field 'btnSub'", Button.class);
    view.setOnClickListener(new SecQuesVerifySubmitListener(target));
  }

  /**
   * Does nothing, so the target's fields keep their view references after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
