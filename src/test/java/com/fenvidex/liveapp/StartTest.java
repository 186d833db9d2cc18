package com.fenvidex.liveapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The program's start as Android does it: App is created, the manifest's launcher activity is
 * launched, the looper runs through the welcome countdown, and the screen it reaches is reported
 * and saved as target/start.png. A new install lands on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void newInstallReachesLogin() throws Exception {
        server.ApiServer.start();
        // the host plays any media for two seconds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.fenvidex.liveapp");
        String welcome = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Class<? extends Activity> cls = Class.forName(welcome).asSubclass(Activity.class);
        ActivityController<? extends Activity> start = Robolectric.buildActivity(cls, launcher).setup();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(start.get()).getNextStartedActivity();
        Activity reached = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        ShadowLooper.idleMainLooper();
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
