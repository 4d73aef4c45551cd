package com.mellenex.postlogin.mb.ft.trf;

import android.content.DialogInterface;

/**
 * A pick in TransactionLimitActivity's currency list (DialogClickListener's limits case):
 * the picked currency goes into the currency field, as CurrencyClickListener does it.
 */
public final class LimitItemClickListener implements DialogInterface.OnClickListener {
    private final CurrencyClickListener pick;

    public LimitItemClickListener(TransactionLimitActivity activity, String[] labels, String[] values) {
        this.pick = new CurrencyClickListener(activity, labels, values);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        pick.onClick(dialog, which);
    }
}
