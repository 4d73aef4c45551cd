/*
 * Keeps the OT amount label of TransactionLimitsActivity in step with its seek bar, formatting the
 * progress as an amount, and flags that limit as edited.
 */
package com.mellenex.postlogin.mb.cards;

import android.widget.SeekBar;

import unnamed.AppUtils;

public final class OtSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TransactionLimitsActivity activity;

    public OtSeekBarListener(TransactionLimitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        activity.txtOTValue.setText(AppUtils.formatAmount(String.valueOf(i)));
        // Set even when progress is changed from code, since the fromUser flag z is not checked.
        activity.otChanged = true;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
