/*
 * Runs on the screen's main-thread handler, once for each progress step posted by ProgressTask.
 * Each run copies the shared progress value into the dialog. A run that finds it at 100 queues the
 * receipt with the system DownloadManager, registers a DownloadCompleteReceiver for that download
 * id, and closes the dialog.
 */
package com.mellenex.postlogin.mb.cards;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import unnamed.StringDecryptor;

public final class DownloadTask implements Runnable {
    public final ProgressTask progressTask;

    public DownloadTask(ProgressTask progressTask) {
        this.progressTask = progressTask;
    }

    @Override
    public final void run() {
        CardsSuccessScreen cardsSuccessScreen = this.progressTask.screen;
        cardsSuccessScreen.progressDialog.setProgress(cardsSuccessScreen.progress);
        // Runs that see progress below 100 only move the bar.
        if (cardsSuccessScreen.progress == 100) {
            File imageStorageDir = new File(Environment.getExternalStorageDirectory() + unnamed.StringDecryptor.decrypt(-55735210366461L));
            if (!imageStorageDir.exists()) {
                // The return value of mkdirs is ignored, so a failure here does not stop the
                // enqueue.
                imageStorageDir.mkdirs();
            }
            CardsSuccessScreen cardsSuccessScreen2 = cardsSuccessScreen;
            String str = cardsSuccessScreen2.downloadUrl;
            DownloadManager downloadManager = (DownloadManager) cardsSuccessScreen2.getSystemService(unnamed.StringDecryptor.decrypt(-55782455006717L));
            Uri parse = Uri.parse(str);
            DownloadManager.Request request = new DownloadManager.Request(parse);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            // The download may use Wi-Fi or mobile data but not roaming, and lands in the public
            // Documents folder under a file name taken from the screen's intent extras.
            DownloadManager.Request title = request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(false).setTitle(unnamed.StringDecryptor.decrypt(-55821109712381L));
            title.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOCUMENTS, cardsSuccessScreen2.getIntent().getStringExtra(unnamed.StringDecryptor.decrypt(-55872649319933L)));
            // enqueue returns the download id that the receiver later matches against completion
            // broadcasts.
            DownloadCompleteReceiver downloadCompleteReceiver = new DownloadCompleteReceiver(this, downloadManager.enqueue(request));
            cardsSuccessScreen2.registerReceiver(downloadCompleteReceiver, new IntentFilter(unnamed.StringDecryptor.decrypt(-55928483894781L)));
            cardsSuccessScreen2.progressDialog.dismiss();
        }
    }
}
