/*
 * Click handler wired to the header close icon; it forwards the clicked view to
 * ForgotPinSecurityQuestion's onViewClicked.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;

import unnamed.BaseClickListener;

public final class BackClickListener extends BaseClickListener {
    public final ForgotPinSecurityQuestion target;

    public BackClickListener(ForgotPinSecurityQuestion target) {
        this.target = target;
    }

    @Override
    public final void doClick(View source) {
        target.onViewClicked(source);
    }
}
