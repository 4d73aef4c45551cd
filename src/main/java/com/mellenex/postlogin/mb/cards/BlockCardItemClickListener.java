/*
 * Handles a pick in a list dialog for BlockCardActivity: the label at the picked index is shown in
 * autonSpinSelection and the value at the same index is stored as additionalInfo.
 */
package com.mellenex.postlogin.mb.cards;

import android.content.DialogInterface;

public final class BlockCardItemClickListener implements DialogInterface.OnClickListener {
    public final BlockCardActivity activity;
    public final String[] labels;
    public final String[] values;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BlockCardActivity blockActivity = this.activity;
        // labels and values are parallel arrays, so which must be a valid index into both or the
        // lookup throws.
        blockActivity.autonSpinSelection.setText(this.labels[which]);
        blockActivity.additionalInfo = this.values[which];
    }

    public BlockCardItemClickListener(BlockCardActivity activity, String[] labels, String[] values) {
        this.activity = activity;
        this.labels = labels;
        this.values = values;
    }
}
