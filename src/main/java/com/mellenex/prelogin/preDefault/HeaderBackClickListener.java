/*
 * BaseClickListener whose doClick hands the clicked view to DefaultLanguageChange.onViewClicked on
 * the activity given at construction.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;

import unnamed.BaseClickListener;

public final class HeaderBackClickListener extends BaseClickListener {
    public final DefaultLanguageChange change;

    public HeaderBackClickListener(DefaultLanguageChange activity) {
        change = activity;
    }

    @Override
    public final void doClick(View view) {
        change.onViewClicked(view);
    }
}
