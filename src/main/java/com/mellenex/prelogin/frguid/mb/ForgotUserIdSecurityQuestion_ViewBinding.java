/*
 * Binds the security-question layout to a ForgotUserIdSecurityQuestion instance: three question
 * labels, three answer fields, the header views and the submit button. Each lookup is cast to the
 * field's widget type. The header back icon and the submit button send clicks to
 * target.onViewClicked, matching the two ids that method switches on.
 */
package com.mellenex.prelogin.frguid.mb;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class ForgotUserIdSecurityQuestion_ViewBinding implements Unbinder {
  /**
   * The local view is reassigned for each clickable lookup, so each listener must be set
   * immediately after the assignment it belongs to.
   */
  @UiThread
  public ForgotUserIdSecurityQuestion_ViewBinding(ForgotUserIdSecurityQuestion target, View source) {
    View view;
    target.hdrBack = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'"), R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    // Header back clicks go to the same handler as submit, which dispatches on the view id.
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    target.secQues = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.secQues, "field 'secQues'"), R.id.secQues, "field 'secQues'", TextView.class);
    // The answer fields are bound as NoMenuEditText so the activity can style all three together
    // through EditTextStyler.
    target.edtSecQuesAns = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSecQuesAns, "field 'edtSecQuesAns'"), R.id.edtSecQuesAns, "field 'edtSecQuesAns'", NoMenuEditText.class);
    target.secQuesOne = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.secQuesOne, "field 'secQuesOne'"), R.id.secQuesOne, "field 'secQuesOne'", TextView.class);
    target.edtSecQuesOneAns = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSecQuesOneAns, "field 'edtSecQuesOneAns'"), R.id.edtSecQuesOneAns, "field 'edtSecQuesOneAns'", NoMenuEditText.class);
    target.secQuesTwo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.secQuesTwo, "field 'secQuesTwo'"), R.id.secQuesTwo, "field 'secQuesTwo'", TextView.class);
    target.edtSecQuesTwoAns = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSecQuesTwoAns, "field 'edtSecQuesTwoAns'"), R.id.edtSecQuesTwoAns, "field 'edtSecQuesTwoAns'", NoMenuEditText.class);
    target.btnSub = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.btnSubmit, "field 'btnSub' and method 'onViewClicked'"), R.id.btnSubmit, "field 'btnSub'", Button.class);
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Empty, so the activity's fields and both listeners stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
