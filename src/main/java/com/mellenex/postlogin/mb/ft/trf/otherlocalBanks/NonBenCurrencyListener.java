/*
 * Copies a pick from a currency dialog list into the otherLocalbankNonben screen. The label goes
 * into autoComSelectCurrency, and the code at the same index goes into the screen's purposeCode
 * field.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.content.DialogInterface;

public final class NonBenCurrencyListener implements DialogInterface.OnClickListener {

    public final otherLocalbankNonben target;
    public final String[] displayNames;
    public final String[] codes;

    public NonBenCurrencyListener(otherLocalbankNonben nonben, String[] displayNames, String[] codes) {
        this.target = nonben;
        this.displayNames = displayNames;
        this.codes = codes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes both arrays. An index past the end of either array throws
        // ArrayIndexOutOfBoundsException.
        target.autoComSelectCurrency.setText(this.displayNames[which]);
        target.purposeCode = this.codes[which];


    }
}
