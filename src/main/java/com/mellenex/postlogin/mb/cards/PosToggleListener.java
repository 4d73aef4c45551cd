/*
 * Ties both POS bars, the limit bar and the per-transaction bar, to the switch, so turning it off
 * disables them together and turning it on enables both.
 */
package com.mellenex.postlogin.mb.cards;

import android.widget.CompoundButton;

public final class PosToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DebitCardLimitsActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        DebitCardLimitsActivity activity = this.activity;
        activity.seekBarPos.setEnabled(isChecked);
        activity.seekBarPosTransact.setEnabled(isChecked);
    }

    public PosToggleListener(DebitCardLimitsActivity activity) {
        this.activity = activity;
    }
}
