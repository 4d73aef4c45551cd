/*
 * Forwards each click given to doClick to the activity's onViewClicked; the binding attaches it to
 * the back arrow.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class CardsOtpBackListener extends BaseClickListener {
    public final CardsOtpActivity activity;

    public CardsOtpBackListener(CardsOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onViewClicked(v);
    }
}
