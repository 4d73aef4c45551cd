/*
 * Forwards each click given to doClick to the activity's onViewClicked; the binding attaches it to
 * the resend text.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class CardsOtpResendListener extends BaseClickListener {
    public final CardsOtpActivity activity;

    public CardsOtpResendListener(CardsOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onViewClicked(v);
    }
}
