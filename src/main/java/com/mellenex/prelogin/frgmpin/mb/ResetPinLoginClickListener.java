/*
 * Forwards a click to the security-question reset screen's onViewClicked with the clicked view;
 * the binding attaches it to the back-to-login text.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;

import unnamed.BaseClickListener;

public final class ResetPinLoginClickListener extends BaseClickListener {
    public final ResetPinSecurityQues ques;

    public ResetPinLoginClickListener(ResetPinSecurityQues ques) {
        this.ques = ques;
    }

    @Override
    public final void doClick(View v) {
        this.ques.onViewClicked(v);
    }
}
