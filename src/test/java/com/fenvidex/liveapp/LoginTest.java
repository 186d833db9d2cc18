package com.fenvidex.liveapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.SPExtKt;
import com.fenvidex.liveapp.ui.WelcomeActivity;
import com.fenvidex.liveapp.ui.login.UnLoginActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import server.ApiServer;

/** The login jobs through the app's own screens, against the API server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void start() {
        ApiServer.start();
        ApiServer.reset();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** Idles the main looper until [from] starts an activity (background requests included). */
    static Intent next(Activity from) throws Exception {
        Intent i = null;
        for (int t = 0; i == null && t < 200; t++) {
            shadowOf(Looper.getMainLooper()).idle();
            i = shadowOf(from).getNextStartedActivity();
            if (i == null) Thread.sleep(50);
        }
        return i;
    }

    @Test
    public void phoneAndPasswordLogIn() throws Exception {
        Activity un = Robolectric.buildActivity(UnLoginActivity.class).setup().get();
        un.findViewById(R.id.iv_phone).performClick();
        Intent i = next(un);
        Activity login = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
                .asSubclass(Activity.class), i).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("811000000001");
        ((EditText) login.findViewById(R.id.et_psw)).setText("123456");
        login.findViewById(R.id.btn_next).performClick();
        Intent main = next(login);
        assertEquals("+62811000000001", ApiServer.last("auth/mobile/token").p("account"));
        assertEquals("com.fenvidex.liveapp.ui.MainActivity", main.getComponent().getClassName());
        open(main);
        assertEquals(ApiServer.token("1001"),
                SPExtKt.sp(this, AndroidKTX.INSTANCE.getSharedPrefName()).getString("token", null));
    }

    @Test
    public void storedTokenStartsAtMain() throws Exception {
        SPExtKt.sp(this, AndroidKTX.INSTANCE.getSharedPrefName()).edit()
                .putString("token", ApiServer.token("1001")).commit();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.fenvidex.liveapp");
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent main = next(welcome);
        assertEquals("com.fenvidex.liveapp.ui.MainActivity", main.getComponent().getClassName());
        open(main);
    }

    /** Opens the screen an Intent names, as the system would. */
    static void open(Intent i) throws Exception {
        Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
