/*
 * Click handler wired to the back-to-login text. It hands the clicked view to
 * ForgotPinSecurityQuestion's onViewClicked, which picks the action by view id.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;

import unnamed.BaseClickListener;

public final class ForgotPinSecurityQuestionBackToLoginClickListener extends BaseClickListener {
    public final ForgotPinSecurityQuestion target;

    public ForgotPinSecurityQuestionBackToLoginClickListener(ForgotPinSecurityQuestion target) {
        this.target = target;
    }

    @Override
    public final void doClick(View source) {
        target.onViewClicked(source);
    }
}
