/*
 * BaseClickListener whose doClick passes the clicked view to GetStarted.onClick;
 * GetStarted_ViewBinding attaches it to the submit button.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubButtonClickListener extends BaseClickListener {
    public final GetStarted started;

    public SubButtonClickListener(GetStarted activity) {
        started = activity;
    }

    @Override
    public final void doClick(View view) {
        started.onClick(view);
    }
}
