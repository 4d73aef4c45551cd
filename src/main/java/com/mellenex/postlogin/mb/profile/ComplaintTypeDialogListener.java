/*
 * Handles a tap on an entry of the complaint type dialog. The entry at index which puts
 * labels[which] into the activity's complaint type field and makes codes[which] the
 * complaintTypeCode that submitFeedback sends.
 */
package com.mellenex.postlogin.mb.profile;

import android.content.DialogInterface;

public final class ComplaintTypeDialogListener implements DialogInterface.OnClickListener {

    private final FeedBackActivity activity;
    private final String[] labels;
    private final String[] codes;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FeedBackActivity activity = this.activity;
        activity.autoComComplaintTypes.setText(labels[which]);
        activity.complaintTypeCode = codes[which];
    }

    /**
     * labels and codes are parallel arrays, so index i of each describes the same entry; a which
     * past the end of either array throws.
     */
    public ComplaintTypeDialogListener(FeedBackActivity activity, String[] labels,
                                       String[] codes) {
        this.activity = activity;
        this.labels = labels;
        this.codes = codes;
    }
}
