package com.mellenex.postlogin.mb.pdefault.dbfrg;

import android.view.View;

import unnamed.BaseClickListener;

/**
 * Forwards a click on its view to {@link DashBoardHome#onViewClicked}.
 */
public final class CustomerCareClickListener extends BaseClickListener {
    public final DashBoardHome target;

    public CustomerCareClickListener(DashBoardHome home) {
        this.target = home;
    }

    @Override
    public final void doClick(View v) {
        // Passes the clicked view on unchanged, so onViewClicked picks the action by that view.
        this.target.onViewClicked(v);
    }
}
