/*
 * BaseClickListener whose doClick passes the clicked view to GetStarted.onClick;
 * GetStarted_ViewBinding attaches it to the skip text.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;

import unnamed.BaseClickListener;

public final class SkipClickListener extends BaseClickListener {
    public final GetStarted started;

    public SkipClickListener(GetStarted activity) {
        started = activity;
    }

    @Override
    public final void doClick(View view) {
        started.onClick(view);
    }
}
