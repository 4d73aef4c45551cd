/*
 * Used by the dashboard binding for a view bound without a field. doClick adds no logic of its own
 * and returns once the fragment's handler does.
 */
package com.mellenex.postlogin.mb.pdefault.dbfrg;

import android.view.View;

import unnamed.BaseClickListener;

/**
 * Forwards a click on its view to {@link DashBoardHome#onViewClicked}.
 */
public final class NavHeaderTitleClickListener extends BaseClickListener {
    public final DashBoardHome target;

    public NavHeaderTitleClickListener(DashBoardHome home) {
        this.target = home;
    }

    @Override
    public final void doClick(View v) {
        this.target.onViewClicked(v);
    }
}
