/*
 * Forwards each click given to doClick to the activity's onViewClicked; the binding attaches it to
 * the submit button.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class CardsOtpSubmitListener extends BaseClickListener {
    public final CardsOtpActivity activity;

    public CardsOtpSubmitListener(CardsOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onViewClicked(v);
    }
}
