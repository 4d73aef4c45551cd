/*
 * Ties whether seekBarOTLimit in TransactionLimitsActivity can be dragged to a compound button:
 * checked enables it, unchecked disables it, and its progress and label stay as they are.
 */
package com.mellenex.postlogin.mb.cards;

import android.widget.CompoundButton;

public final class OtCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TransactionLimitsActivity activity;

    public OtCheckListener(TransactionLimitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        activity.seekBarOTLimit.setEnabled(z);
    }
}
