package com.mellenex.postlogin.mb.cards;

import android.widget.SeekBar;

import unnamed.AppUtils;

/**
 * Mirrors the POS per-transaction bar into its label. It runs for programmatic changes too, so
 * setting progress in code also sets posCountEnabled.
 */
public final class PosTransactSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DebitCardLimitsActivity activity;

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        DebitCardLimitsActivity activity = this.activity;
        activity.txtPosValueTransact.setText(AppUtils.formatAmount(String.valueOf(progress)));
        activity.posCountEnabled = true;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }

    public PosTransactSeekListener(DebitCardLimitsActivity activity) {
        this.activity = activity;
    }
}
