/*
 * Forwards every click through doClick to the given MobileMoneyFragment's onViewClicked, which
 * builds and shows the two-button dialog for this view's ID.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class DialogClickListener extends BaseClickListener {
    // Click handler for view 2131362864 with dynamic method: onViewClicked
    public final MobileMoneyFragment target;

    public DialogClickListener(MobileMoneyFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View button) {
        this.target.onViewClicked(button);
    }
}
