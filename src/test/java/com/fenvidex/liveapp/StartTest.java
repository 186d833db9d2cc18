package com.fenvidex.liveapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start as Android does it: App is created, the manifest's launcher activity is
 * launched, the looper runs through the welcome countdown, and the screen it reaches is reported
 * and saved as target/start.png. A new install lands on the login screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends JobTest {
    @Test
    public void newInstallReachesLogin() throws Exception {
        Activity reached = open(pastSplash());
        View root = reached.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start reached " + reached.getClass().getName());
        assertEquals("com.fenvidex.liveapp.ui.login.UnLoginActivity", reached.getClass().getName());
    }
}
