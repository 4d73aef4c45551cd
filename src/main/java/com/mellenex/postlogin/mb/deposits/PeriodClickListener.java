/*
 * Handles a pick from a dialog's option list by copying the chosen entry into DepositsActivity.
 * The label is shown in two fields and the matching value is stored as sourceAccountName. option
 * indexes both arrays, so labels and values must be parallel and at least as long as the list
 * shown.
 */
package com.mellenex.postlogin.mb.deposits;

import android.content.DialogInterface;

public final class PeriodClickListener implements DialogInterface.OnClickListener {

    public final String[] labels;
    public final String[] values;
    public final DepositsActivity activity;

    public PeriodClickListener(DepositsActivity activity, String[] labels, String[] values) {
        this.activity = activity;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public void onClick(DialogInterface p1, int option) {
        activity.autoComDepositPeriod.setText(labels[option]);
        activity.sourceAccountName = values[option];
        activity.txtTenureInMonthsVal.setText(labels[option]);
    }
}
