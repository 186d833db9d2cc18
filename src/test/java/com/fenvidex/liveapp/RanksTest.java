/*
 * Covers leaderboards, family pages, daily tasks and check-in, game center, wheel, notices,
 * realtime messages, push, the home banner and the window's secure flag. Each test checks both
 * ApiServer's recorded requests and its data. The tall screen qualifier keeps long lists within
 * the window, which matters because find, count and shows here only see views that are shown and
 * within the window. Many screens load or animate on delayed posts, so tests advance the main
 * looper's clock with later before reading the screen; ProfileTest uses later as well.
 */
package com.fenvidex.liveapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.fenvidex.liveapp.third.fms.FMSService;
import com.fenvidex.liveapp.ui.family.FamilyActivity;
import com.fenvidex.liveapp.ui.family.FamilyAgencyMemberActivity;
import com.fenvidex.liveapp.ui.home.SealRankActivity;
import com.fenvidex.liveapp.ui.my.DailyTaskActivity;
import com.fenvidex.liveapp.ui.my.GameCenterActivity;
import com.fenvidex.liveapp.ui.my.UserDetailActivity;
import com.fenvidex.liveapp.vm.LiveInfo;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;
import io.agora.rtm.RtmServerHook;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import server.ApiServer;

/** Leaderboards, family, daily tasks and check-in, game center, wheel, notices, push, links, screen guard (jobs.md G, H, I). */
@Config(qualifiers = "w400dp-h3000dp")
public class RanksTest extends JobTest {
    static boolean onScreen(View v) {
        // isShown requires this view and its ancestors to be visible and attached.
        // getGlobalVisibleRect adds that part of the view lies within the window.
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /** How many TextViews on screen under [v] read [text]. */
    static int count(View v, String text) {
        // Stops at any hidden or off-screen view, so off-screen pager pages and their rows add
        // nothing. Each matching TextView counts once; for example, two visible rows reading "Bob"
        // give 2.
        if (!onScreen(v)) return 0;
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText()) ? 1 : 0;
        int n = 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), text);
        return n;
    }

    static boolean shows(Activity a, String text) {
        // True when at least one TextView reading text is visible in the window.
        return count(a.getWindow().getDecorView(), text) > 0;
    }

    /** The first view under [v] that is shown and on screen (pagers keep other pages off it), or of no size, and matches [id] or [text]. */
    static View find(View v, int id, String text) {
        // && binds before ||, so a view is skipped when it is not shown, or when it is off screen
        // and has a nonzero area. A view of zero area, such as 0×50 before layout, is still
        // searched.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect()) && v.getHeight() * v.getWidth() > 0) return null;
        // A nonzero id matches by id alone. With id 0 the exact text of a TextView is matched, and
        // a null text then throws.
        if (id != 0 ? v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) return f;
            }
        return null;
    }

    static void click(Activity a, int id) {
        // Throws NullPointerException when no view with that id is on screen.
        find(a.getWindow().getDecorView(), id, null).performClick();
    }

    /** Clicks the TextView reading [text], or its nearest clickable parent. */
    static void clickText(Activity a, String text) {
        // The text must lie under some view with a click listener; the walk climbs through parents
        // until it finds one.
        View v = find(a.getWindow().getDecorView(), 0, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Lets [ms] of the main looper's clock pass (delayed posts run), then settles. */
    static void later(long ms) throws Exception {
        // idleMainLooper moves the paused looper's clock forward by ms and runs each task that
        // falls due.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        settle();
    }

    static Activity open(Class<?> c, String k, String v) throws Exception {
        // Opens c from the application context with one string extra.
        return open(new Intent(RuntimeEnvironment.getApplication(), c).putExtra(k, v));
    }

    /** MainActivity of [user], on its Mine page. */
    static Activity mine(String user) throws Exception {
        Activity main = loggedIn(user);
        // One second passes before the click so the main screen's delayed start work has run.
        later(1000);
        main.findViewById(R.id.ll_bottom).findViewById(R.id.iv_my).performClick();
        later(500);
        return main;
    }

    static Activity rankAs(String user) throws Exception {
        loggedIn(user);
        // CpType "Home" opens the board the way the home screen does; leaderboardShowsRichUsers
        // opens it with "Live" as the room's CP button does.
        Activity rank = open(SealRankActivity.class, "CpType", "Home");
        later(1000);
        return rank;
    }

    @Test
    public void leaderboardShowsRichUsers() throws Exception {
        Activity main = loggedIn("1001");
        later(1000);
        main.findViewById(R.id.ll_bottom).findViewById(R.id.iv_rank).performClick();
        Activity rank = open(next(main));
        later(1000);
        assertEquals("1", ApiServer.last("user/ranking/userGivtGiftsDayRanking").p("type"));
        assertTrue(shows(rank, "Alice") && shows(rank, "TOP.2") && shows(rank, "Bob"));
        // today's gifts only: Alice gave 500 today (and 300 in an earlier month)
        assertTrue(shows(rank, "500") && !shows(rank, "800"));
        // the board's Daily/Weekly/Monthly tabs lie on a band of their own, the selected word reads on it
        ViewGroup tabs = (ViewGroup) find(rank.getWindow().getDecorView(), R.id.rank_tab, null);
        // The band behind the tabs must be a ColorDrawable. The first tab's text must reach a
        // 4.5:1 contrast against it.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((TextView) tabs.getChildAt(0)).getCurrentTextColor(),
                ((android.graphics.drawable.ColorDrawable) tabs.getBackground()).getColor()) >= 4.5);
        // the boards' top row marks the selected tab (CP leaderboard, User, Anchor, Family) where it can be seen
        markShows(rank.findViewById(R.id.tabBar));
        // the CP leaderboard, as the room's CP button opens it: today's giver-to-receiver pairs, highest first
        Activity cp = open(SealRankActivity.class, "CpType", "Live");
        later(1000);
        ViewGroup list = (ViewGroup) find(cp.getWindow().getDecorView(), R.id.recyclerView, null);
        // ShopTest.texts joins all texts with "|": score, giver, then receiver for each pair. "no
        // list" gives a readable failure when the list is missing.
        assertEquals("500|Alice|Dana|300|Bob|Eve|", list == null ? "no list" : ShopTest.texts(list));
        // each pair's row is one compact line: both pairs show within a phone's 780 dp
        View second = list.getChildAt(1);
        // Value 1 of AnchorTest.at plus the row's height must not exceed 780 dp in pixels, that is
        // 780 × density.
        assertTrue(AnchorTest.at(second)[1] + second.getHeight() <= 780 * cp.getResources().getDisplayMetrics().density);
    }

    /** The selected tab's mark (a small image beside its word) stands apart from the white band (3:1). */
    static void markShows(com.lxj.androidktx.widget.TabBar tabs) {
        // The selected tab's start compound drawable must be a BitmapDrawable, sampled at pixel
        // (4, 4). The band must be a ColorDrawable, or the casts throw.
        TextView tab = (TextView) tabs.getChildAt(tabs.getSelectedIndex());
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((android.graphics.drawable.BitmapDrawable) tab.getCompoundDrawablesRelative()[0]).getBitmap().getPixel(4, 4),
                ((android.graphics.drawable.ColorDrawable) tabs.getBackground()).getColor()) >= 3);
    }

    @Test
    public void hidingFromRanksIsForNobles() throws Exception {
        Activity rank = rankAs("1001");
        // User 1001 is no noble: the switch shows a tip, and confirming leads to
        // GuiZuCenterActivity.
        click(rank, R.id.iv_switch1);
        later(500);
        assertTrue(shows(rank, rank.getString(R.string.hide_rank_tip)));
        click(rank, R.id.btnConfirm);
        later(500);
        assertEquals("com.fenvidex.liveapp.ui.my.GuiZuCenterActivity", next(rank).getComponent().getClassName());
    }

    @Test
    public void nobleHidesFromRanks() throws Exception {
        Activity rank = rankAs("1002");
        // Two visible TextViews read "Bob" before hiding, and one remains after the cloaking
        // request.
        assertEquals(2, count(rank.getWindow().getDecorView(), "Bob"));
        click(rank, R.id.iv_switch1);
        later(1000);
        assertNotNull(ApiServer.last("rankcloakingconf/userTotalGiveGiftsRankingCloaking"));
        assertEquals(1, count(rank.getWindow().getDecorView(), "Bob"));
    }

    /** Bob opens Finn's fans ranking: no gifts to him, the empty page. */
    @Test
    public void emptyFansRankingShowsEmptyPage() throws Exception {
        loggedIn("1002");
        Activity detail = open(UserDetailActivity.class, "uid", "3003");
        later(500);
        click(detail, R.id.sl_fans_rank);
        Activity ranks = open(next(detail));
        later(1000);
        // The fans ranking asks for Finn's id (3003), and his empty result shows the nodata text.
        assertEquals("3003", ApiServer.last("user/ranking/userAnchormanGiveGiftsTotalRanking").p("anchormanId"));
        assertTrue(shows(ranks, ranks.getString(R.string.nodata)));
    }

    /** Dana's Me -> gifts: both givers to her. */
    @Test
    public void giftsRankingShowsEveryGiver() throws Exception {
        // A 510 gift from 1003 to 3001 is added to ApiServer's given list before the screen loads,
        // so Carol appears as a second giver below Alice.
        ApiServer.db().getAsJsonArray("given").add(JsonParser.parseString("{\"from\":\"1003\",\"to\":\"3001\",\"value\":510,\"time\":\"2024-01-01 10:00:00\"}"));
        Activity main = mine("3001");
        click(main, R.id.tv_gifts);
        Activity top = open(next(main));
        later(1000);
        assertTrue(shows(top, "Alice") && shows(top, "800") && shows(top, "TOP.2") && shows(top, "Carol") && shows(top, "510"));
        // each row lays its views out in a line: the avatar beside the name, not above it
        View name = find(top.getWindow().getDecorView(), 0, "Alice"), row = name;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        Rect avatar = new Rect(), at = new Rect();
        row.findViewById(R.id.clAvatar).getGlobalVisibleRect(avatar);
        name.getGlobalVisibleRect(at);
        // The name starts at or right of the avatar's right edge and its top lies above the
        // avatar's bottom. The row is also shorter than two avatar heights, so the two are not
        // stacked.
        assertTrue(at.left >= avatar.right && at.top < avatar.bottom && row.getHeight() < 2 * avatar.height());
    }

    /** On a phone's screen the room's ranking popup shows the day's giver above my own row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void roomRankingShowsTheDaysGiver() throws Exception {
        Activity room = room("1002", 0);
        RoomJobsTest.click(room, R.id.slSealCount, null);
        later(1500);
        assertTrue(shows(room, "Alice") && shows(room, "500") && shows(room, "Bob"));
        // the podium's white names read on the sheet, which leaves the room above it
        TextView name = (TextView) find(room.getWindow().getDecorView(), R.id.nickName, null);
        // The sheet is the parent of the rank tabs.
        View sheet = (View) find(room.getWindow().getDecorView(), R.id.rank_tab, null).getParent();
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(name.getCurrentTextColor(),
                ((android.graphics.drawable.ColorDrawable) sheet.getBackground()).getColor()) >= 4.5);
        // the selected Daily tab has its colour behind it and its word reads on that
        TextView day = (TextView) ((ViewGroup) find(room.getWindow().getDecorView(), R.id.rank_tab, null)).getChildAt(0);
        // The tab's colour may be translucent, so it is composited over the sheet's colour to get
        // what is actually behind the word.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(day.getCurrentTextColor(), androidx.core.graphics.ColorUtils.compositeColors(
                ((android.graphics.drawable.ColorDrawable) day.getBackground()).getColor(), ((android.graphics.drawable.ColorDrawable) sheet.getBackground()).getColor())) >= 4.5);
        Rect at = new Rect();
        sheet.getGlobalVisibleRect(at);
        // A sheet top below 0 leaves part of the room visible above it.
        assertTrue(at.top > 0);
    }

    @Test
    public void familyShowsItsAnchorsRanking() throws Exception {
        loggedIn("1001");
        Activity detail = open(UserDetailActivity.class, "uid", "3001");
        later(500);
        click(detail, R.id.family);
        Activity family = open(next(detail));
        later(500);
        assertTrue(shows(family, "Stars") && shows(family, "Music lovers"));
        assertTrue(onScreen(family.findViewById(R.id.ll_group_member)));
        click(family, R.id.ll_group_member);
        Activity ranks = open(next(family));
        later(1000);
        // The member ranking asks for the family's patriarch, 3001.
        assertEquals("3001", ApiServer.last("userext/family/selectAnchormanGiveGiftsRank").p("patriarchId"));
        assertTrue(shows(ranks, "Dana") && shows(ranks, "Eve"));
        markShows(ranks.findViewById(R.id.rank_tab));
    }

    @Test
    public void familyRulesAndAgencies() throws Exception {
        loggedIn("1001");
        Activity family = open(FamilyActivity.class, "uid", "3001");
        later(500);
        click(family, R.id.iv_describe);
        Activity rules = open(next(family));
        // The rules screen must draw ic_family_rule.
        assertEquals(R.mipmap.ic_family_rule, shadowOf(((ImageView) rules.findViewById(R.id.iv_rule)).getDrawable()).getCreatedFromResId());
        assertTrue(onScreen(family.findViewById(R.id.ll_group)));
        click(family, R.id.ll_group);
        Intent group = next(family);
        // its list is bound to the rows a background thread fills: no frames until that thread has posted them
        framesByClock();
        // The agency screen is built directly from the intent that family started.
        Activity agencies = Robolectric.buildActivity(FamilyAgencyMemberActivity.class, group).setup().get();
        // Polls up to 100 times, about 5 s of real time, idling the looper between sleeps, because
        // the request leaves from a background thread. The extra 300 ms and idle then run the rows
        // that thread posted.
        for (int t = 0; ApiServer.last("userext/family/selectUserFamilyAnchormanList") == null && t < 100; t++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        later(1000);
        assertEquals("3001", ApiServer.last("userext/family/selectUserFamilyAnchormanList").p("patriarchId"));
        // the top row, with its rank medal, shows its member's avatar too
        ViewGroup rows = agencies.findViewById(R.id.recyclerView);
        ImageView avatar = rows.getChildAt(0).findViewById(R.id.ivAvatar);
        assertTrue(avatar != null && avatar.getDrawable() != null);
        clickText(agencies, "Eve");
        Intent eve = next(agencies);
        // Eve's row starts her detail page with uid 3002, and that page shows her family "Stars".
        assertEquals("3002", eve.getStringExtra("uid"));
        assertTrue(shows(open(eve), "Stars"));
    }

    @Test
    public void dailyTaskRewardIsClaimed() throws Exception {
        Activity main = mine("1001");
        clickText(main, main.getString(R.string.daily_mission));
        Activity tasks = open(next(main));
        assertTrue(shows(tasks, "Watch a live for 5 minutes"));
        // the list the claim reloads comes back in another order
        com.google.gson.JsonArray all = ApiServer.db().getAsJsonArray("tasks");
        // Moving the first task to the end makes "Send 3 gifts" lead the reloaded list. The check
        // at the end therefore shows the screen uses the reloaded order.
        all.add(all.remove(0));
        clickText(tasks, tasks.getString(R.string.task_status_receive));
        later(500);
        assertTrue(shows(tasks, "+50"));
        click(tasks, R.id.tv_ok);
        later(1000);
        assertEquals("1", ApiServer.last("usertask/receiveAward").p("id"));
        // 5050 is the 5000 balance plus the 50 reward shown; checkInOnStartGivesDayReward reaches
        // 5010 the same way with 10.
        assertEquals(5050, ApiServer.user("1001").get("_bal").getAsInt());
        assertTrue(shows(tasks, tasks.getString(R.string.task_status_done)));
        View first = HomeTest.item(tasks.getWindow().getDecorView(), R.id.recyclerView, 0);
        assertEquals("Send 3 gifts", HomeTest.text(first, com.lxj.androidktx.R.id.tv_title));
    }

    @Test
    public void checkInOnStartGivesDayReward() throws Exception {
        Activity main = loggedIn("1001");
        later(500);
        // The check-in button belongs to a popup shown on start.
        click(main, R.id.btnCheckIn);
        // the reward shows a moment after the check-in popup closes
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Each poll advances 100 ms until the popup's button is gone and "+10" is visible.
            return find(main.getWindow().getDecorView(), R.id.btnCheckIn, null) == null && shows(main, "+10");
        });
        assertEquals(5010, ApiServer.user("1001").get("_bal").getAsInt());
    }

    @Test
    public void checkInOncePerDay() throws Exception {
        // Marking today's date as already signed keeps the start popup from appearing.
        ApiServer.user("1001").addProperty("_signDate", java.time.LocalDate.now().toString());
        Activity main = loggedIn("1001");
        later(1000);
        assertNull(find(main.getWindow().getDecorView(), R.id.btnCheckIn, null));
        // nothing over the main screen: a finger on the bottom bar's word "Me" turns to the Me page
        AnchorTest.finger(AnchorTest.find(main.findViewById(R.id.ll_bottom), "Me"));
        // Page 2 of main_pager is the Me page.
        waitFor(() -> ((ViewPager2) main.findViewById(R.id.main_pager)).getCurrentItem() == 2);
        clickText(main, main.getString(R.string.sign));
        later(500);
        // The check-in button reached from the sign entry is disabled for the day.
        assertFalse(find(main.getWindow().getDecorView(), R.id.btnCheckIn, null).isEnabled());
    }

    @Test
    public void roomTaskRewardIsClaimed() throws Exception {
        Activity room = room("1001", 0);
        later(1000);
        // The room's task button must be within the window before it is clicked.
        assertTrue(onScreen(find(room.getWindow().getDecorView(), R.id.ll_task, null)));
        click(room, R.id.ll_task);
        later(1000);
        assertTrue(shows(room, "Watch a live for 5 minutes"));
        clickText(room, room.getString(R.string.task_reward));
        later(500);
        click(room, R.id.tv_ok);
        later(1000);
        // Claiming the reward in the room records receiveAward for task id "1" and marks the task
        // completed.
        assertEquals("1", ApiServer.last("usertask/receiveAward").p("id"));
        assertTrue(shows(room, room.getString(R.string.task_completed)));
    }

    @Test
    public void gameCenterOpensWithUserAndRecharges() throws Exception {
        Activity main = mine("1001");
        clickText(main, main.getString(R.string.game));
        Activity game = open(next(main));
        WebView web = ((GameCenterActivity) game).agentWeb.getWebView();
        String url = shadowOf(web).getLastLoadedUrl();
        // Passing url as the message shows the real address on failure.
        assertTrue(url, url.startsWith("https://gamesite.game-provider.example/gamecenter?") && url.contains("user_id=1001"));
        // Calling the WebViewClient directly acts as the page navigating: the googlepay scheme
        // starts recharge, and onauthsuc finishes the game screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "googlepay://recharge");
        assertEquals("com.fenvidex.liveapp.ui.my.GoogleRechargeActivity", next(game).getComponent().getClassName());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "onauthsuc://");
        assertTrue(game.isFinishing());
    }

    @Test
    public void wheelOpensItsWebPage() throws Exception {
        Activity main = mine("1001");
        clickText(main, main.getString(R.string.wheel_of_fortune));
        Intent web = next(main);
        assertEquals("com.lxj.androidktx.base.WebActivity", web.getComponent().getClassName());
        assertEquals(main.getString(R.string.wheel_of_fortune), web.getStringExtra("title"));
        // The wheel uses the library's WebActivity, and its url carries the user's token.
        assertTrue(web.getStringExtra("url").contains("token=tk1001"));
    }

    @Test
    public void noticesAreReadAndFollowed() throws Exception {
        Activity main = mine("1001");
        // The unread badge starts at "2". Opening the notices and following one hides it.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_unread)).getText().toString());
        clickText(main, main.getString(R.string.notice));
        Activity notices = open(next(main));
        assertTrue(shows(notices, "Thanks for joining!"));
        clickText(notices, "Cars are 20% off this week.");
        assertEquals("com.fenvidex.liveapp.ui.my.ShopActivity", next(notices).getComponent().getClassName());
        later(100);
        assertFalse(main.findViewById(R.id.tv_unread).isShown());
        // back on the main page it refreshes them: the notices already read bring no badge back
        ApiServer.Req asked = ApiServer.last("system/sysmessage/querySysMessages");
        // The controller for main is found in opened, and pausing then resuming it triggers the
        // refresh. The wait compares by identity, so only a new request object ends it.
        opened.stream().filter(c -> c.get() == main).findFirst().get().pause().resume();
        waitFor(() -> ApiServer.last("system/sysmessage/querySysMessages") != asked);
        later(100);
        assertFalse(main.findViewById(R.id.tv_unread).isShown());
    }

    @Test
    public void rtmNoticePopsUp() throws Exception {
        Activity main = loggedIn("1001");
        // A connected Wi-Fi network is set, then CONNECTIVITY_ACTION is delivered to utilcode's
        // receiver, fetched through its private getInstance. Afterwards 1.5 s pass so the realtime
        // client can connect.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // as the system delivers it to utilcode's receiver (registered with the first test's App only)
        Method gi = Class.forName("com.blankj.utilcode.util.NetworkUtils$NetworkChangedReceiver").getDeclaredMethod("getInstance");
        gi.setAccessible(true);
        ((BroadcastReceiver) gi.invoke(null)).onReceive(main, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        later(1500);
        // sendToPeer is retried until it returns true.
        waitFor(() -> RtmServerHook.sendToPeer("1001",
                "{\"cmd\":300,\"data\":{\"id\":\"n3\",\"title\":\"Party tonight\",\"content\":\"Join the room at 8\",\"jumpType\":5,\"isJump\":1}}"));
        later(100);
        assertTrue(shows(main, "Party tonight") && shows(main, "Join the room at 8"));
    }

    @Test
    public void pushOfALiveOpensItsRoom() throws Exception {
        loggedIn("1001");
        // setupService creates the service, and onMessageReceived is called directly with a data
        // map plus a notification part.
        FMSService fms = Robolectric.setupService(FMSService.class);
        fms.onMessageReceived(new RemoteMessage(Map.of("msg_type", "live", "anchormanId", "3001", "roomId", "r3001"),
                new RemoteMessage.Notification("Dana is live", "Come and sing", Uri.parse("https://cdn.live-app.example/img/u3001.png"))));
        NotificationManager nm = fms.getSystemService(NotificationManager.class);
        waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Dana is live", n.tickerText.toString());
        // The notification's content intent must open LiveActivity with a liveList whose first
        // entry is Dana's room.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("com.fenvidex.liveapp.ui.live.LiveActivity", open.getComponent().getClassName());
        assertEquals("3001", ((LiveInfo) ((ArrayList<?>) open.getSerializableExtra("liveList")).get(0)).getAnchormanId());
        // the tap opens that room (a new start holds no other list)
        framesByClock();
        // The room is opened under framesByClock, as in familyRulesAndAgencies. It must stay open
        // and send inRoom for 3001.
        assertFalse(open(open).isFinishing());
        waitFor(() -> ApiServer.last("user/liveaudience/inRoom") != null);
        assertEquals("3001", ApiServer.last("user/liveaudience/inRoom").p("anchormanId"));
    }

    @Test
    public void homeBannerOpensTheShop() throws Exception {
        Activity main = loggedIn("1001");
        later(1500);
        // the first ad's page (the banner turns its pages as the clock moves)
        com.youth.banner.Banner<?, ?> banner = (com.youth.banner.Banner<?, ?>) find(main.getWindow().getDecorView(), R.id.banner, null);
        // Stopping the banner first keeps the clock from turning the page away before the click.
        banner.stop().setCurrentItem(1, false);
        later(100);
        View v = banner;
        // Descends through the first on-screen child at each level until a view has click
        // listeners.
        while (!v.hasOnClickListeners()) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (onScreen(v = g.getChildAt(i))) break;
        }
        v.performClick();
        assertEquals("com.fenvidex.liveapp.ui.my.ShopActivity", next(main).getComponent().getClassName());
    }

    static boolean secure(String user) throws Exception {
        mine(user);
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), DailyTaskActivity.class));
        // mine logs the user in first. The test then reads FLAG_SECURE on a DailyTaskActivity
        // window opened from the application context.
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void screenCaptureNeedsPermission() throws Exception {
        assertTrue(secure("1001"));
        // Only 1002's record carries enableScreenRecord true, and that user's window lacks the
        // flag while 1001's has it.
        ApiServer.user("1002").addProperty("enableScreenRecord", true);
        assertFalse(secure("1002"));
    }
}
