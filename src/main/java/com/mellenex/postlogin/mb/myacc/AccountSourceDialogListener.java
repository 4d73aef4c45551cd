/*
 * Handles a choice in a dialog list of source accounts. The chosen index picks a display name and
 * an account id from two parallel arrays, writes both into the activity, then sends a request with
 * the first entry of ActionCodes.BALANCE_ENQUIRY.
 */
package com.mellenex.postlogin.mb.myacc;

import android.content.DialogInterface;

import unnamed.ActionCodes;

public final class AccountSourceDialogListener implements DialogInterface.OnClickListener {
    public final String[] names;
    public final NewAccountReviewActivity activity;
    public final String[] values;

    public AccountSourceDialogListener(NewAccountReviewActivity activity, String[] names, String[] values) {
        this.activity = activity;
        this.names = names;
        this.values = values;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        this.activity.autoComSourceAccount.setText(this.names[position]);
        this.activity.accountId = this.values[position];
        this.activity.sendAccountRequest(ActionCodes.BALANCE_ENQUIRY[0]);
    }
}
