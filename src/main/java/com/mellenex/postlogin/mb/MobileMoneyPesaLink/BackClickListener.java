/*
 * Forwards every click it receives through doClick to the AddBenMobileMoney given at construction,
 * calling its onViewClicked with the clicked view.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class BackClickListener extends BaseClickListener {
    // Click handler for view 2131362463 with dynamic method: onViewClicked
    public final AddBenMobileMoney target;

    public BackClickListener(AddBenMobileMoney target) {
        this.target = target;
    }

    @Override
    public final void doClick(View button) {
        this.target.onViewClicked(button);
    }
}
