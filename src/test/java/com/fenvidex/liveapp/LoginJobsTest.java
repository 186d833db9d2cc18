package com.fenvidex.liveapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import app.live.request.AppVM;
import com.dingxiang.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaView;
import com.fenvidex.liveapp.ui.WelcomeActivity;
import com.fenvidex.liveapp.ui.login.BasicInfoActivity;
import com.fenvidex.liveapp.ui.login.EnterPasswordActivity;
import com.fenvidex.liveapp.ui.login.IDResetPswActivity;
import com.fenvidex.liveapp.ui.login.RecommendHostActivity;
import com.fenvidex.liveapp.ui.login.UnLoginActivity;
import com.fenvidex.liveapp.ui.login.VerifyCodeActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.SPExtKt;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.ApiServer;

/** The start-up and login jobs (A2-A13) from their openers, against the API server's stand-in. */
public class LoginJobsTest extends JobTest {
    static View find(Activity a, int id) {
        return a.getWindow().getDecorView().findViewById(id);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) find(a, id)).setText(text);
    }

    static void click(Activity a, int id) {
        find(a, id).performClick();
    }

    static String stored(String key) {
        return SPExtKt.sp(JobTest.class, AndroidKTX.INSTANCE.getSharedPrefName()).getString(key, null);
    }

    static Intent screen(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /** Starts the app (no stored token unless a test set one) and returns the screen it reaches after the splash. */
    static Activity launch() throws Exception {
        return open(pastSplash());
    }

    /** The captcha popup the screen shows reports a passed check. */
    static void passCaptcha(Activity a) throws Exception {
        waitFor(() -> find(a, R.id.cv_captcha) != null);
        ((DXCaptchaView) find(a, R.id.cv_captcha)).emit(DXCaptchaEvent.DXCAPTCHA_SUCCESS, Map.of("token", "dx1"));
    }

    /** The SMS code screen takes the seeded code and opens the password screen. */
    static Activity enterCode(Activity verify) throws Exception {
        type(verify, R.id.vci_input, "123456");
        click(verify, R.id.btn_next);
        return open(next(verify));
    }

    static void newPassword(Activity reset, String psw, String confirm) {
        type(reset, R.id.et_psw, psw);
        type(reset, R.id.et_psw_confirm, confirm);
        click(reset, R.id.btn_next);
    }

    @Test
    public void splashAdTapOpensItsPage() throws Exception {
        SPExtKt.sp(JobTest.class, AndroidKTX.INSTANCE.getSharedPrefName()).edit()
                .putString("token", ApiServer.token("1001")).commit();
        newStart();
        ActivityController<WelcomeActivity> w = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Activity welcome = w.get();
        // the seeded splash ad (jumpType 8, the shop) shows before its 2-s fallback: no clock moves here
        for (int t = 0; !find(welcome, R.id.iv_ad).hasOnClickListeners(); t++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(t < 200);
            Thread.sleep(50);
        }
        click(welcome, R.id.iv_ad);
        Activity main = open(next(welcome));
        // gone as the system would take it: a lingering one takes later tests' splash ads
        w.pause().stop().destroy();
        assertEquals("com.fenvidex.liveapp.ui.my.ShopActivity", next(main).getComponent().getClassName());
    }

    @Test
    public void phoneLoginRules() throws Exception {
        Activity un = launch();
        un.findViewById(R.id.iv_phone).performClick();
        Activity login = open(next(un));
        assertFalse(find(login, R.id.btn_next).isEnabled());
        type(login, R.id.et_phone, "811000000001");
        type(login, R.id.et_psw, "654321");
        assertTrue(find(login, R.id.btn_next).isEnabled());
        click(login, R.id.btn_next);
        waitFor(() -> ApiServer.last("auth/mobile/token") != null);
        settle();
        assertFalse(login.isFinishing());
        assertNull(stored("token"));
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        Activity un = launch();
        un.findViewById(R.id.iv_phone).performClick();
        Activity login = open(next(un));
        type(login, R.id.et_phone, "811999000001");
        type(login, R.id.et_psw, "secret123");
        click(login, R.id.btn_next);
        // a number that can't log in gets its code after the captcha
        passCaptcha(login);
        Activity psw = enterCode(open(next(login)));
        assertEquals("+62811999000001", ApiServer.last("system/sms/authCode").p("phone"));
        type(psw, R.id.et_psw, "secret123");
        click(psw, R.id.btn_next);
        assertEquals(BasicInfoActivity.class.getName(), next(psw).getComponent().getClassName());
        assertEquals("secret123", ApiServer.last("auth/token").p("password"));
        assertEquals("+62811999000001", ApiServer.last("user/phoneRegist").p("account"));
        // the new account gets an id of its own: the user the app loads is the one registered, not a seeded one
        waitFor(() -> ApiServer.last("user/loginUserInfo") != null);
        settle();
        assertEquals("+62811999000001", AppVM.userLiveData.getValue().getAccount());
    }

    @Test
    public void basicInfoSavedThenHostsFollowed() throws Exception {
        SPExtKt.sp(JobTest.class, AndroidKTX.INSTANCE.getSharedPrefName()).edit()
                .putString("token", ApiServer.token("1001")).commit();
        Activity info = open(screen(BasicInfoActivity.class));
        type(info, R.id.et_name, "Newbie");
        click(info, R.id.rb_woman);
        click(info, R.id.btn_next);
        Activity rec = open(next(info));
        assertEquals("2", ApiServer.last("user/updateLoginUser").p("sex"));
        assertEquals("Newbie", ApiServer.last("user/updateLoginUser").p("name"));
        TextView follow = (TextView) find(rec, R.id.btn_follow);
        assertTrue(follow.getText().toString().endsWith("(4)"));
        follow.performClick();
        assertEquals("com.fenvidex.liveapp.ui.MainActivity", next(rec).getComponent().getClassName());
        assertEquals("3001,3002,3003,3004", ApiServer.last("userext/anchorman/registBatchAttention").p("anchormanIds"));
    }

    /** Offline the code can't be checked: the code screen stays, the password screen opens only for a checked code. */
    @Test
    public void smsCodeUncheckedWhenOffline() throws Exception {
        Activity verify = open(screen(VerifyCodeActivity.class).putExtra("phone", "811999000001").putExtra("countryCode", "+62").putExtra("codeKey", "k1"));
        shadowOf(verify.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        type(verify, R.id.vci_input, "123456");
        click(verify, R.id.btn_next);
        settle();
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void googleSignInRegisters() throws Exception {
        Activity un = launch();
        un.findViewById(R.id.rl_google).performClick();
        // the sign-in stand-in cancels: nothing is sent
        shadowOf(un).receiveResult(next(un), Activity.RESULT_CANCELED, null);
        settle();
        assertNull(ApiServer.last("auth/mobile/social/token"));
        GoogleSignIn.signInForTest(new GoogleSignInAccount("g77", "Gina", "gina@mail.example", null));
        un.findViewById(R.id.rl_google).performClick();
        shadowOf(un).receiveResult(next(un), Activity.RESULT_OK, new Intent());
        assertEquals(RecommendHostActivity.class.getName(), next(un).getComponent().getClassName());
        assertEquals("GOOGLE", ApiServer.last("auth/mobile/social/token").p("source"));
        assertEquals("gina@mail.example", ApiServer.last("auth/mobile/social/token").p("email"));
        GoogleSignIn.signInForTest(null);
        // the requests her sign-in starts end while her account stands (a 401 after the next test's reset would log that test out)
        for (int i = 0; i < 3; i++) settle();
        waitFor(() -> com.lxj.androidktx.okhttp.OkExt.INSTANCE.getRequestCache().isEmpty());
    }

    @Test
    public void idLogin() throws Exception {
        Activity un = launch();
        un.findViewById(R.id.iv_id).performClick();
        Activity login = open(next(un));
        type(login, R.id.etAccount, "1001");
        type(login, R.id.etPsw, "123456");
        click(login, R.id.btnNext);
        assertEquals("com.fenvidex.liveapp.ui.MainActivity", next(login).getComponent().getClassName());
        assertEquals("goodNumber", ApiServer.last("auth/mobile/token").p("grantType"));
        assertEquals(ApiServer.token("1001"), stored("token"));
    }

    @Test
    public void resetPasswordByPhone() throws Exception {
        // the plain mode of this screen (the only one showing the link) is started by nothing in the tree
        Activity plain = open(screen(EnterPasswordActivity.class).putExtra("phone", "811000000001").putExtra("countryCode", "+62"));
        assertTrue(RanksTest.onScreen(find(plain, R.id.tv_forget_psw)));
        click(plain, R.id.tv_forget_psw);
        passCaptcha(plain);
        Activity reset = enterCode(open(next(plain)));
        newPassword(reset, "newpass99", "newpass98");
        settle();
        assertNull(ApiServer.last("user/forgetPassword"));
        newPassword(reset, "newpass99", "newpass99");
        waitFor(() -> find(reset, R.id.tvMessage) != null);
        assertEquals("newpass99", ApiServer.user("1001").get("_pw").getAsString());
    }

    @Test
    public void resetPasswordById() throws Exception {
        // nothing in the tree opens this screen
        Activity a = open(screen(IDResetPswActivity.class));
        type(a, R.id.etId, "1001");
        type(a, R.id.etPhone, "811000000002");
        click(a, R.id.btnNext);
        waitFor(() -> ApiServer.last("user/goodNumberAvailable") != null);
        settle();
        assertNull(find(a, R.id.cv_captcha));
        type(a, R.id.etPhone, "811000000001");
        click(a, R.id.btnNext);
        passCaptcha(a);
        newPassword(enterCode(open(next(a))), "newpass99", "newpass99");
        waitFor(() -> ApiServer.last("user/goodNumberForgetPassword") != null);
        assertEquals("1001", ApiServer.last("user/goodNumberForgetPassword").p("id"));
        assertEquals("newpass99", ApiServer.user("1001").get("_pw").getAsString());
    }

    /** The five sign-in choices each show their word on a plain colour of their own, readable over the black video (A3, A7, A8). */
    @Test
    public void signInChoicesReadable() throws Exception {
        Activity un = launch();
        int[][] choices = {{R.id.iv_id, R.string.login_id}, {R.id.iv_phone, R.string.login_phone},
                {R.id.rl_face_book, R.string.login_facebook}, {R.id.rl_google, R.string.login_google}, {R.id.rl_twitter, R.string.login_twitter}};
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int[] c : choices) {
            View choice = find(un, c[0]);
            TextView word = (TextView) RanksTest.find(un.getWindow().getDecorView(), 0, un.getString(c[1]));
            Rect on = new Rect(), at = new Rect();
            choice.getGlobalVisibleRect(on);
            word.getGlobalVisibleRect(at);
            assertTrue(on.contains(at));
            int bg = ((ColorDrawable) choice.getBackground()).getColor();
            assertTrue(ColorUtils.calculateContrast(word.getCurrentTextColor(), bg) >= 4.5);
            colours.add(bg);
        }
        assertEquals(5, colours.size());
    }

    @Test
    public void termsAndPrivacyOpen() throws Exception {
        Activity un = launch();
        TextView tip = un.findViewById(R.id.tv_tip);
        ClickableSpan[] spans = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        // the links read against the screen's background (where its video plays)
        TextPaint link = new TextPaint();
        spans[0].updateDrawState(link);
        int bg = ((ColorDrawable) ((ViewGroup) un.findViewById(android.R.id.content)).getChildAt(0).getBackground()).getColor();
        assertTrue(ColorUtils.calculateContrast(link.getColor(), bg) >= 4.5);
        spans[0].onClick(tip);
        assertTrue(next(un).getStringExtra("url").endsWith("#/pages/policy/userAgreement"));
        spans[1].onClick(tip);
        Intent web = next(un);
        assertTrue(web.getStringExtra("url").endsWith("#/pages/policy/privacyPolicy"));
        assertEquals("privacy policy", web.getStringExtra("title"));
    }

    /** The update popup MainActivity's version check shows, for [loginLimit] (2: forced) and [upgradeType] (1: Play store, else the APK). */
    static Activity updatePopup(int loginLimit, int upgradeType) throws Exception {
        JsonObject v = ApiServer.db().getAsJsonObject("static").getAsJsonObject("system/appversion/validateAppVersion");
        v.addProperty("loginLimit", loginLimit);
        v.addProperty("upgradeType", upgradeType);
        v.addProperty("apkUrl", "https://cdn.live-app.example/app/update.apk");
        Activity main = loggedIn("1001");
        waitFor(() -> find(main, R.id.tv_version) != null);
        assertEquals("V1.6.4", ((TextView) find(main, R.id.tv_version)).getText().toString());
        return main;
    }

    @Test
    public void appUpdateOptionalOrForced() throws Exception {
        Activity optional = updatePopup(1, 1);
        find(optional, R.id.iv_exit).performClick();
        waitFor(() -> find(optional, R.id.tv_version) == null);
        Activity main = updatePopup(2, 1);
        assertEquals(View.INVISIBLE, find(main, R.id.iv_exit).getVisibility());
        PackageInfo play = new PackageInfo();
        play.packageName = "com.android.vending";
        shadowOf(main.getPackageManager()).installPackage(play);
        find(main, R.id.tv_update).performClick();
        assertEquals("market://details?id=com.fenvidex.liveapp", next(main).getDataString());
        // a downloaded APK installs through utilcode's file provider
        Activity apk = updatePopup(2, 0);
        TextView updating = (TextView) find(apk, R.id.tv_updating);
        find(apk, R.id.tv_update).performClick();
        Intent install = next(apk);
        assertEquals("com.fenvidex.liveapp.utilcode.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the popup shows the download's progress and closes when it ends
        assertEquals("App update(100%)", updating.getText().toString());
        waitFor(() -> find(apk, R.id.tv_updating) == null);
    }

    @Test
    public void expiredTokenBackToLogin() throws Exception {
        // (a banned account's way back, UnLoginActivity's "ActionForbidden", is started by nothing in the tree)
        SPExtKt.sp(JobTest.class, AndroidKTX.INSTANCE.getSharedPrefName()).edit()
                .putString("token", "tk9999").putString("refreshToken", "rt9999").commit();
        Activity main = open(pastSplash());
        Intent i = next(main);
        assertEquals(UnLoginActivity.class.getName(), i.getComponent().getClassName());
        // the first 401 asks for a new token with the stored refresh token; the later ones find it cleared
        assertTrue(ApiServer.received.stream().anyMatch(r -> "refresh_token".equals(r.p("grantType")) && "rt9999".equals(r.p("refreshToken"))));
        assertNull(stored("token"));
    }

    @Test
    public void expiredTokenRenewed() throws Exception {
        // a token the server no longer takes, with a refresh token it does: the app renews it and carries on
        SPExtKt.sp(JobTest.class, AndroidKTX.INSTANCE.getSharedPrefName()).edit()
                .putString("token", "tk9999").putString("refreshToken", "rt1001").commit();
        Activity main = open(pastSplash());
        // the check-in that the 401 answered is sent again with the new token and shows its popup
        waitFor(() -> find(main, R.id.btnCheckIn) != null);
        assertEquals(ApiServer.token("1001"), stored("token"));
    }
}
