/*
 * Enables the OT limit bar on DebitCardLimitsActivity only while the switch is on; unlike the POS
 * and cash withdrawal switches, it controls a single bar.
 */
package com.mellenex.postlogin.mb.cards;

import android.widget.CompoundButton;

public final class OtToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DebitCardLimitsActivity activity;

    public OtToggleListener(DebitCardLimitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.seekBarOTLimit.setEnabled(isChecked);
    }
}
