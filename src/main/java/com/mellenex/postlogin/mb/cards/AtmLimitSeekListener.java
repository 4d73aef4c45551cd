package com.mellenex.postlogin.mb.cards;

import android.widget.SeekBar;

import unnamed.AppUtils;

/**
 * Mirrors the ATM limit bar into its label. It runs for programmatic changes too (fromUser is
 * ignored), so setting progress in code also sets atmLimitEnabled.
 */
public final class AtmLimitSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DebitCardLimitsActivity activity;

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        DebitCardLimitsActivity activity = this.activity;
        activity.txtAtmValue.setText(AppUtils.formatAmount(String.valueOf(progress)));
        activity.atmLimitEnabled = true;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }

    public AtmLimitSeekListener(DebitCardLimitsActivity activity) {
        this.activity = activity;
    }
}
