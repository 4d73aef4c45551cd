/*
 * Forwards a click to the security-question reset screen's onViewClicked, passing the clicked
 * view; the binding attaches it to the header back arrow.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;

import unnamed.BaseClickListener;

public final class ResetPinBackClickListener extends BaseClickListener {
    public final ResetPinSecurityQues ques;

    public ResetPinBackClickListener(ResetPinSecurityQues ques) {
        this.ques = ques;
    }

    @Override
    public final void doClick(View v) {
        this.ques.onViewClicked(v);
    }
}
