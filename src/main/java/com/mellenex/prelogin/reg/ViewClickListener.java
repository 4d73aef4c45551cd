/*
 * Holds one SelfRegisterSuccess, set once in the constructor, and hands each view given to
 * BaseClickListener's doClick hook to that screen.
 */
package com.mellenex.prelogin.reg;

import android.view.View;

import unnamed.BaseClickListener;

// forwards clicks on the bound button to SelfRegisterSuccess.onViewClicked
public final class ViewClickListener extends BaseClickListener {
    public final SelfRegisterSuccess success;

    public ViewClickListener(SelfRegisterSuccess selfRegisterSuccess) {
        this.success = selfRegisterSuccess;
    }

    @Override
    public final void doClick(View view) {
        this.success.onViewClicked(view);
    }
}
