/*
 * Ties whether seekBarCashWith in TransactionLimitsActivity can be dragged to a compound button:
 * checked enables it, unchecked disables it, and its progress and label stay as they are.
 */
package com.mellenex.postlogin.mb.cards;

import android.widget.CompoundButton;

public final class CashWithCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TransactionLimitsActivity activity;

    public CashWithCheckListener(TransactionLimitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        activity.seekBarCashWith.setEnabled(z);
    }
}
