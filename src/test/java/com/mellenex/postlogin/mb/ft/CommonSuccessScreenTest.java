package com.mellenex.postlogin.mb.ft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.trfres.CommonSuccessScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import unnamed.StringDecryptor;

/**
 * The transfer receipt: title, subtitle and rows from the bank's reply; its picture saved to the
 * Downloads folder or shared through the app's file provider; Back to home opens the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonSuccessScreenTest {
    /** A reply as the bank stand-in gives it for a posted transfer. */
    private static CommonSuccessScreen open() {
        String reply = "{\"message\":\"Transfer successful\",\"status\":\"OK\",\"responseCode\":\"x\",\"errorCode\":\"\","
                + "\"responseMessage\":\"{\\\"" + StringDecryptor.decrypt(-122955743516157L) + "\\\":\\\"Reference FT5001\\\",\\\""
                + StringDecryptor.decrypt(-122977218352637L) + "\\\":\\\"Transfer successful\\\"}\","
                + "\"data\":{\"" + StringDecryptor.decrypt(-123037347894781L) + "\":[{\"label\":\"Reference\",\"value\":\"FT5001\"},"
                + "{\"label\":\"Amount\",\"value\":\"10.00\"}]}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonSuccessScreen.class)
                .putExtra(StringDecryptor.decrypt(-121353720714749L), reply);
        CommonSuccessScreen screen = Robolectric.buildActivity(CommonSuccessScreen.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void showsTheReceipt() {
        CommonSuccessScreen screen = open();
        assertEquals("Transfer successful", ((TextView) screen.findViewById(R.id.restTitle)).getText().toString());
        assertEquals("Reference FT5001", ((TextView) screen.findViewById(R.id.restSubTitle)).getText().toString());
        RecyclerView rows = screen.findViewById(R.id.recyclerviewCommonScree);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void savesThePictureToDownloads() {
        CommonSuccessScreen screen = open();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + StringDecryptor.decrypt(-123741722531325L));
        assertTrue(screen.findViewById(R.id.resDownLay).performClick());
        ShadowLooper.idleMainLooper();
        File[] saved = folder.listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void sharesThePictureThroughTheFileProvider() {
        // The provider shares files under the external storage, where the Downloads folder is on a device.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        CommonSuccessScreen screen = open();
        assertTrue(screen.findViewById(R.id.resShareLay).performClick());
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(StringDecryptor.decrypt(-123544154035709L))).getScheme());
    }

    @Test
    public void backToHomeOpensTheDashboard() {
        CommonSuccessScreen screen = open();
        assertTrue(screen.findViewById(R.id.resBtn).performClick());
        ShadowLooper.idleMainLooper();
        assertEquals(com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
