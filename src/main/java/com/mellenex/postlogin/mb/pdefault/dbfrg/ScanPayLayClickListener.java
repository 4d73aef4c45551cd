package com.mellenex.postlogin.mb.pdefault.dbfrg;

import android.view.View;

import unnamed.BaseClickListener;

/**
 * Forwards a click on its view to {@link DashBoardHome#onViewClicked}.
 */
public final class ScanPayLayClickListener extends BaseClickListener {
    public final DashBoardHome target;

    public ScanPayLayClickListener(DashBoardHome home) {
        this.target = home;
    }

    /**
     * Passes the clicked view on unchanged so onViewClicked can identify which control fired.
     */
    @Override
    public final void doClick(View v) {
        this.target.onViewClicked(v);
    }
}
