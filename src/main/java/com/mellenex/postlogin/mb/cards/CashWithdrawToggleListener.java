/*
 * Enables or disables the cash withdrawal bar and the ATM transaction bar together with the switch
 * state, so a switch turned off leaves neither bar movable.
 */
package com.mellenex.postlogin.mb.cards;

import android.widget.CompoundButton;

public final class CashWithdrawToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DebitCardLimitsActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        DebitCardLimitsActivity activity = this.activity;
        activity.seekBarCashWith.setEnabled(isChecked);
        activity.seekBarCashWithAtmTransact.setEnabled(isChecked);
    }

    public CashWithdrawToggleListener(DebitCardLimitsActivity activity) {
        this.activity = activity;
    }
}
