/*
 * Responds to a choice in a service-type dialog: the label is shown in the activity's service-type
 * field, the matching value is stored as its customerId, and a request is then sent.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.content.DialogInterface;

import unnamed.StringDecryptor;

public final class ServiceTypeClickListener implements DialogInterface.OnClickListener {

    public final TransactionLimitActivity activity;
    public final String[] labels;
    public final String[] values;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.automServiceType.setText(this.labels[i]);
        // customerId is assigned before sendRequest runs, so the request goes out only after the
        // chosen value is in place.
        this.activity.customerId = this.values[i];
        this.activity.sendRequest(StringDecryptor.decrypt(-115138903037437L));
    }

    public ServiceTypeClickListener(TransactionLimitActivity transactionLimitActivity, String[] strArr, String[] strArr2) {
        this.activity = transactionLimitActivity;
        this.labels = strArr;
        this.values = strArr2;
    }
}
