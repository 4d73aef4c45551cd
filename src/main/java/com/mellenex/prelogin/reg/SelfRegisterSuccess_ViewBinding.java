/*
 * Fills the success screen's view fields. Each view is looked up by its id in the given root and
 * cast to the field's type, with a description of the field given to ViewFinder for each lookup.
 * The submit button is looked up once and used both for the btnSub field and as the target of a
 * ViewClickListener, so its taps reach the screen's onViewClicked. All binding happens in the
 * constructor, on the UI thread.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class SelfRegisterSuccess_ViewBinding implements Unbinder {
    @UiThread
    public SelfRegisterSuccess_ViewBinding(SelfRegisterSuccess target, View source) {
        target.tvResTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_resTitle, "field 'tvResTitle'"), R.id.tv_resTitle, "field 'tvResTitle'", TextView.class);
        target.tvCusName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_cusName, "field 'tvCusName'"), R.id.tv_cusName, "field 'tvCusName'", TextView.class);
        target.tvResMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_resMsg, "field 'tvResMsg'"), R.id.tv_resMsg, "field 'tvResMsg'", TextView.class);
        target.textSuccessSignMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_successSignMsg, "field 'textSuccessSignMsg'"), R.id.text_successSignMsg, "field 'textSuccessSignMsg'", TextView.class);
        target.textAccntCreated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_accntCreated, "field 'textAccntCreated'"), R.id.text_accntCreated, "field 'textAccntCreated'", TextView.class);
        target.textPwdCreatedSuccess = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_pwdCreatedSuccess, "field 'textPwdCreatedSuccess'"), R.id.text_pwdCreatedSuccess, "field 'textPwdCreatedSuccess'", TextView.class);
        // The description names both the field and the click method, because this single view
        // serves both.
        View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new ViewClickListener(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
