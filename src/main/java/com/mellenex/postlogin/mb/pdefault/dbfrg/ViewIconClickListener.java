package com.mellenex.postlogin.mb.pdefault.dbfrg;

import android.view.View;

import unnamed.BaseClickListener;

/**
 * Forwards a click on its view to {@link DashBoardHome#onViewClicked}.
 */
public final class ViewIconClickListener extends BaseClickListener {
    public final DashBoardHome target;

    public ViewIconClickListener(DashBoardHome home) {
        this.target = home;
    }

    @Override
    public final void doClick(View v) {
        // Passes the clicked view on unchanged so onViewClicked can identify which control fired.
        this.target.onViewClicked(v);
    }
}
