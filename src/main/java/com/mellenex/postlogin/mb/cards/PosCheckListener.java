/*
 * Ties whether seekBarPos in TransactionLimitsActivity can be dragged to a compound button:
 * checked enables it, unchecked disables it, and its progress and label stay as they are.
 */
package com.mellenex.postlogin.mb.cards;

import android.widget.CompoundButton;

public final class PosCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TransactionLimitsActivity activity;

    public PosCheckListener(TransactionLimitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        activity.seekBarPos.setEnabled(z);
    }
}
