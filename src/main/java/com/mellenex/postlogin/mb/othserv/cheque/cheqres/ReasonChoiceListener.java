package com.mellenex.postlogin.mb.othserv.cheque.cheqres;

import android.content.DialogInterface;

/**
 * The stop reason picked in ChequeBookStopRequestActivity's chooser (ClickHandler's default case):
 * reasons are shown, codes are sent; which indexes both.
 */
public final class ReasonChoiceListener implements DialogInterface.OnClickListener {
    public final ChequeBookStopRequestActivity activity;
    public final String[] reasons;
    public final String[] codes;

    public ReasonChoiceListener(ChequeBookStopRequestActivity activity, String[] reasons, String[] codes) {
        this.activity = activity;
        this.reasons = reasons;
        this.codes = codes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.autoComReason.setText(reasons[which]);
        activity.reasonCode = codes[which];
    }
}
