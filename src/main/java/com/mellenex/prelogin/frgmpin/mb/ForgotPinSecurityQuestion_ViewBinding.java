/*
 * Binds ForgotPinSecurityQuestion's views from an inflated layout. Each field is looked up by its
 * id as a required view, cast to the field's type and stored directly into the screen's
 * package-private fields. Three views also get click listeners that forward to onViewClicked: the
 * header close icon, the back-to-login text and the submit button.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class ForgotPinSecurityQuestion_ViewBinding implements Unbinder {
    @UiThread
    public ForgotPinSecurityQuestion_ViewBinding(ForgotPinSecurityQuestion target, View source) {
        // The found view is kept in a local so that the same instance is both stored in the field
        // and given the click listener.
        View view = ViewFinder.findRequiredView(source, R.id.hdr_close, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdr_close, "field 'hdrBack'", ImageView.class);
        // Clicks on the close icon reach onViewClicked, where this id leads to finish().
        view.setOnClickListener(new BackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.frmHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.frm_title, "field 'frmHeaderTitle'"), R.id.frm_title, "field 'frmHeaderTitle'", TextView.class);
        target.secQues = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sec_ques, "field 'secQues'"), R.id.sec_ques, "field 'secQues'", AutoCompleteTextView.class);
        target.edtSecQuesAns = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSecQuesAns, "field 'edtSecQuesAns'"), R.id.edtSecQuesAns, "field 'edtSecQuesAns'", NoMenuEditText.class);
        target.secQuesOne = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sec_ques1, "field 'secQuesOne'"), R.id.sec_ques1, "field 'secQuesOne'", AutoCompleteTextView.class);
        target.edtSecQuesOneAns = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSecQuesOneAns, "field 'edtSecQuesOneAns'"), R.id.edtSecQuesOneAns, "field 'edtSecQuesOneAns'", NoMenuEditText.class);
        target.secQuesTwo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sec_ques2, "field 'secQuesTwo'"), R.id.sec_ques2, "field 'secQuesTwo'", AutoCompleteTextView.class);
        target.textsercuityQuestionTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.securityQuestionsText, "field 'textsercuityQuestionTitle'"), R.id.securityQuestionsText, "field 'textsercuityQuestionTitle'", TextView.class);
        target.edtSecQuesTwoAns = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSecQuesTwoAns, "field 'edtSecQuesTwoAns'"), R.id.edtSecQuesTwoAns, "field 'edtSecQuesTwoAns'", NoMenuEditText.class);
        // The three containers are bound so that onCreate can attach their touch handlers.
        target.typesFilterContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.typesFilterContainer, "field 'typesFilterContainer'"), R.id.typesFilterContainer, "field 'typesFilterContainer'", RelativeLayout.class);
        target.typesFilterContainer1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.typesFilterContainer1, "field 'typesFilterContainer1'"), R.id.typesFilterContainer1, "field 'typesFilterContainer1'", RelativeLayout.class);
        target.typesFilterContainer2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.typesFilterContainer2, "field 'typesFilterContainer2'"), R.id.typesFilterContainer2, "field 'typesFilterContainer2'", RelativeLayout.class);
        View view2 = ViewFinder.findRequiredView(source, R.id.text_backToLogin1, "field 'textBackToLogin1' and method 'onViewClicked'");
        target.textBackToLogin1 = ViewFinder.castView(view2, R.id.text_backToLogin1, "field 'textBackToLogin1'", TextView.class);
        // Routes clicks to onViewClicked, which calls LoginNavigator.openLogin for this id.
        view2.setOnClickListener(new ForgotPinSecurityQuestionBackToLoginClickListener(target));
        View view3 = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view3, R.id.btnSub, "field 'btnSub'", Button.class);
        // Routes submit clicks to onViewClicked, which calls submitForm for this id.
        view3.setOnClickListener(new ForgotPinSecurityQuestionSubmitClickListener(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
