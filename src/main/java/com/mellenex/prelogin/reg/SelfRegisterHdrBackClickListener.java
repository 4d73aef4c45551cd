/*
 * Passes the view given to doClick on to the SelfRegister supplied at construction.
 */
package com.mellenex.prelogin.reg;

import android.view.View;

import unnamed.BaseClickListener;

public final class SelfRegisterHdrBackClickListener extends BaseClickListener {
private final SelfRegister register;

public SelfRegisterHdrBackClickListener(SelfRegister register) {
    this.register = register;
}

@Override
public final void doClick(View view) {
    // The register is fixed at construction, so every call reaches the same SelfRegister with the
    // clicked view.
    register.onViewClicked(view);
}
}
