/*
 * Handles a tap on an entry of the source account dialog. The entry at index which puts
 * labels[which] into the activity's source account field and makes codes[which] the
 * sourceAccountCode that submitFeedback sends.
 */
package com.mellenex.postlogin.mb.profile;

import android.content.DialogInterface;

public final class SourceAccountDialogListener implements DialogInterface.OnClickListener {

    private final FeedBackActivity activity;
    private final String[] labels;

    private final String[] codes;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FeedBackActivity activity = this.activity;
        activity.autoCompSourceAccount.setText(labels[which]);
        activity.sourceAccountCode = codes[which];
    }

    /**
     * labels and codes are parallel arrays, so index i of each describes the same entry; a which
     * past the end of either array throws.
     */
    public SourceAccountDialogListener(FeedBackActivity activity, String[] labels,
                                       String[] codes) {
        this.activity = activity;
        this.labels = labels;
        this.codes = codes;
    }
}
