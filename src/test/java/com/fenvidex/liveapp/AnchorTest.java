package com.fenvidex.liveapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.live.request.AppVM;
import androidx.fragment.app.FragmentActivity;
import app.liveroom.AnchorFragment;
import app.live.ui2.AnchorRoomAttrFragment;
import app.live.ui2.AnchorRoomTicketFragment;
import app.live.ui2.RoomKeyFragment;
import com.google.gson.JsonParser;
import app.live.ui2.SurfTaskFragment;
import app.live.ui2.SurfWheelMainFragment;
import app.stream.LiveStreamManager;
import com.fenvidex.liveapp.beauty.MengYanPopup;
import com.fenvidex.liveapp.beauty.SenseMeBeautyPopup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.fenvidex.liveapp.popup.AnchorGamePopup;
import com.fenvidex.liveapp.popup.AnchorRoomAttrPopup;
import com.fenvidex.liveapp.popup.MicTipsBottomPopup;
import com.fenvidex.liveapp.popup.MicAudioBottomPopup;
import com.fenvidex.liveapp.popup.SetStickerTextPopup;
import com.fenvidex.liveapp.popup.AnchorSoundsPopup;
import com.fenvidex.liveapp.popup.AnchorSurfWheelPopup;
import com.fenvidex.liveapp.vm.MicLayoutStatus;
import com.fenvidex.liveapp.widget.LayoutMode;
import com.fenvidex.liveapp.widget.StickerDragLayout;
import com.fenvidex.liveapp.vm.Sticker;
import io.agora.rtm.RtmSent;
import io.agora.rtm.RtmServerHook;
import android.graphics.Rect;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import app.live.request.MicManager;
import app.liveroom.RtmpStreamFragment;
import com.fenvidex.liveapp.ui.my.TestActivity;
import app.live.request.NetworkStateListener;
import app.rtm.RtmViewModel;
import com.blankj.utilcode.util.NetworkUtils;
import com.fenvidex.liveapp.vm.User;
import com.fenvidex.liveapp.popup.AnchorMicPopup;
import com.fenvidex.liveapp.popup.LiveMenuPopup;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.SPExtKt;
import com.fenvidex.liveapp.vm.LiveRoomInfo;
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;

/** The anchor's jobs: going live from the go-live button, the room type, camera tools, sounds, the surf wheel, the live's data, its end and summary. */
public class AnchorTest extends JobTest {
    LiveActivity live;

    /** The network comes (back): the app fetches its RTM sign-in and logs in (nothing else does it at start). */
    static void online() throws Exception {
        new NetworkStateListener().onConnected(NetworkUtils.NetworkType.NETWORK_WIFI);
        waitFor(() -> RtmViewModel.INSTANCE.getAgoraRtmInfo() != null);
    }

    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The live agreement accepted by the user the app holds now. */
    static void agreed() {
        User u = AppVM.userLiveData.getValue();
        SPExtKt.sp(JobTest.class, AndroidKTX.INSTANCE.getSharedPrefName()).edit()
                .putBoolean("has_agree_live_terms_" + (u == null ? null : u.getId()), true).putBoolean("showVerticalSlideIndicator", true).commit();
    }

    /** Taps the view showing [text] under [root] (or the clickable row holding it). */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** A finger down on [v]'s centre, moved by each of [dys] in turn, and up where it last was. */
    static void finger(View v, float... dys) {
        int[] at = at(v);
        fingerAt(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, dys);
    }

    /** A finger down at (x, y) of [root]'s window, moved by each of [dys] in turn, and up where it last was. */
    static void fingerAt(View root, float x, float y, float... dys) {
        float dy = 0;
        touch(root, MotionEvent.ACTION_DOWN, x, y);
        for (float d : dys) touch(root, MotionEvent.ACTION_MOVE, x, y + (dy = d));
        touch(root, MotionEvent.ACTION_UP, x, y + dy);
    }

    static void touch(View root, int action, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    static int[] at(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    AnchorFragment open(Activity main) throws Exception {
        Intent i = next(main);
        assertTrue(i.getBooleanExtra("isAnchor", false));
        framesByClock();
        live = (LiveActivity) open(i);
        return (AnchorFragment) live.getSupportFragmentManager().findFragmentById(R.id.actualRootLayout);
    }

    /** The anchor [id]'s pre-live page from the go-live button, permissions held and the agreement accepted, a room name typed. */
    AnchorFragment preview(String id) throws Exception {
        grant();
        Activity main = loggedIn(id);
        agreed();
        main.findViewById(R.id.iv_camera).performClick();
        AnchorFragment f = open(main);
        online();
        ((TextView) f.getPreviewView().findViewById(R.id.etContentPreview)).setText("Evening songs");
        return f;
    }

    /** The anchor [id] on air: the pre-live page, then "start live". */
    AnchorFragment onAir(String id) throws Exception {
        AnchorFragment f = preview(id);
        f.getPreviewView().findViewById(R.id.btnStartLive).performClick();
        waitFor(() -> f.isLive);
        return f;
    }

    /** Taps [item] of the anchor's more menu (some items run 300 ms later). */
    void menu(AnchorFragment f, String item) throws Exception {
        f.getBinding().liveMainView.findViewById(R.id.ivMoreMenu).performClick();
        settle();
        tap(shown(live.getWindow().getDecorView(), LiveMenuPopup.class), item);
        settle();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void goLive() throws Exception {
        grant();
        Activity main = loggedIn("3001");
        main.findViewById(R.id.iv_camera).performClick();
        settle();
        main.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        AnchorFragment f = open(main);
        online();
        View preview = f.getPreviewView();
        ((TextView) preview.findViewById(R.id.etContentPreview)).setText("Evening songs");
        TextView start = preview.findViewById(R.id.btnStartLive);
        assertTrue(start.isShown() && start.getWidth() > 0 && start.getHeight() > 0 && start.length() > 0);
        start.performClick();
        waitFor(() -> f.isLive);
        assertEquals("Evening songs", ApiServer.last("user/liveroom/startLive").p("roomName"));
        assertNotNull(ApiServer.last("user/liveroom/liveSuccess"));
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals("r3001", f.liveInfo.getRoomId());
        // the header names the anchor; two viewers come in: the top row lists them (and its "more" entry), the count reads 2
        View room = f.getBinding().liveMainView;
        assertEquals("Dana", ((TextView) room.findViewById(R.id.tvAnchorName)).getText().toString());
        AnchorMicTest.call("1001", "seal-live-user/liveaudience/inRoom?anchormanId=3001&roomId=r3001");
        AnchorMicTest.call("1002", "seal-live-user/liveaudience/inRoom?anchormanId=3001&roomId=r3001");
        waitFor(() -> ((RecyclerView) room.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        assertEquals("2", ((TextView) room.findViewById(R.id.tv_viewers_number)).getText().toString());
        // Dana makes Alice (first in the top row) an admin from her card's "permission" list, and can take it back
        RecyclerView top = room.findViewById(R.id.recyclerView);
        waitFor(() -> top.findViewHolderForAdapterPosition(0) != null);
        top.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAvatar).performClick();
        for (String item : new String[]{"Make admin", "Cancel admin"}) {
            RoomJobsTest.click(live, R.id.ivReport, null);
            RoomJobsTest.click(live, 0, live.getString(R.string.permission));
            RoomJobsTest.click(live, 0, item);
        }
        waitFor(() -> ApiServer.last("liveroomtools/removeRoomManager") != null);
        assertEquals("1001", ApiServer.last("liveroomtools/addRoomManager").p("userId"));
        // Alice's paid bullet flies across Dana's bullet band and stands in her chat; her rose gets a row in the gift rows
        AnchorMicTest.call("1001", "seal-live-user/livemessage/sendBarrageMessage?messageContent=hi%20Dana");
        AnchorMicTest.call("1001", "seal-live-user/givegifts/giveGifts?giftsId=1&receiveUserId=3001");
        ViewGroup band = room.findViewById(R.id.tv_dm), chat = room.findViewById(R.id.rvChatMessage), gifts = room.findViewById(R.id.giftView);
        java.util.function.Predicate<String> said = t -> java.util.stream.IntStream.range(0, chat.getChildCount())
                .anyMatch(i -> ((TextView) chat.getChildAt(i).findViewById(R.id.tv_content)).getText().toString().contains(t));
        waitFor(() -> band.getChildCount() > 0 && said.test("Alice : hi Dana") && gifts.getChildCount() > 0);
        assertEquals(" hi Dana ", ((TextView) band.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        // the row, 45 dp high on screen, says who sent it, to whom and how many
        settle();
        java.util.function.IntFunction<String> row = id -> ((TextView) gifts.getChildAt(0).findViewById(id)).getText().toString().trim();
        assertEquals("Alice To You x1", row.apply(R.id.tvName) + " " + row.apply(R.id.tvGiftName) + " " + row.apply(R.id.tvNumber));
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(gifts.getChildAt(0).getGlobalVisibleRect(shown) && shown.height() == Math.round(45 * room.getResources().getDisplayMetrics().density));
        // its icon gets the rose's picture
        android.widget.ImageView icon = gifts.getChildAt(0).findViewById(R.id.ivGift);
        waitFor(() -> icon.getDrawable() != null);
        // Alice's chat line shows in Dana's chat list
        AnchorMicTest.call("1001", "seal-live-user/livemessage/sendCommonMessage?roomId=r3001&channelId=r3001&messageScope=2&messageContent=Hi%20all");
        waitFor(() -> said.test("Alice : Hi all"));
        // each button shown on Dana's bar does something (Gift and Call, a viewer's, are gone): Ranking and Sound open their sheets; "Say something" is whole
        ViewGroup bar = room.findViewById(R.id.llBottomOperateOther);
        for (int i = 1; i < bar.getChildCount(); i++) assertTrue(bar.getChildAt(i).getVisibility() == View.GONE || bar.getChildAt(i).hasOnClickListeners());
        TextView say = room.findViewById(R.id.tv_comment);
        assertTrue(say.getPaint().measureText(say.getText().toString()) <= say.getWidth() && say.getRight() <= ((View) say.getParent()).getWidth());
        room.findViewById(R.id.ivRank).performClick();
        room.findViewById(R.id.ivVoice).performClick();
        settle();
        assertNotNull(shown(live.getWindow().getDecorView(), com.fenvidex.liveapp.popup.LiveRoomRankPopup.class));
        assertNotNull(shown(live.getWindow().getDecorView(), AnchorSoundsPopup.class));
    }

    @Test
    public void refusedPermissionOrAgreementStopsTheStart() throws Exception {
        Activity main = loggedIn("3001");
        main.findViewById(R.id.iv_camera).performClick();
        settle();
        main.getWindow().getDecorView().findViewById(R.id.btn_open).performClick();
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());
        grant();
        main = loggedIn("3001");
        main.findViewById(R.id.iv_camera).performClick();
        settle();
        main.getWindow().getDecorView().findViewById(R.id.tvCancel).performClick();
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void noRoomNameNoLive() throws Exception {
        grant();
        Activity main = loggedIn("3002");
        agreed();
        main.findViewById(R.id.iv_camera).performClick();
        AnchorFragment f = open(main);
        online();
        f.getPreviewView().findViewById(R.id.btnStartLive).performClick();
        waitFor(() -> ApiServer.last("user/liveroom/startLive") != null);
        settle();
        assertFalse(f.isLive);
        assertNull(ApiServer.last("user/liveroom/liveSuccess"));
        assertEquals(View.VISIBLE, f.getPreviewView().getVisibility());
    }

    @Test
    public void liveData() throws Exception {
        AnchorFragment f = onAir("3001");
        menu(f, "Live Data");
        waitFor(() -> ApiServer.last("userext/anchorman/queryLiveData") != null);
        settle();
        TextView duration = live.getWindow().getDecorView().findViewById(R.id.tv_duration);
        assertTrue(duration.getText().toString().startsWith("00:00:")); // just gone live
    }

    @Test
    public void endLive() throws Exception {
        AnchorFragment f = onAir("3001");
        f.getBinding().liveMainView.findViewById(R.id.ivExit).performClick();
        settle();
        tap(live.getWindow().getDecorView(), "OK");
        Activity end = open(next(live));
        assertNotNull(ApiServer.last("user/liveroom/endLive"));
        assertTrue(((TextView) end.findViewById(R.id.tv_duration)).getText().toString().startsWith("00:00:"));
        assertTrue(live.isFinishing());
    }

    static <T> T shown(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = shown(((ViewGroup) v).getChildAt(i), c);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void guestSeats() throws Exception {
        AnchorFragment f = onAir("3001");
        f.getBinding().liveMainView.findViewById(R.id.iv_userGuest).performClick();
        settle();
        assertNotNull(shown(live.getWindow().getDecorView(), AnchorMicPopup.class));
        assertEquals("3001", ApiServer.last("userext/guestconnmike/selectMikeOrder").p("anchormanId"));
    }

    /** A guest mic update (the observer's fallback kind) takes a plain video room to the open-mic layout. */
    @Test
    public void guestMicUpdateOpensMicLayout() throws Exception {
        AnchorFragment f = onAir("3001");
        new app.liveroom.LiveRoomObserver(f, 22).onChanged(new com.google.gson.Gson().fromJson("{\"rtcChannelId\":\"c1\"}", com.fenvidex.liveapp.vm.MicGuestInfo.class));
        assertEquals(MicLayoutStatus.VideoFourA.getLayoutStatus(), app.live.request.MicManager.INSTANCE.getRoomLayout());
    }

    /** Only ticket anchors are offered the ticket room. */
    @Test
    public void ticketRoomOnlyForTicketAnchors() throws Exception {
        preview("3001").getPreviewView().findViewById(R.id.tvRoomAttr).performClick();
        settle();
        AnchorRoomAttrPopup p = shown(live.getWindow().getDecorView(), AnchorRoomAttrPopup.class);
        assertEquals(View.GONE, ((AnchorRoomAttrFragment) p.getMFragment().get(0)).getBinding().slTicket.getVisibility());
    }

    /** A password set before the live goes with its start; a ticket chosen while live opens the ticket room at once. */
    @Test
    public void passwordThenTicketRoom() throws Exception {
        AnchorFragment f = preview("3004");
        f.getPreviewView().findViewById(R.id.tvRoomAttr).performClick();
        settle();
        AnchorRoomAttrPopup p = shown(live.getWindow().getDecorView(), AnchorRoomAttrPopup.class);
        AnchorRoomAttrFragment m = (AnchorRoomAttrFragment) p.getMFragment().get(0);
        m.getBinding().flKey.performClick();
        settle();
        RoomKeyFragment k = (RoomKeyFragment) p.getMFragment().get(1);
        // Save stays greyed below six characters: a tap on it with three keeps no password
        k.getBinding().codeView.getEditText().setText("123");
        finger(k.getBinding().tvSave);
        settle();
        assertEquals("", LiveRoomInfo.INSTANCE.getRoomTitle());
        k.getBinding().codeView.getEditText().setText("654321");
        k.getBinding().tvSave.performClick();
        m.getBinding().tvSave.performClick();
        settle();
        assertEquals("Password", ((TextView) f.getPreviewView().findViewById(R.id.tvRoomAttr)).getText().toString());
        f.getPreviewView().findViewById(R.id.btnStartLive).performClick();
        waitFor(() -> f.isLive);
        assertEquals("1", ApiServer.last("user/liveroom/startLive").p("privateRoom"));
        assertEquals("654321", ApiServer.last("user/liveroom/startLive").p("roomPassword"));

        menu(f, "Room type");
        // the sheet and its first page's view (a busy machine makes the view late)
        waitFor(() -> shown(live.getWindow().getDecorView(), AnchorRoomAttrPopup.class) != null
                && shown(live.getWindow().getDecorView(), AnchorRoomAttrPopup.class).getMFragment().get(0).getView() != null);
        AnchorRoomAttrPopup q = shown(live.getWindow().getDecorView(), AnchorRoomAttrPopup.class);
        m = (AnchorRoomAttrFragment) q.getMFragment().get(0);
        m.getBinding().flTicket.performClick();
        waitFor(() -> ApiServer.last("user/ticketsroomgiftconf/selectConf") != null);
        settle();
        // a finger drags the wheel up: it turns to another count, the one sent
        AnchorRoomTicketFragment tf = (AnchorRoomTicketFragment) q.getMFragment().get(2);
        com.zyyoona7.wheel.WheelView w = tf.getBinding().wheelView;
        finger(w, -80, -150);
        String count = ((String) w.getSelectedItem()).split(" ")[0];
        assertNotEquals("1", count);
        tf.getBinding().tvSave.performClick();
        m.getBinding().tvSave.performClick();
        waitFor(() -> ApiServer.last("user/liveroom/openTicketsRoom") != null);
        assertEquals("1", ApiServer.last("user/liveroom/openTicketsRoom").p("giftId"));
        assertEquals(count, ApiServer.last("user/liveroom/openTicketsRoom").p("giftsNum"));
    }

    /** The SenseTime licence is refused here (its stand-in): the beauty sheet still opens; the effects sheet lists "none" and the seed's two materials, a pick downloads and applies one. */
    @Test
    public void beautyAndEffects() throws Exception {
        AnchorFragment f = onAir("3001");
        menu(f, "Beauty");
        assertNotNull(shown(live.getWindow().getDecorView(), SenseMeBeautyPopup.class));
        menu(f, "Effects");
        RecyclerView rv = shown(live.getWindow().getDecorView(), MengYanPopup.class).findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() == 3);
        rv.getChildAt(2).performClick();
        effect.ByteEffectHelper.Renderer fx = effect.ByteEffectHelper.getInstance(live).getRenderer();
        waitFor(() -> fx.isEnabled() && String.valueOf(fx.getMaterialPath()).endsWith("/Bunny.zip"));
    }

    /** The sticker chosen is put on the stream and sent to the room's record; it stands, moves and goes on the viewers' phones as on Dana's. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void sticker() throws Exception {
        menu(onAir("3001"), "Stickers");
        RecyclerView rv = live.getWindow().getDecorView().findViewById(R.id.rv_stickers1);
        waitFor(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        waitFor(() -> ApiServer.last("user/stickers/liveroom/submit") != null);
        assertEquals("s1", ApiServer.last("user/stickers/liveroom/submit").p("id"));
        // on the text sticker placed, a gesture taken away (cancelled) is no tap; a finger's tap opens one text editor
        ViewGroup decor = (ViewGroup) live.getWindow().getDecorView(), stickers = decor.findViewById(R.id.sticker_layout);
        View s = stickers.getChildAt(stickers.getChildCount() - 1);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            stickers.dispatchTouchEvent(MotionEvent.obtain(t, t, action, s.getLeft() + 20, s.getTop() + 20, 0));
        settle();
        int n = 0;
        for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof SetStickerTextPopup) n++;
        assertEquals(1, n);
        // the text typed there goes on the sticker by a finger on the editor's worded Ok
        SetStickerTextPopup p = shown(decor, SetStickerTextPopup.class);
        ((EditText) p.findViewById(R.id.et)).setText("Hello");
        finger(find(p, "Ok"));
        settle();
        assertEquals("Hello", ((TextView) s.findViewById(R.id.text)).getText().toString());
        // her finger takes it up over the room's top rows: her Delete strip is drawn whole over them; let go lower, it moves
        int a0 = RtmServerHook.sent().size();
        int[] placed = at(s), moved;
        View strip = ((StickerDragLayout) stickers).getDeleteView();
        float x = placed[0] + s.getWidth() / 2f, y = placed[1] + s.getHeight() / 2f;
        touch(decor, MotionEvent.ACTION_DOWN, x, y);
        touch(decor, MotionEvent.ACTION_MOVE, x, y - 300);
        waitFor(() -> strip.getTranslationY() == 0);
        assertEquals(List.of(), over(decor, stickers, strip, new boolean[1], new ArrayList<>()));
        touch(decor, MotionEvent.ACTION_MOVE, x, y + 100);
        touch(decor, MotionEvent.ACTION_UP, x, y + 100);
        settle();
        moved = at(s);
        int a1 = RtmServerHook.sent().size();
        // let go in the strip, it goes
        finger(s, -480);
        settle();
        List<RtmSent> dana = RtmServerHook.sent();
        // on Alice's phone Dana's messages put it where she put it, move it there (one copy) and take it away
        LiveActivity alice = RoomTest.entered("1001");
        View room = RoomTest.page(alice).getBinding().liveMainView;
        replay(dana, 0, a0);
        assertEquals(1, tagged(room).size());
        assertArrayEquals(placed, at(tagged(room).get(0)));
        replay(dana, a0, a1);
        View mine = tagged(room).get(0);
        assertEquals(1, tagged(room).size());
        assertArrayEquals(moved, at(mine));
        // a tap at the top (70,120 dp) reaches the room (a like); her finger drags neither her sticker nor what is there
        int k = RtmServerHook.sent().size();
        fingerAt(room.getRootView(), 70, 120);
        settle();
        assertTrue(RtmServerHook.sent().stream().skip(k).anyMatch(m -> m.getText().startsWith("{\"cmd\":11,")));
        List<View> had = tagged(room);
        finger(mine, -100);
        fingerAt(room.getRootView(), 70, 120, -100);
        settle();
        assertEquals(had, tagged(room));
        assertArrayEquals(moved, at(mine));
        replay(dana, a1, dana.size());
        assertEquals(0, tagged(room).size());
    }

    /** Sends Dana's sticker messages among [sent] from [i] to [j] to her room again, one by one as RTM brings them to the viewers. */
    static void replay(List<RtmSent> sent, int i, int j) throws Exception {
        for (RtmSent m : sent.subList(i, j))
            if (m.getFrom().equals("3001") && m.getText().matches("\\{\"cmd\":1[567],.*")) {
                RtmServerHook.send("r3001", m.getText(), "3001");
                settle();
            }
    }

    /** The views under [v] that show a sticker. */
    static List<View> tagged(View v) {
        List<View> out = new ArrayList<>();
        if (v.getTag() instanceof Sticker) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(tagged(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Into [out], the views drawn after [layer] in [v] that show something (a background, words, a picture) over [strip]. */
    static List<View> over(View v, View layer, View strip, boolean[] past, List<View> out) {
        Rect r = new Rect(), sr = new Rect();
        past[0] |= v == layer;
        if (v == layer || v.getVisibility() != View.VISIBLE || v.getAlpha() == 0) return out;
        if (past[0] && (v.getBackground() != null || v instanceof TextView && ((TextView) v).length() > 0 || v instanceof ImageView && ((ImageView) v).getDrawable() != null)
                && v.getGlobalVisibleRect(r) && strip.getGlobalVisibleRect(sr) && Rect.intersects(r, sr)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) over(((ViewGroup) v).getChildAt(i), layer, strip, past, out);
        return out;
    }

    @Test
    public void soundEffect() throws Exception {
        menu(onAir("3001"), "Sound");
        AnchorSoundsPopup p = shown(live.getWindow().getDecorView(), AnchorSoundsPopup.class);
        tap(p, "cheer");
        assertTrue(p.getMediaPlayer().isPlaying());
    }

    @Test
    public void muteAndSwitchCamera() throws Exception {
        AnchorFragment f = onAir("3001");
        boolean muted = LiveStreamManager.audioMuted, front = LiveStreamManager.frontCamera;
        menu(f, "Mute");
        assertEquals(!muted, LiveStreamManager.audioMuted);
        menu(f, "Camera");
        assertEquals(!front, LiveStreamManager.frontCamera);
    }

    /** The row of the mic list showing [name] (it holds the row's buttons). */
    static View row(View list, String name) {
        View v = find(list, name);
        while (v != null && v.findViewById(R.id.tvSwitchMic) == null) v = (View) v.getParent();
        return v;
    }

    /**
     * D11: the audio tab starts a multi-seat audio room and its seats show; a viewer waits for a seat, the anchor
     * agrees from the mic list (her seat shows), then closes the guest's mic.
     */
    @Test
    public void audioRoom() throws Exception {
        AnchorFragment f = audioLive();
        ApiServer.db().getAsJsonArray("rooms").get(1).getAsJsonObject().add("_wait", JsonParser.parseString("[\"1001\"]"));
        ApiServer.db().getAsJsonArray("rooms").get(1).getAsJsonObject().add("_asked", JsonParser.parseString("{\"1001\":4}"));
        f.getBinding().liveMainView.findViewById(R.id.iv_userGuest).performClick();
        waitFor(() -> row(shown(live.getWindow().getDecorView(), AnchorMicPopup.class), "Alice") != null);
        View list = shown(live.getWindow().getDecorView(), AnchorMicPopup.class);
        row(list, "Alice").findViewById(R.id.tvInviteOnMic).performClick();
        // the guest moves below the waiting ones, among the connected users: the anchor scrolls to it
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 3 && rv.getAdapter().getItemViewType(2) == 3);
        assertEquals("1001", ApiServer.last("userext/guestaudioconnmike/anchormanAgreeConnMike").p("userId"));
        // the room hears of her seat (RTM 1557): the anchor's seat grid shows her on the seat she asked for (scrolled to it; all six seats show)
        RecyclerView seats = f.getBinding().audioMicView.findViewById(R.id.recyclerView);
        seats.scrollToPosition(4);
        waitFor(() -> seats.findViewHolderForAdapterPosition(4) != null && find(seats.findViewHolderForAdapterPosition(4).itemView, "Alice") != null);
        rv.scrollToPosition(2);
        waitFor(() -> row(list, "Alice") != null && row(list, "Alice").findViewById(R.id.tvInviteOnMic) == null);
        row(list, "Alice").findViewById(R.id.tvSwitchMic).performClick();
        waitFor(() -> ApiServer.last("userext/guestaudioconnmike/anchormanCloseConnMike") != null);
        assertEquals("1001", ApiServer.last("userext/guestaudioconnmike/anchormanCloseConnMike").p("userId"));
        // the room hears she left (RTM 1559): her seat is empty again
        waitFor(() -> seats.findViewHolderForAdapterPosition(4) != null && seats.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_name).getVisibility() != View.VISIBLE);
    }

    /** D10: Gus agrees Carol from the video mic panel's waiting list: she moves among the guests, where he closes her mic. */
    @Test
    public void videoGuestAgreedThenClosed() throws Exception {
        ApiServer.db().getAsJsonArray("rooms").get(3).getAsJsonObject().add("_wait", JsonParser.parseString("[\"1003\",\"1002\"]"));
        AnchorFragment f = onAir("3004");
        f.getBinding().liveMainView.findViewById(R.id.iv_userGuest).performClick();
        waitFor(() -> row(shown(live.getWindow().getDecorView(), AnchorMicPopup.class), "Carol") != null);
        View list = shown(live.getWindow().getDecorView(), AnchorMicPopup.class);
        assertNotNull(find(list, "Waitting 2"));
        row(list, "Carol").findViewById(R.id.tvInviteOnMic).performClick();
        waitFor(() -> find(list, "Waitting 1") != null);
        ((RecyclerView) list.findViewById(R.id.recyclerView)).scrollToPosition(3);
        waitFor(() -> row(list, "Carol") != null && row(list, "Carol").findViewById(R.id.tvInviteOnMic) == null);
        row(list, "Carol").findViewById(R.id.tvSwitchMic).performClick();
        waitFor(() -> find(list, "Guests 0") != null);
        assertEquals("1003", ApiServer.last("userext/guestconnmike/anchormanCloseConnMike").p("userId"));
    }

    /** Eve (3002) goes live in a six-seat audio room from the audio tab; its seats show. */
    AnchorFragment audioLive() throws Exception {
        AnchorFragment f = preview("3002");
        f.getPreviewView().findViewById(R.id.llAudio).performClick();
        RecyclerView modes = f.getPreviewView().findViewById(R.id.recyclerMode);
        assertEquals(View.VISIBLE, modes.getVisibility());
        step();
        assertEquals(5, modes.getChildCount());
        modes.getChildAt(1).performClick();
        f.getPreviewView().findViewById(R.id.btnStartLive).performClick();
        waitFor(() -> f.getBinding().audioMicView.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(MicLayoutStatus.AudioSix.getLayoutStatus()), ApiServer.last("user/liveroom/startLive").p("roomLayout"));
        return f;
    }

    /** Gus (3004) on the multi-guest tab: it lists the five video layouts, four seats (A) shown picked; [pick] of them taps one. */
    AnchorFragment multiTab(int pick) throws Exception {
        AnchorFragment f = preview("3004");
        f.getPreviewView().findViewById(R.id.llMulti).performClick();
        RecyclerView modes = f.getPreviewView().findViewById(R.id.recyclerMode);
        step();
        assertEquals(View.VISIBLE, modes.getVisibility());
        assertEquals(5, modes.getChildCount());
        if (pick >= 0) modes.getChildAt(pick).performClick();
        return f;
    }

    /** D10: the layout picked on the multi-guest tab is the room's: the live starts with it and the grid beside the camera takes it. */
    @Test
    public void multiGuestLayoutBeforeLive() throws Exception {
        AnchorFragment f = multiTab(2);
        f.getPreviewView().findViewById(R.id.btnStartLive).performClick();
        waitFor(() -> f.isLive);
        assertEquals(String.valueOf(MicLayoutStatus.VideoSixA.getLayoutStatus()), ApiServer.last("user/liveroom/startLive").p("roomLayout"));
        assertEquals(LayoutMode.SixA, f.getBinding().liveGridContainer.getLayoutMode());
    }

    /** D10: live on four seats, Gus changes the room to six (B) from the mic settings tab: once the server takes it, his grid has six seats and the room is told (570). */
    @Test
    public void multiGuestLayoutWhileLive() throws Exception {
        AnchorFragment f = multiTab(-1);
        f.getPreviewView().findViewById(R.id.btnStartLive).performClick();
        waitFor(() -> f.isLive);
        assertEquals("41", ApiServer.last("user/liveroom/startLive").p("roomLayout"));
        f.getBinding().liveMainView.findViewById(R.id.iv_userGuest).performClick();
        settle();
        View popup = shown(live.getWindow().getDecorView(), AnchorMicPopup.class);
        tap(popup, "Setting");
        RecyclerView layouts = popup.findViewById(R.id.recyclerViewLayout);
        waitFor(() -> layouts.isShown() && layouts.getAdapter().getItemCount() == 6);
        layouts.scrollToPosition(4);
        waitFor(() -> layouts.findViewHolderForAdapterPosition(4) != null);
        layouts.findViewHolderForAdapterPosition(4).itemView.performClick();
        settle();
        shown(live.getWindow().getDecorView(), MicTipsBottomPopup.class).findViewById(com.lxj.androidktx.R.id.tv_confirm).performClick();
        waitFor(() -> f.getBinding().liveGridContainer.getLayoutMode() == LayoutMode.SixB);
        assertEquals("62", ApiServer.last("userext/guestconnmike/anchormanChangeRoomLayout").p("LiveRoomLayout"));
        assertEquals(62, MicManager.INSTANCE.getRoomLayout());
        assertTrue(ApiServer.rtmSent.stream().anyMatch(m -> "r3004".equals(m[0]) && m[2].contains("\"cmd\":570") && m[2].contains("\"wheatType\":\"62\"")));
    }

    /**
     * The anchor's audio-only room lays its six seats out on the layout's three columns (no video beside them), all on
     * the screen; the anchor taps a guest's seat (Alice's, seat 1 after the anchor's own): the seat menu shows with her name,
     * its mute marks her seat and turns its entry to unmute.
     */
    @Test
    public void audioSeatMenu() throws Exception {
        ApiServer.db().getAsJsonArray("rooms").get(1).getAsJsonObject().add("_conn", JsonParser.parseString("[\"1001\"]"));
        AnchorFragment f = audioLive();
        RecyclerView seats = f.getBinding().audioMicView.findViewById(R.id.recyclerView);
        waitFor(() -> seats.findViewHolderForAdapterPosition(5) != null);
        assertEquals(6, seats.getAdapter().getItemCount()); // the anchor's seat and five guest seats
        assertEquals(MicLayoutStatus.AudioSix.getSpanCount(), ((androidx.recyclerview.widget.GridLayoutManager) seats.getLayoutManager()).getSpanCount());
        assertTrue(seats.findViewHolderForAdapterPosition(5).itemView.getBottom() <= seats.getHeight());
        finger(seats.findViewHolderForAdapterPosition(1).itemView); // a finger reaches the seats under the room's main view
        settle();
        MicAudioBottomPopup menu = shown(live.getWindow().getDecorView(), MicAudioBottomPopup.class);
        assertNotNull(menu);
        assertNotNull(find(menu, "Alice"));
        // she mutes Alice (1581): the seat shows its mute mark, and its menu then offers to unmute her, which clears the mark
        tap(menu, "Mute mic");
        waitFor(() -> seats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_silence).isShown());
        menu.dismiss();
        settle();
        finger(seats.findViewHolderForAdapterPosition(1).itemView);
        settle();
        MicAudioBottomPopup again = shown(live.getWindow().getDecorView(), MicAudioBottomPopup.class);
        assertNull(find(again, "Mute mic"));
        tap(again, "Unmute mic");
        waitFor(() -> !seats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_silence).isShown());
    }

    /** Eve's audio room shows her landscape picture, its seats under it: a guest's seat takes the room's new gift total (1591). */
    @Test
    public void landscapeAudioSeatGiftSum() throws Exception {
        com.google.gson.JsonObject rm = ApiServer.db().getAsJsonArray("rooms").get(1).getAsJsonObject();
        rm.add("_conn", JsonParser.parseString("[\"1001\"]"));
        rm.addProperty("audioScreenRecord", true);
        rm.addProperty("liveScreenOrient", 2);
        AnchorFragment f = audioLive();
        RecyclerView seats = f.getBinding().audioMicView.findViewById(R.id.recyclerView);
        waitFor(() -> seats.findViewHolderForAdapterPosition(1) != null && find(seats.findViewHolderForAdapterPosition(1).itemView, "Alice") != null);
        RtmServerHook.send("r3002", "{\"cmd\":1591,\"data\":{\"userList\":[{\"receiveGiftSum\":120,\"userId\":\"1001\"}]}}");
        waitFor(() -> "120".contentEquals(((TextView) seats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_mic_gift_sum)).getText()));
    }

    /** D14: the surf hall puts the wheel up with the configured gift; "Rotate wheel" opens it to the room with the count and tasks chosen, a second tap closes it, with or without a viewer's spin. */
    @Test
    public void surfWheel() throws Exception {
        AnchorFragment f = onAir("3001");
        menu(f, "Surf hall");
        View room = f.getBinding().liveMainView;
        TextView rotate = room.findViewById(R.id.clWheelTime);
        waitFor(() -> "Rotate wheel".contentEquals(rotate.getText()));
        room.findViewById(R.id.wheel_group).performClick();
        AnchorSurfWheelPopup p = shown(live.getWindow().getDecorView(), AnchorSurfWheelPopup.class);
        waitFor(() -> p.getMFragment().size() == 3 && p.getMFragment().get(0).getView() != null);
        SurfWheelMainFragment m = (SurfWheelMainFragment) p.getMFragment().get(0);
        assertEquals("500", m.getBinding().tvPrice.getText().toString());
        // ten of the tasks go on the wheel
        m.getBinding().tvTaskSetting.performClick();
        SurfTaskFragment t = (SurfTaskFragment) p.getMFragment().get(1);
        RecyclerView tasks = t.getBinding().recyclerView;
        waitFor(() -> tasks.getChildCount() > 0);
        for (int i = 0; i < 10; i++) {
            tasks.scrollToPosition(i);
            step();
            tasks.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        t.getBinding().tvSave.performClick();
        settle();
        assertEquals(10, m.getBinding().recyclerView.getAdapter().getItemCount());
        m.getBinding().ivClose.performClick();
        rotate.performClick();
        waitFor(() -> ApiServer.last("user/liveroom/openInteractWheel") != null);
        assertEquals("1", ApiServer.last("user/liveroom/openInteractWheel").p("giftsNum"));
        assertEquals("1,2,3,4,5,6,7,8,9,10", ApiServer.last("user/liveroom/openInteractWheel").p("taskIds"));
        // the room hears it open (124); the bar now closes it, and the room hears that (125)
        waitFor(() -> "Confirm".contentEquals(rotate.getText()));
        assertTrue(ApiServer.rtmSent.stream().anyMatch(x -> "r3001".equals(x[0]) && x[2].contains("\"cmd\":124") && x[2].contains("Do an impression")));
        assertNull(ApiServer.last("user/liveaudience/startInteractWheel"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the wheel's settling (WheelCenterAction)
        rotate.performClick();
        waitFor(() -> ApiServer.last("user/liveroom/closeInteractWheel") != null);
        assertTrue(ApiServer.rtmSent.stream().anyMatch(x -> "r3001".equals(x[0]) && x[2].contains("\"cmd\":125")));
        // opened again, a viewer's spin (126) turns her wheel to its task; her tap still closes it, and it stays closed
        waitFor(() -> "Rotate wheel".contentEquals(rotate.getText()));
        rotate.performClick();
        waitFor(() -> "Confirm".contentEquals(rotate.getText()));
        ApiServer.received.clear();
        RtmTest.as("1001", "seal-live-user/liveaudience/startInteractWheel?anchormanId=3001");
        RoomJobsTest.spinEnds();
        String spin = ApiServer.rtmSent.stream().filter(x -> x[2].contains("\"cmd\":126")).findFirst().get()[2];
        WheelSurfView wheel = room.findViewById(R.id.wheel_surf_view);
        assertTrue(spin.contains("\"taskId\":\"" + LiveRoomInfo.SurfWheel.INSTANCE.getTasks().stream()
                .filter(x -> wheel.resultView.result.equals(x.getTaskRemark())).findFirst().get().getId() + "\""));
        rotate.performClick();
        waitFor(() -> "Rotate wheel".contentEquals(rotate.getText()));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // past slideWheel's re-centring
        assertEquals("Rotate wheel", rotate.getText().toString());
    }

    /** With Twitter chosen, the start first posts the news; the live starts when the composer returns. */
    @Test
    public void announceOnTwitter() throws Exception {
        AnchorFragment f = preview("3002");
        f.getPreviewView().findViewById(R.id.ivTwitter).performClick();
        assertTrue(f.getPreviewView().findViewById(R.id.ivTwitter).isSelected());
        assertFalse(f.getPreviewView().findViewById(R.id.ivFacebook).isSelected());
        f.getPreviewView().findViewById(R.id.btnStartLive).performClick();
        Intent tweet = next(live);
        assertTrue(tweet.getStringExtra(Intent.EXTRA_TEXT).startsWith("Eve is "));
        assertNull(ApiServer.last("user/liveroom/startLive"));
        shadowOf(live).receiveResult(tweet, Activity.RESULT_OK, null);
        waitFor(() -> f.isLive);
        // only what the anchor chose: no game room, no location
        assertEquals("0", ApiServer.last("user/liveroom/startLive").p("gameRoom"));
        assertEquals("false", ApiServer.last("user/liveroom/startLive").p("enableShowLocation"));
    }

    /** D1: the Game tab's picker lists the room games; the live starts as a game room with the one tapped, which the room keeps and shows. */
    @Test
    public void gameRoom() throws Exception {
        AnchorFragment f = preview("3001");
        f.getPreviewView().findViewById(R.id.llGame).performClick();
        RecyclerView picker = f.getPreviewView().findViewById(R.id.gamePicker);
        waitFor(() -> picker.isShown() && find(picker, "Lucky wheel") != null && find(picker, "Dice") != null);
        tap(picker, "Dice");
        settle();
        f.getPreviewView().findViewById(R.id.btnStartLive).performClick();
        waitFor(() -> f.isLive);
        assertEquals("1", ApiServer.last("user/liveroom/startLive").p("gameRoom"));
        assertEquals("gm2", f.liveInfo.getGameId());
        // the anchor's own room shows the game, as a viewer's does
        settle();
        ViewGroup game = f.getBinding().liveMainView.findViewById(R.id.fl_game);
        assertTrue(game.getChildCount() > 0);
    }

    /** D13: while live, the game button opens the game and background sheet; the game chosen becomes the room's. */
    @Test
    public void changeGame() throws Exception {
        AnchorFragment f = onAir("3001");
        f.getBinding().liveMainView.findViewById(R.id.iv_game).performClick();
        settle();
        AnchorGamePopup sheet = shown(live.getWindow().getDecorView(), AnchorGamePopup.class);
        // its tabs turn its pages: backgrounds, then games again
        ViewPager pages = sheet.findViewById(R.id.view_pager_game);
        ProfileTest.withText(sheet, live.getString(R.string.room_bg_type)).performClick();
        assertEquals(1, pages.getCurrentItem());
        ProfileTest.withText(sheet, live.getString(R.string.game_type)).performClick();
        settle();
        RecyclerView games = sheet.findViewById(R.id.recyclerViewRoomBg);
        waitFor(() -> games.getChildCount() > 0);
        games.getChildAt(0).performClick();
        settle();
        shown(live.getWindow().getDecorView(), MicTipsBottomPopup.class).findViewById(com.lxj.androidktx.R.id.tv_confirm).performClick();
        waitFor(() -> ApiServer.last("user/liveroom/changeRoomGame") != null);
        assertEquals("gm1", ApiServer.last("user/liveroom/changeRoomGame").p("gameId"));
    }

    /** The pre-live page's streamer, stopped before any push, lets its camera go; a push after that builds it again and streams. */
    @Test
    public void streamerStoppedBeforePush() throws Exception {
        preview("3002");
        app.stream.PushStreamer p = LiveStreamManager.INSTANCE.getKsyStreamer();
        com.ksyun.media.streamer.kit.KSYStreamer k = p.streamer;
        assertTrue(k.previewing);
        p.stopStreamer();
        assertFalse(k.previewing);
        p.startPush("rtmp://push.example/live/r3002");
        assertTrue(p.streamer.previewing && p.streamer.streaming);
    }

    /** An Agora push to the CDN stays up once it runs (the engine reports it running). */
    @Test
    public void agoraCdnPushStaysUp() throws Exception {
        app.rtm.AgoraRtcManager.Companion.getInstance().leaveChannel();
        LiveStreamManager.INSTANCE.initStreamer(com.fenvidex.liveapp.beauty.StreamLib.Agora, null);
        LiveStreamManager.INSTANCE.startPush("rtmp://push.example/live/r3001", "r3001", "token");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(app.rtm.AgoraRtcManager.Companion.getRtcEngine().rtmpUrls.contains(LiveStreamManager.INSTANCE.getAgoraStreamer().getStreamUrl()));
        LiveStreamManager.INSTANCE.release();
    }

    /** Nothing in the tree opens the RTMP test screen; opened as the system would, it hosts the push fragment. */
    @Test
    public void rtmpTestScreen() throws Exception {
        loggedIn("3001");
        Activity t = open(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
        assertTrue(((FragmentActivity) t)
                .getSupportFragmentManager().getFragments().get(0) instanceof RtmpStreamFragment);
    }
}
