/*
 * Forwards every click through doClick to the given MobileMoneyFragment's onViewClicked, which
 * sets selectedTab to BENEFICIARY_CODES[1] and calls fetchData.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class TabClickListener extends BaseClickListener {
    // Click handler for view 2131362658 with dynamic method: onViewClicked
    public final MobileMoneyFragment target;

    public TabClickListener(MobileMoneyFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View button) {
        this.target.onViewClicked(button);
    }
}
