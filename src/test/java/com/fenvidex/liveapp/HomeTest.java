package com.fenvidex.liveapp;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.homevideo.ui.HomeVideoCache;
import app.live.request.AppVM;
import app.livelist.LiveListFragment;
import app.livelist.LiveListFragment2;
import app.livelist.LiveListFragment3;
import app.ui.handlers.MineFragment;
import com.fenvidex.liveapp.homevideo.TXVideoBaseView;
import com.fenvidex.liveapp.homevideo.VideoFragment;
import com.fenvidex.liveapp.popup.CommonListPopup;
import com.fenvidex.liveapp.popup.TipsPopup;
import com.fenvidex.liveapp.popup.VideoCommentPopup;
import com.fenvidex.liveapp.popup.VideoInputBottomPopup;
import com.fenvidex.liveapp.ui.home.SealRankActivity;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.fenvidex.liveapp.vm.LiveInfo;
import com.fenvidex.liveapp.widget.floatview.FloatPlayView;
import com.google.gson.JsonElement;
import com.lxj.androidktx.widget.SearchLayout;
import com.lxj.xpopup.impl.ConfirmPopupView;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.test.platform.app.InstrumentationRegistry;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import server.ApiServer;
import storage.AppStorage;

/** Jobs §0 and B1-B8: the main screen's bar, the home lists, search and the short-video feed. */
public class HomeTest extends JobTest {
    @Before
    public void forgetPlayers() {
        HomeVideoCache.INSTANCE.getPlayerMap().clear();
        HomeVideoCache.INSTANCE.setCurrentEntity(null);
    }

    /** [id]'s main screen, with the user the app keeps from its login (AppVM reads it back on start). */
    static FragmentActivity main(String id) throws Exception {
        FragmentActivity main = (FragmentActivity) loggedIn(id);
        AppVM.INSTANCE.loadUser();
        waitFor(() -> AppVM.userLiveData.getValue() != null && id.equals(AppVM.userLiveData.getValue().getId()));
        pass(1000);
        return main;
    }

    /** Lets [ms] of clock pass (delayed posts, animations) while background requests answer. */
    static void pass(long ms) throws Exception {
        for (int t = 0; t < 10; t++) {
            ShadowLooper.idleMainLooper(ms / 10, TimeUnit.MILLISECONDS);
            Thread.sleep(60);
        }
    }

    /** The first fragment of class [c] under [a], nested ones included. */
    static <T extends Fragment> T frag(FragmentActivity a, Class<T> c) {
        ArrayDeque<Fragment> q = new ArrayDeque<>(a.getSupportFragmentManager().getFragments());
        while (!q.isEmpty()) {
            Fragment f = q.poll();
            if (c.isInstance(f)) return c.cast(f);
            q.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The row at [pos] of the list [rv] under [root], scrolled into view once it is bound. */
    static View item(View root, int rv, int pos) throws Exception {
        RecyclerView r = root.findViewById(rv);
        waitFor(() -> r.getAdapter() != null && r.getAdapter().getItemCount() > pos);
        step();
        if (r.findViewHolderForAdapterPosition(pos) == null) r.scrollToPosition(pos);
        waitFor(() -> r.findViewHolderForAdapterPosition(pos) != null);
        return r.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Tab [i] of the home screen's tab bar. */
    static View tab(Activity main, int i) {
        return ((ViewGroup) ((ViewGroup) main.findViewById(R.id.slide_tab_layout)).getChildAt(0)).getChildAt(i);
    }

    /** The first shown view of class [c] on [a]'s screen (popups included). */
    static <T extends View> T find(Activity a, Class<T> c) {
        ArrayDeque<View> q = new ArrayDeque<>(List.of(a.getWindow().getDecorView()));
        while (!q.isEmpty()) {
            View v = q.poll();
            if (c.isInstance(v) && v.isShown()) return c.cast(v);
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) q.add(((ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    @Test
    public void bottomBarSwitchesPages() throws Exception {
        FragmentActivity main = main("1001");
        ViewPager2 pager = main.findViewById(R.id.main_pager);
        main.findViewById(R.id.iv_video).performClick();
        assertTrue(frag(main, VideoFragment.class).isResumed());
        main.findViewById(R.id.iv_my).performClick();
        settle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(frag(main, MineFragment.class).isResumed());
        main.findViewById(R.id.iv_rank).performClick();
        assertEquals(SealRankActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void hotListOpensTappedRoom() throws Exception {
        FragmentActivity main = main("1001");
        View hot = frag(main, LiveListFragment2.class).getView();
        assertEquals("Dana", text(hot.findViewById(R.id.lcv1), R.id.tvName));
        assertEquals("Eve", text(item(hot, R.id.rv_list, 1), R.id.tvName));
        item(hot, R.id.rv_list, 1).performClick();
        Intent i = next(main);
        assertEquals(LiveActivity.class.getName(), i.getComponent().getClassName());
        // the three previews come first in the room list handed over
        List<LiveInfo> rooms = AppStorage.get("liveList");
        assertEquals(6, rooms.size());
        assertEquals("r3002", rooms.get(i.getIntExtra("position", -1)).getRoomId());
    }

    @Test
    public void followTabListsFollowedLiveAnchors() throws Exception {
        FragmentActivity main = main("1001");
        tab(main, 0).performClick();
        pass(1000);
        RecyclerView rv = frag(main, LiveListFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Dana", text(item(rv, R.id.recyclerView, 0), R.id.tvName));
    }

    static View tagTab(FragmentActivity main) throws Exception {
        assertEquals("Party", ((TextView) tab(main, 2).findViewById(R.id.tv_tab_title)).getText().toString());
        tab(main, 2).performClick();
        pass(1000);
        return frag(main, LiveListFragment3.class).getView();
    }

    @Test
    public void lobbyTagTabListsItsRooms() throws Exception {
        View tag = tagTab(main("1001"));
        assertEquals("1", ApiServer.last("userext/lobbytags/roomList").p("type"));
        assertEquals("Eve", text(item(tag, R.id.rv_list, 1), R.id.tvName));
        assertEquals("Music", text(item(tag, R.id.rv_top, 0), R.id.tv_game_name));
        assertEquals(2, ((RecyclerView) tag.findViewById(R.id.rv_top)).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void gameCategoryListsItsRooms() throws Exception {
        FragmentActivity main = main("1001");
        View tag = tagTab(main);
        AnchorTest.finger(main.findViewById(R.id.iv_close_check)); // the day's check-in sheet first
        pass(500);
        // Games stands beside Music on a 360 dp phone, and a finger on it opens its rooms
        View games = ((ViewGroup) item(tag, R.id.rv_top, 0).getParent()).getChildAt(1);
        assertTrue(AnchorTest.at(games)[0] + games.getWidth() <= main.getWindow().getDecorView().getWidth());
        AnchorTest.finger(games);
        Intent i = next(main);
        assertEquals("Games", i.getStringExtra("GameName"));
        Activity game = open(i);
        item(game.getWindow().getDecorView(), R.id.recyclerView, 0).performClick();
        assertEquals("2", ApiServer.last("userext/lobbytags/roomListByCategory").p("categoryId"));
        assertEquals(LiveActivity.class.getName(), next(game).getComponent().getClassName());
        // Games' one room, Finn's (Dana's and Eve's are Music's)
        List<?> rooms = (List<?>) AppStorage.get("liveList");
        assertEquals(1, rooms.size());
        assertEquals("Finn", ((LiveInfo) rooms.get(0)).getAnchormanName());
    }

    static Activity search(String query) throws Exception {
        FragmentActivity main = main("1001");
        main.findViewById(R.id.iv_search).performClick();
        Activity s = open(next(main));
        ((SearchLayout) s.findViewById(R.id.sl_search)).getEditText().setText(query);
        s.findViewById(R.id.tv_search).performClick();
        pass(500);
        return s;
    }

    @Test
    public void searchFindsUserByIdAndKeepsItAsRecent() throws Exception {
        Activity s = search("3002");
        assertEquals("3002", ApiServer.last("user/selectUserDetailPage").p("id"));
        assertEquals("Eve", text(item(s.getWindow().getDecorView(), R.id.recyclerView, 0), R.id.tv_name));
        assertEquals(View.GONE, s.findViewById(R.id.ll_maybe_like).getVisibility());
        Activity again = open(s.getIntent());
        assertEquals("Eve", text(item(again.getWindow().getDecorView(), R.id.rv_recent_view, 0), R.id.tv_name));
        // a query typed and cleared again gives the recent searches back
        EditText field = ((SearchLayout) again.findViewById(R.id.sl_search)).getEditText();
        field.setText("3");
        field.setText("");
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_recent_view).getVisibility());
    }

    @Test
    public void searchForUnknownIdShowsNothingFoundAndMaybeLike() throws Exception {
        Activity s = search("999999");
        ArrayList<View> empty = new ArrayList<>();
        s.getWindow().getDecorView().findViewsWithText(empty, s.getString(R.string.nodata), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(empty.get(0).isShown());
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_maybe_like).getVisibility());
        assertEquals("Dana", text(item(s.getWindow().getDecorView(), R.id.rv_maybe_like, 0), R.id.tvName));
    }

    /** The Video tab of [id]'s main screen, once its first page is asked to play. */
    static FragmentActivity videoTab(String id) throws Exception {
        FragmentActivity main = main(id);
        main.findViewById(R.id.iv_video).performClick();
        waitFor(() -> refused(main, 0));
        return main;
    }

    /** Whether the feed's page [i] shows the pause icon that the player's refusal (no licence) leaves. */
    static boolean refused(FragmentActivity main, int i) {
        VideoFragment f = frag(main, VideoFragment.class);
        RecyclerView.ViewHolder h = f == null || f.getView() == null ? null
                : ((RecyclerView) f.getView().findViewById(R.id.rv_super_short_video)).findViewHolderForAdapterPosition(i);
        return h != null && ((TXVideoBaseView) h.itemView.findViewById(R.id.baseItemView)).getMPauseImageView().isShown();
    }

    static View page(FragmentActivity main, int i) throws Exception {
        return item(frag(main, VideoFragment.class).getView(), R.id.rv_super_short_video, i);
    }

    @Test
    public void videoTabShowsFeedOnItsCoverWithoutPlayerLicence() throws Exception {
        FragmentActivity main = videoTab("1001");
        assertEquals("Dana", text(page(main, 0), R.id.tv_name));
        assertEquals("Dance", text(page(main, 0), R.id.tv_music));
        // the player's licence is refused: no first frame comes, the cover and the loading view stay
        TXVideoBaseView player = page(main, 0).findViewById(R.id.baseItemView);
        pass(1000);
        assertTrue(player.getMIvCover().isShown() && player.getMLoading().isShown());
        // a video that never plays is not reported as playing
        assertNull(ApiServer.last("userext/video/setPlayStatus"));
    }

    /** [id] scrolls the feed to its third video (the seed's daily limit is two). */
    static FragmentActivity thirdVideo(String id) throws Exception {
        FragmentActivity main = videoTab(id);
        ((RecyclerView) main.findViewById(R.id.rv_super_short_video)).scrollToPosition(2);
        return main;
    }

    @Test
    public void dailyVideoLimitStopsPlainUsersNotNobles() throws Exception {
        FragmentActivity main = thirdVideo("1001");
        waitFor(() -> find(main, TipsPopup.class) != null);
        assertFalse(refused(main, 2));
        ApiServer.reset();
        FragmentActivity noble = thirdVideo("1002");
        waitFor(() -> refused(noble, 2));
        assertNull(find(noble, TipsPopup.class));
    }

    @Test
    public void likeAndReportVideo() throws Exception {
        FragmentActivity main = videoTab("1001");
        page(main, 0).findViewById(R.id.iv_heart).performClick();
        assertEquals("11", text(page(main, 0), R.id.tv_heart_num));
        page(main, 0).findViewById(R.id.iv_more).performClick();
        settle();
        RecyclerView reasons = find(main, CommonListPopup.class).findViewById(R.id.rvItems);
        assertTrue(reasons.getWidth() > main.getWindow().getDecorView().getWidth() / 2); // the centre popup's box is the window's width held to its max
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        ArrayList<View> ok = new ArrayList<>();
        find(main, ConfirmPopupView.class).findViewsWithText(ok, main.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        waitFor(() -> ApiServer.last("userext/videoreport/submit") != null);
        assertEquals("101", ApiServer.last("userext/videoreport/submit").p("videoId"));
    }

    /** B8: a video with no comments says so; a noble's comment goes to the server and counts on the page. */
    @Test
    public void commentOnVideo() throws Exception {
        FragmentActivity main = videoTab("1002");
        page(main, 0).findViewById(R.id.iv_comment).performClick();
        settle();
        VideoCommentPopup comments = find(main, VideoCommentPopup.class);
        assertTrue(ProfileTest.withText(comments, main.getString(R.string.en44)).isShown());
        comments.findViewById(R.id.ll_bottom).performClick();
        settle();
        EditText input = find(main, VideoInputBottomPopup.class).findViewById(R.id.et_comment);
        // one line whose keyboard action is Send (Enter must not just add a line)
        assertEquals(EditorInfo.IME_ACTION_SEND, input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertEquals(0, input.getInputType() & android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        input.setText("Nice dance");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> ApiServer.last("userext/video/comment") != null);
        assertEquals("Nice dance", ApiServer.last("userext/video/comment").p("content"));
        TextView count = page(main, 0).findViewById(R.id.tv_comment_num);
        waitFor(() -> "1".contentEquals(count.getText()));
        assertTrue(item(comments, R.id.recyclerView, 0).isShown());
        // a second one stands on top of the open sheet
        comments.findViewById(R.id.ll_bottom).performClick();
        settle();
        input.setText("Second comment here");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> "2".contentEquals(count.getText()));
        // reopened on Alice's phone (its own process reads the feed anew), the sheet lists them as rows, newest first as before
        Object bobs = AppVM.INSTANCE.getVideoListLiveData().getValue();
        AppVM.INSTANCE.loadVideoList();
        waitFor(() -> AppVM.INSTANCE.getVideoListLiveData().getValue() != bobs);
        FragmentActivity alice = videoTab("1001");
        page(alice, 0).findViewById(R.id.iv_comment).performClick();
        settle();
        TextView row = item(find(alice, VideoCommentPopup.class), R.id.recyclerView, 0).findViewById(R.id.tv_content);
        assertEquals("Second comment here", row.getText().toString());
        assertTrue(row.isShown() && row.getHeight() > 0);
        assertEquals("Nice dance", ((TextView) item(find(alice, VideoCommentPopup.class), R.id.recyclerView, 1).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void downloadIsForNoblesOnly() throws Exception {
        FragmentActivity main = videoTab("1001");
        page(main, 0).findViewById(R.id.iv_collect).performClick();
        settle();
        assertNotNull(find(main, TipsPopup.class));
        ApiServer.reset();
        main = videoTab("1002");
        page(main, 0).findViewById(R.id.iv_collect).performClick();
        waitFor(() -> ApiServer.last("video/v1.mp4") != null);
        assertNull(find(main, TipsPopup.class));
    }

    @Test
    public void videoAnchorButtonOpensTheAnchorsRoom() throws Exception {
        FragmentActivity main = main("1001");
        main.findViewById(R.id.iv_video).performClick();
        waitFor(() -> ApiServer.last("userext/video/recommendRoom") != null);
        settle();
        // the first video's button shows the first recommended anchor (without the player playing)
        page(main, 0).findViewById(R.id.iv_music).performClick();
        Intent i = next(main);
        assertEquals(LiveActivity.class.getName(), i.getComponent().getClassName());
        List<LiveInfo> rooms = AppStorage.get("liveList");
        assertEquals("3001", rooms.get(i.getIntExtra("position", -1)).getAnchormanId());
    }

    /** Job I1: a guest-mic room left for the main screen plays on in a floating player, whose tap returns to it. */
    @Test
    public void leftRoomPlaysOnInAFloat() throws Exception {
        assertEquals("3002", floatTap(1));
    }

    /** Job I1: the float of the list's first room returns to it, and the live screen's list holds that room once. */
    @Test
    public void firstRoomsFloatListsItOnce() throws Exception {
        String first = floatTap(0);
        List<LiveInfo> rooms = AppStorage.get("liveList");
        assertEquals(1, rooms.stream().filter(r -> first.equals(r.getAnchormanId())).count());
    }

    /** Opens the Hot list's room [index], leaves it for the main screen and taps the float: the anchor it opens. */
    String floatTap(int index) throws Exception {
        for (JsonElement r : ApiServer.db().getAsJsonArray("rooms")) r.getAsJsonObject().addProperty("roomTypeCode4Android", "20");
        FragmentActivity main = main("1001");
        item(frag(main, LiveListFragment2.class).getView(), R.id.rv_list, index).performClick();
        framesByClock();
        Activity live = open(next(main));
        live.onBackPressed();
        settle();
        assertTrue(live.isFinishing());
        // back on the main screen, as the system restarts it
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(main);
        waitFor(() -> find(main, FloatPlayView.class) != null && find(main, FloatPlayView.class).findViewById(R.id.float_container).isShown());
        // its stream fails: the float hides, and its player opens the stream again a second later, not at once
        View shown = find(main, FloatPlayView.class).findViewById(R.id.float_container);
        find(main, FloatPlayView.class).onPlayerStateChanged(io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_FAILED, io.agora.mediaplayer.Constants.MediaPlayerError.PLAYER_ERROR_INTERNAL);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(shown.isShown());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(shown.isShown());
        find(main, FloatPlayView.class).findViewById(R.id.float_container).performClick();
        Intent i = next(main);
        List<LiveInfo> rooms = AppStorage.get("liveList");
        return rooms.get(i.getIntExtra("position", -1)).getAnchormanId();
    }
}
