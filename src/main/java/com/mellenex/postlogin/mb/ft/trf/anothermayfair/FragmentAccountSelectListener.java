/*
 * Applies a choice from an account list dialog to OtherMayFairTransferDetailsFragment: the clicked
 * position indexes two parallel arrays, showing the name in the fragment's autoComToAccsSpin and
 * storing the matching id in selectedAccount.
 */
package com.mellenex.postlogin.mb.ft.trf.anothermayfair;

import android.content.DialogInterface;

public final class FragmentAccountSelectListener implements DialogInterface.OnClickListener {
    public final OtherMayFairTransferDetailsFragment fragment;
    public final String[] accountNames;
    public final String[] accountIds;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The name and the id are read at the same index, so the two arrays must line up entry by
        // entry.
        fragment.autoComToAccsSpin.setText(accountNames[which]);
        fragment.selectedAccount = accountIds[which];
    }

    public FragmentAccountSelectListener (OtherMayFairTransferDetailsFragment fragment, String[] accountNames, String[] accountIds) {
        this.fragment = fragment;
        this.accountNames = accountNames;
        this.accountIds = accountIds;
    }

}
