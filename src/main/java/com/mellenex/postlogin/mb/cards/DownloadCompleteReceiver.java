/*
 * Listens for download broadcasts and shows a short toast when one carries the id of the receipt
 * download queued by DownloadTask.
 */
package com.mellenex.postlogin.mb.cards;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import unnamed.StringDecryptor;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final DownloadTask downloadTask;
    public final long enqueueId;

    public DownloadCompleteReceiver(DownloadTask downloadTask, long enqueueId) {
        this.downloadTask = downloadTask;
        this.enqueueId = enqueueId;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts for other downloads carry other ids and are ignored; a missing id reads as
        // -1.
        if (this.enqueueId == intent.getLongExtra(unnamed.StringDecryptor.decrypt(-55593476445693L), -1L)) {
            // The text joins a screen intent extra, a fixed separator and the receipt_sat
            // resource, reaching the screen through DownloadTask and ProgressTask.
            Toast.makeText(context, this.downloadTask.progressTask.screen.getIntent().getStringExtra(unnamed.StringDecryptor.decrypt(-55670785857021L)) + unnamed.StringDecryptor.decrypt(-55726620431869L) + this.downloadTask.progressTask.screen.getResources().getString(R.string.receipt_sat), Toast.LENGTH_SHORT).show();
        }
    }
}
