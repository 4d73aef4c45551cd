/*
 * Keeps the POS amount label of TransactionLimitsActivity in step with its seek bar, formatting
 * the progress as an amount, and flags that limit as edited.
 */
package com.mellenex.postlogin.mb.cards;

import android.widget.SeekBar;

import unnamed.AppUtils;

public final class PosSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TransactionLimitsActivity activity;

    public PosSeekBarListener(TransactionLimitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        activity.txtPosValue.setText(AppUtils.formatAmount(String.valueOf(i)));
        // Set even when progress is changed from code, since the fromUser flag z is not checked.
        activity.posChanged = true;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
