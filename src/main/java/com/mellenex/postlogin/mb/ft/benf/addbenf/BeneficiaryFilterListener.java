/*
 * Handles a choice in the beneficiary filter dialog. It shows the chosen label in textAllBen and
 * picks a key by comparing that label with a chain of fixed texts and two string resources. It
 * then parses the key from the screen's store into mBeneficiaryData and reloads the list. The
 * chain is tried top to bottom and the first equal label wins. A label that matches none of them
 * falls through to the final key.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.content.DialogInterface;

import unnamed.StringDecryptor;

public final class BeneficiaryFilterListener implements DialogInterface.OnClickListener {
    public final BeneficiaryActivity val$target;
    /**
     * Dialog labels, indexed by the tapped row.
     */
    public final String[] val$transferError;

    public BeneficiaryFilterListener(BeneficiaryActivity target, String[] transferError) {
        this.val$target = target;
        this.val$transferError = transferError;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BeneficiaryActivity beneficiaryActivity = this.val$target;
        beneficiaryActivity.textAllBen.setText(this.val$transferError[which]);
        // The branches differ only in the label they match and the key they parse. A new filter
        // therefore needs a dialog label and a matching branch here, or it will load the final
        // key.
        if (this.val$transferError[which].equals(StringDecryptor.decrypt(-81058337543677L))) {
            this.val$target.mBeneficiaryData = this.val$target.mBeneficiaryStore.parseItems(StringDecryptor.decrypt(-81105582183933L));
        } else if (this.val$transferError[which].equals(StringDecryptor.decrypt(-81225841268221L))) {
            this.val$target.mBeneficiaryData = this.val$target.mBeneficiaryStore.parseItems(StringDecryptor.decrypt(-81320330548733L));
        } else if (this.val$transferError[which].equals(this.val$target.getResources().getString(2131820647))) {
            this.val$target.mBeneficiaryData = this.val$target.mBeneficiaryStore.parseItems(StringDecryptor.decrypt(-81449179567613L));
        } else if (this.val$transferError[which].equals(StringDecryptor.decrypt(-81560848717309L))) {
            this.val$target.mBeneficiaryData = this.val$target.mBeneficiaryStore.parseItems(StringDecryptor.decrypt(-81595208455677L));
        } else if (this.val$transferError[which].equals(StringDecryptor.decrypt(-81728352441853L))) {
            this.val$target.mBeneficiaryData = this.val$target.mBeneficiaryStore.parseItems(StringDecryptor.decrypt(-81779892049405L));
        } else if (this.val$transferError[which].equals(StringDecryptor.decrypt(-81908741068285L))) {
            this.val$target.mBeneficiaryData = this.val$target.mBeneficiaryStore.parseItems(StringDecryptor.decrypt(-81947395773949L));
        } else if (this.val$transferError[which].equals(StringDecryptor.decrypt(-82063359890941L))) {
            this.val$target.mBeneficiaryData = this.val$target.mBeneficiaryStore.parseItems(StringDecryptor.decrypt(-82102014596605L));
        } else if (this.val$transferError[which].equals(this.val$target.getResources().getString(2131820765))) {
            this.val$target.mBeneficiaryData = this.val$target.mBeneficiaryStore.parseItems(StringDecryptor.decrypt(-82217978713597L));
        } else if (this.val$transferError[which].equals(StringDecryptor.decrypt(-82325352895997L))) {
            this.val$target.mBeneficiaryData = this.val$target.mBeneficiaryStore.parseItems(StringDecryptor.decrypt(-82389777405437L));
        } else if (this.val$transferError[which].equals(StringDecryptor.decrypt(-82535806293501L))) {
            this.val$target.mBeneficiaryData = this.val$target.mBeneficiaryStore.parseItems(StringDecryptor.decrypt(-82608820737533L));
        } else {
            // Any label without a branch ends up here.
            this.val$target.mBeneficiaryData = this.val$target.mBeneficiaryStore.parseItems(StringDecryptor.decrypt(-82763439560189L));
        }
        // The reload runs after every choice, including picking the current filter again. It
        // either replaces the displayed list or shows the empty-list message.
        this.val$target.loadBeneficiaries();
    }
}
