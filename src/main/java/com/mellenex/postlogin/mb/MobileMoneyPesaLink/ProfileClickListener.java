/*
 * Forwards every click through doClick to the given MobileMoneyFragment's onViewClicked, which
 * opens ProfileActivity for this view's ID.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class ProfileClickListener extends BaseClickListener {
    // Click handler for view 2131362851 with dynamic method: onViewClicked
    public final MobileMoneyFragment target;

    public ProfileClickListener(MobileMoneyFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View button) {
        this.target.onViewClicked(button);
    }
}
