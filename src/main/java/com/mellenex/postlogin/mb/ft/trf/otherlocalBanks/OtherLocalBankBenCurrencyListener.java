/*
 * Applies a currency pick to the OtherLocalBankBen screen. The label goes into
 * autoComSelectCurrency, and the code at the same index goes into the purpose field.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.content.DialogInterface;

public final class OtherLocalBankBenCurrencyListener implements DialogInterface.OnClickListener {

    public final OtherLocalBankBen target;
    public final String[] displayNames;
    public final String[] codes;

    public OtherLocalBankBenCurrencyListener(OtherLocalBankBen ben, String[] displayNames, String[] codes) {
        this.target = ben;
        this.displayNames = displayNames;
        this.codes = codes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // For example, which = 0 shows displayNames[0] and stores codes[0]. An index beyond either
        // array throws ArrayIndexOutOfBoundsException.
        target.autoComSelectCurrency.setText(this.displayNames[which]);
        target.purpose= this.codes[which];
    }
}
