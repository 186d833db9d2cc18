package com.fenvidex.liveapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.SPExtKt;
import com.fenvidex.liveapp.ui.WelcomeActivity;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import server.ApiServer;

/** What every job's test shares: the API server's stand-in, a start as a logged-in user, the host's part of opening screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    @Before
    public void startServer() {
        ApiServer.start();
        ApiServer.reset();
        // the host plays any media for two seconds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** Idles the main looper until [done] holds (background requests included); fails after 10 s. */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int t = 0; ; t++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out; server got " + ApiServer.received, t < 200);
            Thread.sleep(50);
        }
    }

    /** Idles the main looper until [from] starts an activity, and returns its Intent. */
    static Intent next(Activity from) throws Exception {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null);
        return i[0];
    }

    /** Opens the screen an Intent names, as the system would, and lets its first requests answer. */
    static Activity open(Intent i) throws Exception {
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
                .asSubclass(Activity.class), i).setup().get();
        settle();
        return a;
    }

    /** Runs the looper and background requests for a while (half a second). */
    static void settle() throws Exception {
        for (int t = 0; t < 10; t++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app as the seeded user [id] (a stored token) and returns the MainActivity it reaches. */
    static Activity loggedIn(String id) throws Exception {
        SPExtKt.sp(JobTest.class, AndroidKTX.INSTANCE.getSharedPrefName()).edit()
                .putString("token", ApiServer.token(id)).commit();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.fenvidex.liveapp");
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent main = next(welcome);
        assertNotNull(main);
        return open(main);
    }
}
