/*
 * Forwards a click on the view it is attached to, the customer layout in LoginScreen_ViewBinding,
 * to LoginScreen.onViewClicked.
 */
package com.mellenex.prelogin.login;

import android.view.View;

import unnamed.BaseClickListener;

public final class CusLoginClickListener extends BaseClickListener {

    public final LoginScreen screen;

    public CusLoginClickListener(final LoginScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void doClick(final View source) {
        screen.onViewClicked(source);
    }
}
