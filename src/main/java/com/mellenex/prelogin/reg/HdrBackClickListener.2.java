package com.mellenex.prelogin.reg;

import android.view.View;

import unnamed.BaseClickListener;

public final class HdrBackClickListener extends BaseClickListener {
private final SelfRegister register;

public HdrBackClickListener(SelfRegister register) {
    this.register = register;
}

@Override
public final void doClick(View view) {
    register.onViewClicked(view);
}
}
