package com.mellenex.mayfair.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import bankserver.BankServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the bank stand-in (bankserver.BankServer) with the app's endpoint setting pointing
 * at it, opens the manifest's launcher under Robolectric with the real application class and
 * saves what the screen shows to target/screens/launcher.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The bank stand-in on a free loopback port; ServerConfig's setting points the app at it.
        BankServer bank = BankServer.startForApp();
        try {
            System.out.println("Bank stand-in at " + bank.endpoint());
            Activity activity = Launcher.start();
            ShadowLooper.idleMainLooper();
            save(activity, "launcher");
        } finally {
            bank.stop();
        }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + new File(dir, name + ".png").getAbsolutePath());
    }
}
