package com.mellenex.postlogin.mb.cards;

import android.widget.SeekBar;

import unnamed.AppUtils;

/**
 * Mirrors the ATM per-transaction bar into its label. It runs for programmatic changes too, so
 * setting progress in code also sets atmCountEnabled.
 */
public final class AtmTransactionSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DebitCardLimitsActivity activity;

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        DebitCardLimitsActivity activity = this.activity;
        activity.txtAtmTransactionValue.setText(AppUtils.formatAmount(String.valueOf(progress)));
        activity.atmCountEnabled = true;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }

    public AtmTransactionSeekListener(DebitCardLimitsActivity activity) {
        this.activity = activity;
    }
}
