/*
 * Relays clicks from the add button, which CreateStandingOrderForm_ViewBinding attaches it to,
 * into the form's onViewClicked, which then calls submitOrder.
 */
package com.mellenex.postlogin.mb.othserv.stndord.createstdord;

import android.view.View;

import unnamed.BaseClickListener;

public final class SecondClickForwarder extends BaseClickListener {
    public final CreateStandingOrderForm form;

    public SecondClickForwarder(CreateStandingOrderForm form) {

        this.form = form;
    }

    @Override
    public final void doClick(View view) {

        form.onViewClicked(view);
    }
}
