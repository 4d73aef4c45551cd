/*
 * Click handler wired to the submit button. It passes the clicked view to the screen's
 * onViewClicked, which matches the button id and runs submitForm.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;

import unnamed.BaseClickListener;

public final class ForgotPinSecurityQuestionSubmitClickListener extends BaseClickListener {
    public final ForgotPinSecurityQuestion target;

    public ForgotPinSecurityQuestionSubmitClickListener(ForgotPinSecurityQuestion forgotPinSecurityQuestion) {
        this.target = forgotPinSecurityQuestion;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
