/*
 * Drives the login flow through the app's own activities under Robolectric and checks what reaches
 * ApiServer and the app's shared preferences. Each test clicks through the screens and follows the
 * intents they start, using helpers from JobTest. The token read back from the preferences file
 * named by AndroidKTX is the success or failure signal: it should be set after a good login and
 * stay null offline.
 */
package com.fenvidex.liveapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.SPExtKt;
import com.fenvidex.liveapp.ui.login.UnLoginActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.ApiServer;

/** The login jobs through the app's own screens, against the API server's stand-in. */
public class LoginTest extends JobTest {
    @Test
    public void phoneAndPasswordLogIn() throws Exception {
        // The unlogged screen is built directly, without a splash. Its phone button starts the
        // login screen, which is loaded by the class name in the started intent and built from
        // that same intent.
        Activity un = Robolectric.buildActivity(UnLoginActivity.class).setup().get();
        un.findViewById(R.id.iv_phone).performClick();
        Intent i = next(un);
        Activity login = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
                .asSubclass(Activity.class), i).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("811000000001");
        ((EditText) login.findViewById(R.id.et_psw)).setText("123456");
        // The number is typed without a country code. The first assertion below shows the app
        // sends it as "+62" plus the digits in the account parameter.
        login.findViewById(R.id.btn_next).performClick();
        Intent main = next(login);
        assertEquals("+62811000000001", ApiServer.last("auth/mobile/token").p("account"));
        assertEquals("com.fenvidex.liveapp.ui.MainActivity", main.getComponent().getClassName());
        // The token is read only after MainActivity has been opened from the intent the login
        // started.
        open(main);
        assertEquals(ApiServer.token("1001"),
                SPExtKt.sp(this, AndroidKTX.INSTANCE.getSharedPrefName()).getString("token", null));
    }

    /** Offline the login fails and stores nothing, not even an empty token. */
    @Test
    public void offlineLoginStoresNoToken() throws Exception {
        Activity un = open(pastSplash());
        un.findViewById(R.id.iv_phone).performClick();
        Activity login = open(next(un));
        // With no active network info, connectivity checks made after this point see the device as
        // offline.
        shadowOf(login.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((EditText) login.findViewById(R.id.et_phone)).setText("811000000001");
        ((EditText) login.findViewById(R.id.et_psw)).setText("123456");
        login.findViewById(R.id.btn_next).performClick();
        // Pending work runs first, so a token written late would still show up in the null check.
        settle();
        assertNull(SPExtKt.sp(this, AndroidKTX.INSTANCE.getSharedPrefName()).getString("token", null));
    }

    @Test
    public void storedTokenStartsAtMain() throws Exception {
        // The token for user 1001 is in place before launch, so the first screen must be
        // MainActivity and not a login screen.
        assertEquals("com.fenvidex.liveapp.ui.MainActivity", loggedIn("1001").getClass().getName());
    }
}
