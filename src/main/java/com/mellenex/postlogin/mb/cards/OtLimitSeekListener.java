package com.mellenex.postlogin.mb.cards;

import android.widget.SeekBar;

import unnamed.AppUtils;

/**
 * Mirrors the OT limit bar into its label. It runs for programmatic changes too, so setting
 * progress in code also sets onlineCountEnabled.
 */
public final class OtLimitSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DebitCardLimitsActivity activity;

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        DebitCardLimitsActivity activity = this.activity;
        activity.txtOTValue.setText(AppUtils.formatAmount(String.valueOf(progress)));
        activity.onlineCountEnabled = true;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }

    public OtLimitSeekListener(DebitCardLimitsActivity activity) {
        this.activity = activity;
    }
}
