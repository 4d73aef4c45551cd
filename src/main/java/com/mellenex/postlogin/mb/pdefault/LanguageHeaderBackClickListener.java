/*
 * Forwards taps on ChangeLanguage's header back icon to its onViewClicked. There the view ID is
 * checked and back opens the dialog.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;

import unnamed.BaseClickListener;

public final class LanguageHeaderBackClickListener extends BaseClickListener {
    public final ChangeLanguage changeLanguage;

    public LanguageHeaderBackClickListener(ChangeLanguage activity) {
        this.changeLanguage = activity;
    }

    @Override
    public final void doClick(final View view) {
        changeLanguage.onViewClicked(view);
    }
}
