/*
 * Exercises the "me" page after logging in as a given user: profile viewing and editing,
 * following, rankings, level, settings, account deletion, feedback and web pages. Small static
 * helpers do the view work. me opens MainActivity's my tab, click follows a started intent into
 * the next activity, withText and find search a view tree depth-first, and popup waits for a popup
 * view to appear under the decor view. Each test then checks both what the screens show and
 * ApiServer's record of the last request to an endpoint or its stored user data.
 */
package com.fenvidex.liveapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.live.request.PermissionManager;
import app.live.request.UserPrefsVM;
import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.SPExtKt;
import com.lxj.androidktx.widget.SuperLayout;
import com.fenvidex.liveapp.popup.CommonPopup;
import com.fenvidex.liveapp.popup.GenderPopup;
import com.fenvidex.liveapp.popup.ShareFriendPopup;
import com.fenvidex.liveapp.ui.my.ShareWebActivity;
import java.io.File;
import java.lang.reflect.Method;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import java.util.concurrent.TimeUnit;
import server.ApiServer;

/** The profile and settings jobs, from the "me" page after a login, against the API server's stand-in. */
public class ProfileTest extends JobTest {
    /** Forgets the stand-in's doOnceIn times (the looper clock restarts with every test, the stand-in's map does not). */
    /** The "me" page of [id]: MainActivity's my tab (the pager holds MineFragment as its last page). */
    static Activity me(String id) throws Exception {
        Activity main = loggedIn(id);
        main.findViewById(R.id.iv_my).performClick();
        // Waiting on the exact "ID: " + id text proves the tab shows this user's data, not just
        // that the view exists.
        waitFor(() -> main.findViewById(R.id.tv_id) != null && text(main, R.id.tv_id).equals("ID: " + id));
        return main;
    }

    /** The row [pos] of [rv], laid out. */
    static View row(RecyclerView rv, int pos) {
        // An explicit measure and layout (1080 px wide, at most 4000 px tall) makes the
        // RecyclerView bind its rows. Without this pass, findViewHolderForAdapterPosition returns
        // null and itemView throws. A position whose row does not fit in the measured height fails
        // the same way.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Pre-order and depth-first: the first TextView whose whole text equals s wins, with children
     * visited in index order. Returns null when nothing matches.
     */
    static View withText(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) return v;
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
            View t = withText(((ViewGroup) v).getChildAt(k), s);
            if (t != null) return t;
        }
        return null;
    }

    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        // For a SuperLayout row it reads the right-hand value text. Any other view is cast to
        // TextView, so a different view type throws ClassCastException and an unknown id throws
        // NullPointerException.
        return (v instanceof SuperLayout ? ((SuperLayout) v).rightTextView() : (TextView) v).getText().toString();
    }

    /** Clicks [id] on [a] and opens the screen it starts. */
    static Activity click(Activity a, int id) throws Exception {
        // The click must start an activity from a, because next(a) takes the intent that a
        // started.
        a.findViewById(id).performClick();
        return open(next(a));
    }

    /** The next screen started from the application context (web pages, the invite page). */
    static Intent nextApp() throws Exception {
        Intent[] i = new Intent[1];
        // The one-element array lets the lambda hand back the intent it polls for. Polling the
        // application's shadow is needed because the activity's own shadow would not list these
        // starts.
        waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return i[0];
    }

    static <T extends View> T find(View v, Class<T> c) {
        // Same walk as withText but matched by class. The view itself is tested first, so a root
        // of type c is returned before any of its children.
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
            T t = find(((ViewGroup) v).getChildAt(k), c);
            if (t != null) return t;
        }
        return null;
    }

    static <T extends View> T popup(Activity a, Class<T> c) throws Exception {
        // Searching the decor view finds popups attached to the activity's window. The second
        // search returns the view once the wait has seen it.
        waitFor(() -> find(a.getWindow().getDecorView(), c) != null);
        return find(a.getWindow().getDecorView(), c);
    }

    static Intent picked(File f) throws Exception {
        // Creates the parent directory and writes a few bytes so the file exists. Its file URI
        // then serves as the picked image in an activity result.
        f.getParentFile().mkdirs();
        java.nio.file.Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return new Intent().setData(Uri.fromFile(f));
    }

    @Test
    public void mePageShowsMeAndOpensMyProfile() throws Exception {
        Activity main = me("1001");
        assertEquals("Alice", text(main, R.id.tv_name));
        assertEquals("Hello", text(main, R.id.tv_desc));
        // User 1001's page hides the family row, while 3001 can click it in
        // anchorApplyAndFamilyManagePages.
        assertEquals(View.GONE, main.findViewById(R.id.sl_family).getVisibility());
        // getGlobalVisibleRect returns true only if some part of the row lies within the window,
        // so a row scrolled or clipped away fails.
        assertTrue(main.findViewById(R.id.ll_profile).getGlobalVisibleRect(new android.graphics.Rect()));
        Activity d = click(main, R.id.ll_profile);
        waitFor(() -> text(d, R.id.tv_name).equals("Alice"));
        // On the user's own profile the bottom bar is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void followFromProfileAndReport() throws Exception {
        Activity main = me("1001");
        PermissionManager.INSTANCE.getReportReasons().setValue(null); // no room entered yet: no reasons loaded
        // Eve's page (uid 3002) is opened directly by intent. The wait at the reasons check then
        // shows that this page loads the report reasons itself.
        Activity d = open(new Intent(main, com.fenvidex.liveapp.ui.my.UserDetailActivity.class).putExtra("uid", "3002"));
        waitFor(() -> text(d, R.id.tv_name).equals("Eve"));
        d.findViewById(R.id.tv_follow).performClick();
        waitFor(() -> text(d, R.id.tv_follow).equals(d.getString(R.string.str_followed)));
        // the word reads on the button
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((TextView) d.findViewById(R.id.tv_follow)).getCurrentTextColor(),
                ((android.graphics.drawable.BitmapDrawable) d.findViewById(R.id.ll_follow).getBackground()).getBitmap().getPixel(0, 0)) >= 4.5);
        // The follow request must name the followed user's id.
        assertEquals("3002", ApiServer.last("user/attention/attention").p("attentionedUserId"));
        waitFor(() -> PermissionManager.INSTANCE.getReportReasons().getValue() != null);
        d.findViewById(R.id.iv_more).performClick();
        // The "more" button opens a bottom list, and the report entry is found by its localized
        // text.
        withText(popup(d, com.lxj.xpopup.impl.BottomListPopupView.class), d.getString(R.string.str_report)).performClick();
        View reasons = popup(d, com.fenvidex.liveapp.popup.CommonListPopup.class);
        waitFor(() -> withText(reasons, "Inappropriate avatar") != null);
        ((View) withText(reasons, "Inappropriate avatar").getParent()).performClick();
        withText(popup(d, com.lxj.xpopup.impl.ConfirmPopupView.class), d.getString(android.R.string.ok)).performClick();
        // ShopTest.texts ends each text with "|", so a toast holding one text reads "text|".
        assertEquals(d.getString(R.string.report_success) + "|", ShopTest.texts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void editGenderFromMyProfile() throws Exception {
        Activity d = click(me("1001"), R.id.ll_profile);
        Activity edit = click(d, R.id.iv_more);
        edit.findViewById(R.id.sl_gender).performClick();
        popup(edit, GenderPopup.class).findViewById(R.id.tvMale).performClick();
        waitFor(() -> ApiServer.last("user/updateLoginUser") != null);
        // ApiServer's user record now holds sex "1", and the row shows "Male".
        assertEquals("1", ApiServer.user("1001").get("sex").getAsString());
        assertEquals("Male", text(edit, R.id.sl_gender));
    }

    @Test
    public void newAvatarIsUploadedAndSaved() throws Exception {
        me("1001");
        // me is called first so the user is logged in and loaded. The edit screen is then started
        // from the application context.
        Activity edit = open(new Intent(RuntimeEnvironment.getApplication(), com.fenvidex.liveapp.ui.my.EditProfileActivity.class));
        edit.findViewById(R.id.rl_avatar).performClick();
        popup(edit, com.fenvidex.liveapp.popup.SelectedBottomPopup.class).findViewById(R.id.tv_change).performClick();
        Intent[] pick = new Intent[1];
        // The change action starts a picker from the edit screen. Its intent is captured so
        // receiveResult answers that very request.
        waitFor(() -> (pick[0] = shadowOf(edit).getNextStartedActivity()) != null);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        // Answering RESULT_OK with the file's URI drives the upload, after which updateLoginUser
        // is recorded and the stored avatar ends with the file name.
        shadowOf(edit).receiveResult(pick[0], Activity.RESULT_OK, picked(f));
        waitFor(() -> ApiServer.last("user/updateLoginUser") != null);
        assertTrue(ApiServer.user("1001").get("avatar").getAsString().endsWith("a.png"));
        // the screen takes the new avatar as set (an http link), so it draws it and offers Delete
        waitFor(() -> app.live.request.AppVM.userLiveData.getValue().getAvatar().endsWith("a.png"));
        // getHasAvatar being true is what makes the screen offer Delete.
        assertTrue(((com.fenvidex.liveapp.ui.my.EditProfileActivity) edit).getHasAvatar());
    }

    @Test
    public void editedNicknameShowsOnProfile() throws Exception {
        Activity main = me("1001");
        // Own profile, then its more button, opens the edit screen. The nickname row then opens
        // the nickname editor.
        Activity edit = click(click(main, R.id.ll_profile), R.id.iv_more);
        Activity nick = click(edit, R.id.sl_nickname);
        ((EditText) nick.findViewById(R.id.et_content)).setText("Alicia");
        nick.findViewById(R.id.btn_right).performClick();
        // Waiting until the editor is finishing ensures the save has completed before the edit
        // screen is read.
        waitFor(nick::isFinishing);
        assertEquals("Alicia", text(edit, R.id.sl_nickname));
        Activity d = click(main, R.id.ll_profile);
        waitFor(() -> text(d, R.id.tv_name).equals("Alicia"));
        // main is not re-created, so its name view must pick up the change on its own.
        waitFor(() -> text(main, R.id.tv_name).equals("Alicia"));
    }

    @Test
    public void nicknameMustNotBeEmptyOrTooLong() throws Exception {
        me("1001");
        Activity nick = open(new Intent(RuntimeEnvironment.getApplication(), com.fenvidex.liveapp.ui.my.EditNicknameActivity.class));
        EditText et = nick.findViewById(R.id.et_content);
        et.setText("   ");
        // A nickname of only spaces counts as empty, so the save button stays disabled.
        assertFalse(nick.findViewById(R.id.btn_right).isEnabled());
        et.setText("abcdefghijklmnopqrstuvwxyz");
        // 26 letters are cut to the first 20, and the counter reads 20/20.
        assertEquals("abcdefghijklmnopqrst", et.getText().toString());
        assertEquals("20/20", text(nick, R.id.tv_count));
        // The same screen with isSign true edits the signature instead, prefilled with the current
        // "Hello".
        Activity sign = open(new Intent(RuntimeEnvironment.getApplication(), com.fenvidex.liveapp.ui.my.EditNicknameActivity.class).putExtra("isSign", true));
        assertEquals("Hello", ((EditText) sign.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void followingListShowsWhoIFollow() throws Exception {
        Activity f = click(me("1001"), R.id.tv_follow);
        // Opened from the follow count, the pager starts on page 1, the following list.
        assertEquals(1, ((ViewPager) f.findViewById(R.id.pager)).getCurrentItem());
        waitFor(() -> ApiServer.last("user/attention/followingList") != null);
        waitFor(() -> {
            View v = f.getWindow().getDecorView();
            // Both the list and the followed user's name must be present anywhere in the window.
            return find(v, RecyclerView.class) != null && withText(v, "Dana") != null;
        });
    }

    @Test
    public void emptyFollowingListSaysSo() throws Exception {
        // User 1002 follows nobody. isShown makes sure the empty message is actually visible, not
        // just present.
        Activity f = click(me("1002"), R.id.tv_follow);
        waitFor(() -> ApiServer.last("user/attention/followingList") != null);
        waitFor(() -> withText(f.getWindow().getDecorView(), f.getString(R.string.room_no_following)) != null
                && withText(f.getWindow().getDecorView(), f.getString(R.string.room_no_following)).isShown());
    }

    @Test
    public void giftAndHeartRankings() throws Exception {
        Activity main = me("1001");
        Activity r = click(main, R.id.tv_heart);
        ViewPager vp = r.findViewById(R.id.vp_rank);
        // 200 ms of looper time passes first, so a delayed page selection has run before the page
        // is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(1, vp.getCurrentItem());
        r.findViewById(R.id.stv_shells).performClick();
        // The shells tab selects page 0 and the hearts tab page 1.
        assertEquals(0, vp.getCurrentItem());
        r.findViewById(R.id.stv_hearts).performClick();
        assertEquals(1, vp.getCurrentItem());
        waitFor(() -> {
            // Each poll moves the looper clock 100 ms so delayed loads fire.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return ApiServer.last("givelovedailystatistics/userAnchormanGiveGiftsDayRanking") != null;
        });
        // The day ranking is requested with the viewing user's own id as anchormanId.
        assertEquals("1001", ApiServer.last("givelovedailystatistics/userAnchormanGiveGiftsDayRanking").p("anchormanId"));
    }

    @Test
    public void overallAndFamilyRankingOfAnAnchor() throws Exception {
        Activity main = me("1001");
        Activity d = open(new Intent(main, com.fenvidex.liveapp.ui.my.UserDetailActivity.class).putExtra("uid", "3001"));
        waitFor(() -> text(d, R.id.tv_name).equals("Dana"));
        Activity o = click(d, R.id.sl_fans_rank);
        waitFor(() -> withText(o.getWindow().getDecorView(), "Alice") != null);
        // Settling before a check for absence gives a late row for Bob the chance to appear.
        settle();
        assertNull(withText(o.getWindow().getDecorView(), "Bob")); // his gifts went to Eve
        // The family ranking is opened directly with uid 3001 and must list Alice too.
        Activity fr = open(new Intent(main, com.fenvidex.liveapp.ui.my.FamilyRankingActivity.class).putExtra("uid", "3001"));
        waitFor(() -> withText(fr.getWindow().getDecorView(), "Alice") != null);
    }

    @Test
    public void myLevel() throws Exception {
        Activity g = click(me("1001"), R.id.cl_level);
        // User 1001's level page shows LV5 now and LV6 next.
        waitFor(() -> text(g, R.id.tvCurrLevel).equals("LV5"));
        assertEquals("LV6", text(g, R.id.tvNextLevel));
    }

    @Test
    public void settingsToggleAndLanguageLabel() throws Exception {
        Activity s = click(me("1001"), R.id.sl_setting);
        assertEquals(s.getString(R.string.open), text(s, R.id.sl_notify)); // notifications are on
        // The current mute state is captured before the toggle. The wait compares against it, so
        // the test works from either starting state.
        boolean muted = UserPrefsVM.INSTANCE.getUserGiftVoiceMute().getValue();
        s.findViewById(R.id.sl_gift_sound).performClick();
        waitFor(() -> UserPrefsVM.INSTANCE.getUserGiftVoiceMute().getValue() != muted);
        ImageView right = s.findViewById(R.id.sl_gift_sound).findViewById(R.id.ivRightImage);
        // The image shows radio_on after unmuting and radio_off after muting.
        assertEquals(muted ? R.mipmap.radio_on : R.mipmap.radio_off, shadowOf(right.getDrawable()).getCreatedFromResId());
        s.findViewById(R.id.sl_language).performClick();
        com.lxj.xpopup.impl.BottomListPopupView p = popup(s, com.lxj.xpopup.impl.BottomListPopupView.class);
        withText(p, s.getString(R.string.the_identification_en)).performClick();
        assertEquals(s.getString(R.string.the_identification_en), text(s, R.id.sl_language));
        // Choosing the entry labelled the_identification_en shows that label and applies Locale
        // "in".
        assertEquals(new java.util.Locale("in"), com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage()); // applied and kept
        // another user signing in here has his own setting
        loggedIn("1002");
        // 1002's mute value is false even though 1001 has just toggled it.
        assertEquals(false, UserPrefsVM.INSTANCE.getUserGiftVoiceMute().getValue());
    }

    @Test
    public void aboutOpensLegalPages() throws Exception {
        // From settings to about. The agreement row opens a web page from the application context.
        Activity about = click(click(me("1001"), R.id.sl_setting), R.id.sl_about);
        about.findViewById(R.id.sl_agree).performClick();
        Intent web = nextApp();
        assertTrue(web.getStringExtra("url").endsWith("#/pages/policy/userAgreement"));
    }

    @Test
    public void logOut() throws Exception {
        Activity s = click(me("1001"), R.id.sl_setting);
        s.findViewById(R.id.tv_logout).performClick();
        // Logging out starts UnLoginActivity and clears the stored token.
        assertEquals("com.fenvidex.liveapp.ui.login.UnLoginActivity", next(s).getComponent().getClassName());
        assertNull(SPExtKt.sp(this, AndroidKTX.INSTANCE.getSharedPrefName()).getString("token", null));
    }

    @Test
    public void deleteAccountNeedsReasonAndConsent() throws Exception {
        Activity sec = click(click(me("1001"), R.id.sl_setting), R.id.sl_account_secure);
        Activity del = click(sec, R.id.sl_delete_account);
        assertTrue(del.findViewById(R.id.btn_step_1).getGlobalVisibleRect(new android.graphics.Rect()));
        del.findViewById(R.id.btn_step_1).performClick();
        // Without a chosen reason, step 1 does not reveal step 2; any visibility other than
        // VISIBLE passes.
        assertNotEquals(View.VISIBLE, del.findViewById(R.id.ll_step_2).getVisibility());
        RecyclerView reasons = del.findViewById(R.id.rv_reasons);
        // Choosing the reason in row index 2 lets step 1 go on.
        row(reasons, 2).findViewById(R.id.radio).performClick();
        del.findViewById(R.id.btn_step_1).performClick();
        // Step 2 stays disabled until rb_known is checked.
        assertFalse(del.findViewById(R.id.btn_step_2).isEnabled());
        ((android.widget.CompoundButton) del.findViewById(R.id.rb_known)).setChecked(true);
        del.findViewById(R.id.btn_step_2).performClick();
        assertFalse(popup(del, CommonPopup.class).findViewById(R.id.btnCancel).isShown()); // no Cancel that does nothing
        // Confirming records the userLogOff request and sends the user to UnLoginActivity.
        popup(del, CommonPopup.class).findViewById(R.id.btnConfirm).performClick();
        Intent un = next(del);
        assertEquals("com.fenvidex.liveapp.ui.login.UnLoginActivity", un.getComponent().getClassName());
        assertNotNull(ApiServer.last("user/userLogOff"));
        // the deleted account logs in no more
        Activity login = click(open(un), R.id.iv_phone);
        ((EditText) login.findViewById(R.id.et_phone)).setText("811000000001");
        ((EditText) login.findViewById(R.id.et_psw)).setText("123456");
        login.findViewById(R.id.btn_next).performClick();
        // The token request is still sent. Settling before the check lets a late screen start show
        // up, and none must follow.
        waitFor(() -> ApiServer.last("auth/mobile/token") != null);
        settle();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void feedbackWithScreenshot() throws Exception {
        Activity fb = click(me("1001"), R.id.sl_feedback);
        // Submit stays disabled while the description is empty.
        assertFalse(fb.findViewById(R.id.tvSubmit).isEnabled());
        RecyclerView up = fb.findViewById(R.id.imageUploader);
        // Row 0's image starts a picker for result, which is then answered with a written file.
        row(up, 0).findViewById(R.id.image).performClick();
        Intent pick = shadowOf(fb).getNextStartedActivityForResult().intent;
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        shadowOf(fb).receiveResult(pick, Activity.RESULT_OK, picked(f));
        ((com.lxj.androidktx.widget.NumberEditLayout) fb.findViewById(R.id.editLayout)).getEditText().setText("App crashes");
        fb.findViewById(R.id.tvSubmit).performClick();
        waitFor(() -> ApiServer.last("system/feedback/submit") != null);
        ApiServer.Req r = ApiServer.last("system/feedback/submit");
        assertEquals("App crashes", r.p("problemDescribe"));
        // The upload's location, ending with the file name, is sent as problemImgs.
        assertTrue(r.p("problemImgs").endsWith("shot.png"));
    }

    /** Offline the feedback is not sent: the screen stays open instead of closing as sent. */
    @Test
    public void feedbackOfflineNotSent() throws Exception {
        Activity fb = click(me("1001"), R.id.sl_feedback);
        // The feedback screen's connectivity service is set to no active network before the
        // submit.
        shadowOf(fb.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((com.lxj.androidktx.widget.NumberEditLayout) fb.findViewById(R.id.editLayout)).getEditText().setText("App crashes");
        fb.findViewById(R.id.tvSubmit).performClick();
        // later advances the looper clock 500 ms and settles, so delayed callbacks run before the
        // check.
        RanksTest.later(500);
        assertFalse(fb.isFinishing());
    }

    @Test
    public void anchorApplyAndFamilyManagePages() throws Exception {
        // User 3001 sees both the anchor-request and family rows. Each opens a web page from the
        // application context.
        Activity main = me("3001");
        main.findViewById(R.id.sl_anchorRequest).performClick();
        assertTrue(nextApp().getStringExtra("url").contains("#/pages/live/family/apply?"));
        main.findViewById(R.id.sl_family).performClick();
        Intent web = nextApp();
        assertTrue(web.getStringExtra("url").endsWith("#/pages/familyManage/index"));
        // The family page's intent also carries the family_manage string as its title.
        assertEquals(main.getString(R.string.family_manage), web.getStringExtra("title"));
    }

    @Test
    public void inviteFriendsOpensSharePage() throws Exception {
        Activity main = me("1001");
        RecyclerView grid = null;
        // The invite grid is taken from MineFragment among MainActivity's fragments. If no such
        // fragment is found, grid stays null and row throws.
        for (Object f : ((com.fenvidex.liveapp.ui.MainActivity) main).getFragments())
            if (f instanceof app.ui.handlers.MineFragment) grid = ((app.ui.handlers.MineFragment) f).requireView().findViewById(R.id.recyclerView);
        row(grid, 0).performClick();
        Intent i = nextApp();
        assertTrue(i.getBooleanExtra("isShareWeb", false));
        ShareWebActivity web = (ShareWebActivity) open(i);
        // The share page's WebView exposes a JavaScript interface named "share". Calling
        // onShareDialog on it by reflection stands in for the page's own script, passing a title,
        // a link and an empty third argument.
        Object js = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("share");
        Method m = js.getClass().getMethod("onShareDialog", String.class, String.class, String.class);
        m.invoke(js, "Join me", "https://live-app.example/r/1001", "");
        // The share popup must carry the link that was passed in.
        assertEquals("https://live-app.example/r/1001", popup(web, ShareFriendPopup.class).getLink());
    }
}
