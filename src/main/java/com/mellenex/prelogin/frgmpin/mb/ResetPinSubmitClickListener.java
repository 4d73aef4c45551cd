/*
 * Forwards a click to the security-question reset screen's onViewClicked with the clicked view;
 * the binding attaches it to the submit button.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;

import unnamed.BaseClickListener;

public final class ResetPinSubmitClickListener extends BaseClickListener {
    public final ResetPinSecurityQues ques;

    public ResetPinSubmitClickListener(ResetPinSecurityQues ques) {
        this.ques = ques;
    }

    @Override
    public final void doClick(View v) {
        this.ques.onViewClicked(v);
    }
}
