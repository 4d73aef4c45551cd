/*
 * Forwards taps on ChangeLanguage's submit button to its onViewClicked. There the button's ID is
 * checked and validation starts.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;

import unnamed.BaseClickListener;

public final class LanguageSubmitClickListener extends BaseClickListener {
    public final ChangeLanguage changeLanguage;

    public LanguageSubmitClickListener(ChangeLanguage activity) {
        this.changeLanguage = activity;
    }

    @Override
    public final void doClick(final View view) {
        changeLanguage.onViewClicked(view);
    }
}
