/*
 * Forwards clicks to DashBoardActivity.onViewClicked, which picks the tab by view id; the binding
 * attaches it to layoutMobileTransfer.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;

import unnamed.BaseClickListener;

final class MobileTransferClickListener extends BaseClickListener {
    private final DashBoardActivity activity;
    MobileTransferClickListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
