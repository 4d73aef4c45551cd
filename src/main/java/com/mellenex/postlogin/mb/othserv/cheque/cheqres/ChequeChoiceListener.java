package com.mellenex.postlogin.mb.othserv.cheque.cheqres;

import android.content.DialogInterface;

/**
 * The cheque service picked in ChequeBookStopRequestActivity's chooser (ButtonClickListener's
 * default case): labels are shown, codes are sent; which indexes both.
 */
public final class ChequeChoiceListener implements DialogInterface.OnClickListener {
    public final ChequeBookStopRequestActivity activity;
    public final String[] labels;
    public final String[] codes;

    public ChequeChoiceListener(ChequeBookStopRequestActivity activity, String[] labels, String[] codes) {
        this.activity = activity;
        this.labels = labels;
        this.codes = codes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.autoComService.setText(labels[which]);
        activity.serviceType = codes[which];
    }
}
