package com.mellenex.postlogin.mb.cards;

import android.widget.SeekBar;

import unnamed.AppUtils;

/**
 * Mirrors the POS limit bar into its label. It runs for programmatic changes too, so setting
 * progress in code also sets posLimitEnabled.
 */
public final class PosLimitSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DebitCardLimitsActivity activity;

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        DebitCardLimitsActivity activity = this.activity;
        activity.txtPosValue.setText(AppUtils.formatAmount(String.valueOf(progress)));
        activity.posLimitEnabled = true;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }

    public PosLimitSeekListener(DebitCardLimitsActivity activity) {
        this.activity = activity;
    }
}
