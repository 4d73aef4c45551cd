/*
 * Handles a tap in TreasuryRatesActivity's from-currency dialog: the label at the tapped index is
 * shown in autoComFromCurrency, and the value at the same index becomes fromCurrencyCode, which
 * submitRequest sends.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.content.DialogInterface;

public final class FromCurrencyClickListener implements DialogInterface.OnClickListener {

    public final TreasuryRatesActivity activity;
    public final String[] labels;
    public final String[] values;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.autoComFromCurrency.setText(this.labels[which]);
        this.activity.fromCurrencyCode = this.values[which];
    }

    public FromCurrencyClickListener(TreasuryRatesActivity activity, String[] labels, String[] values) {
        this.activity = activity;

        this.labels = labels;
        this.values = values;
    }
}
