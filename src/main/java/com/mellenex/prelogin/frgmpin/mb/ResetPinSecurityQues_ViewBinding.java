/*
 * Binds the security-question reset screen's fields to views found under the given root view. Each
 * view is looked up by id, type-checked by castView, and stored in a field of the screen. The
 * quoted text names the field in any lookup or cast error. The back arrow, the submit button and
 * the back-to-login text also get listeners that all call the screen's onViewClicked. That method
 * must therefore tell the three apart from the view it receives.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class ResetPinSecurityQues_ViewBinding implements Unbinder {
    @UiThread
    public ResetPinSecurityQues_ViewBinding(ResetPinSecurityQues resetPinSecurityQues, View view) {
        // This description names both the field and onViewClicked because this view is stored and
        // also given a click handler.
        View viewById1 = ViewFinder.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        resetPinSecurityQues.hdrBack = ViewFinder.castView(viewById1, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // The listener goes on the raw view found above, which is the same object now held in
        // hdrBack.
        viewById1.setOnClickListener(new ResetPinBackClickListener(resetPinSecurityQues));
        resetPinSecurityQues.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        View viewById2 = ViewFinder.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        resetPinSecurityQues.btnSub = ViewFinder.castView(viewById2, R.id.btnSub, "field 'btnSub'", Button.class);
        viewById2.setOnClickListener(new ResetPinSubmitClickListener(resetPinSecurityQues));
        resetPinSecurityQues.textsercuityQuestionTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textsercuity_question_title, "field 'textsercuityQuestionTitle'"), R.id.textsercuity_question_title, "field 'textsercuityQuestionTitle'", TextView.class);
        View viewById3 = ViewFinder.findRequiredView(view, R.id.textBackToLogin1, "field 'textBackToLogin1' and method 'onViewClicked'");
        resetPinSecurityQues.textBackToLogin1 = ViewFinder.castView(viewById3, R.id.textBackToLogin1, "field 'textBackToLogin1'", TextView.class);
        viewById3.setOnClickListener(new ResetPinLoginClickListener(resetPinSecurityQues));
        // The question picker and the answer field are only stored; neither gets a listener here.
        resetPinSecurityQues.secQues = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.autocomp_secQues_spin, "field 'secQues'"), R.id.autocomp_secQues_spin, "field 'secQues'", AutoCompleteTextView.class);
        resetPinSecurityQues.edtSecQuesAns = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtSecQuesAns, "field 'edtSecQuesAns'"), R.id.edtSecQuesAns, "field 'edtSecQuesAns'", NoMenuEditText.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
