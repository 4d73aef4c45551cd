/*
 * Dialog click handler for picking a source account: the tapped index sets the account field text
 * of CardRepaymentActivity and the account value that later repayment requests send.
 */
package com.mellenex.postlogin.mb.cards;

import android.content.DialogInterface;

public final class AccountSelectListener implements DialogInterface.OnClickListener {
    public final CardRepaymentActivity activity;
    public final String[] labels;
    public final String[] values;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // labels and values are parallel arrays, so which must be a valid index into both.
        activity.autoComToAccsSpin.setText(labels[which]);
        activity.sourceAccountId = values[which];
    }

    public AccountSelectListener(CardRepaymentActivity activity,
                                 String[] labels,
                                 String[] values) {
        this.activity = activity;
        this.labels = labels;
        this.values = values;
    }
}
