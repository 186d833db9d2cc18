package com.fenvidex.liveapp;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.live.request.UserPrefsVM;
import app.liveroom.LiveRoomFragment2;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.fenvidex.liveapp.vm.LiveRoomInfo.SurfWheel;
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfView;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import org.robolectric.shadows.ShadowLooper;
import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.SPExtKt;
import com.lxj.androidktx.okhttp.OkExt;
import io.agora.rtm.RtmServerHook;
import org.junit.Test;
import server.ApiServer;

/** Viewer jobs in a live room (jobs.md C15-C28). */
public class RoomJobsTest extends JobTest {
    /** The shown view under [v] with [id] or reading [text]. */
    static View find(View v, int id, String text) {
        if (!v.isShown()) return null;
        if (text == null ? v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) return f;
            }
        return null;
    }

    /** The view on the current room page (the pager keeps the next room's page too), else in a popup. */
    static View find(Activity a, int id, String text) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof LiveRoomFragment2 && f.isResumed() && f.getView() != null) {
                View v = find(f.getView(), id, text);
                if (v != null) return v;
            }
        return find(a.getWindow().getDecorView(), id, text);
    }

    /** Waits for the view with [id] (or reading [text]) and clicks it, or its nearest clickable parent. */
    static void click(Activity a, int id, String text) throws Exception {
        View[] v = new View[1];
        waitFor(() -> (v[0] = find(a, id, text)) != null);
        while (!v[0].hasOnClickListeners()) v[0] = (View) v[0].getParent();
        v[0].performClick();
        settle();
    }

    /** Room [id] as the server keeps it. */
    static com.google.gson.JsonObject serverRoom(String id) {
        for (com.google.gson.JsonElement r : ApiServer.db().getAsJsonArray("rooms"))
            if (r.getAsJsonObject().get("roomId").getAsString().equals(id)) return r.getAsJsonObject();
        return null;
    }

    @Test
    public void roomRanking() throws Exception {
        LiveActivity a = room("1001", 0);
        click(a, R.id.slSealCount, null);
        waitFor(() -> ApiServer.last("user/ranking/userAnchormanGiveGiftsDayRanking") != null);
        assertEquals("3001", ApiServer.last("user/ranking/userAnchormanGiveGiftsDayRanking").p("userId"));
    }

    @Test
    public void muteGiftSounds() throws Exception {
        LiveActivity a = room("1001", 0);
        click(a, R.id.ivMoreMenu, null);
        click(a, 0, a.getString(R.string.禁止礼物声音));
        assertEquals(true, UserPrefsVM.INSTANCE.getUserGiftVoiceMute().getValue());
        assertTrue(SPExtKt.sp(this, AndroidKTX.INSTANCE.getSharedPrefName()).getBoolean("user-gift-voice-mute-1001", false));
    }

    @Test
    public void applyForMic() throws Exception {
        com.google.gson.JsonObject rm = serverRoom("r3001");
        rm.addProperty("displayGuestConnMike", true);
        LiveActivity a = room("1001", 0);
        org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        click(a, R.id.iv_user_guest, null);
        click(a, R.id.btn_confirm, null);
        click(a, R.id.ll_apply_audio, null);
        waitFor(() -> ApiServer.last("userext/guestconnmike/guestApplyConnMike") != null);
        assertTrue(rm.getAsJsonArray("_wait").toString().contains("1001"));
        // the room's connection, the chosen type (audio)
        assertEquals("3001", ApiServer.last("userext/guestconnmike/guestApplyConnMike").p("connMikeId"));
        assertEquals("2", ApiServer.last("userext/guestconnmike/guestApplyConnMike").p("connMikeType"));
    }

    /** A viewer in a six-seat audio room taps an empty seat: the mic is asked for at that seat; the anchor's mute of it mutes her. */
    @Test
    public void audioSeat() throws Exception {
        com.google.gson.JsonObject rm = serverRoom("r3001");
        rm.addProperty("roomLayout", "63");
        rm.addProperty("roomTypeCode4Android", "62");
        rm.add("_conn", com.google.gson.JsonParser.parseString("[\"1002\"]"));
        rm.add("_asked", com.google.gson.JsonParser.parseString("{\"1002\":4}"));
        LiveActivity a = RtmTest.entered("1001");
        org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        View[] mics = new View[1];
        waitFor(() -> (mics[0] = find(a, R.id.audioMicView, null)) != null);
        RecyclerView seats = mics[0].findViewById(R.id.recyclerView);
        waitFor(() -> seats.findViewHolderForAdapterPosition(2) != null);
        assertEquals(6, seats.getAdapter().getItemCount()); // the anchor's seat and five guest seats
        seats.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> ApiServer.last("userext/guestaudioconnmike/guestApplyConnMike") != null);
        assertEquals("2", ApiServer.last("userext/guestaudioconnmike/guestApplyConnMike").p("siteNumber"));
        assertTrue(rm.getAsJsonArray("_conn").toString().contains("1001"));
        // a free seat: she is on it at once (1557)
        waitFor(() -> find(seats.findViewHolderForAdapterPosition(2).itemView, 0, "Alice") != null);
        // the anchor mutes her seat (1581): her own audio is muted
        RtmTest.as("3001", "seal-live-userext/guestaudioconnmike/anchormanAudioSwitch?userId=1001");
        waitFor(() -> app.rtm.AgoraRtcManager.Companion.getInstance().getRtcEngine().localAudioMuted);
        // Bob, who asked for seat 4, sits on it (scrolled to it)
        seats.scrollToPosition(4);
        waitFor(() -> seats.findViewHolderForAdapterPosition(4) != null && find(seats.findViewHolderForAdapterPosition(4).itemView, 0, "Bob") != null);
        // Dana takes her off her seat (1559): her phone counts her off the mic, a tap on her free seat asks for it again
        Object asked = ApiServer.last("userext/guestaudioconnmike/guestApplyConnMike");
        RtmTest.as("3001", "seal-live-userext/guestaudioconnmike/anchormanCloseConnMike?userId=1001");
        seats.scrollToPosition(2);
        waitFor(() -> seats.findViewHolderForAdapterPosition(2) != null && find(seats.findViewHolderForAdapterPosition(2).itemView, 0, "Alice") == null);
        seats.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> ApiServer.last("userext/guestaudioconnmike/guestApplyConnMike") != asked);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    public void leaveRoom() throws Exception {
        // the free heart's reminder on leaving (once a day) was shown today
        SPExtKt.sp(this, AndroidKTX.INSTANCE.getSharedPrefName()).edit().putString("SHOW_HEART_DATE", com.blankj.utilcode.util.TimeUtils.getNowString()).commit();
        ApiServer.user("1001").getAsJsonArray("_follows").add("3002"); // two followed rooms live: the sheet recommends both
        LiveActivity a = room("1001", 0);
        click(a, R.id.ivExit, null);
        assertNull(find(a, R.id.btn_leave, null));
        click(a, R.id.ivExit, null);
        assertNotNull(find(a, 0, "Dana"));
        waitFor(() -> find(a, R.id.lcv2, null) != null && find(find(a, R.id.lcv2, null), 0, "Eve") != null); // the second card
        View leave = find(a, R.id.btn_leave, null);
        int[] at = AnchorTest.at(leave);
        float x = at[0] + leave.getWidth() / 2f, y = at[1] + leave.getHeight() / 2f;
        assertTrue(x < 360 && y < 780); // in the phone's window
        AnchorTest.fingerAt(a.getWindow().getDecorView(), x, y);
        waitFor(() -> ApiServer.last("user/liveaudience/outRoom") != null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void anchorEndsLive() throws Exception {
        serverRoom("r3001").addProperty("startBroadcastTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis() - 3_600_000));
        LiveActivity a = RtmTest.entered("1001");
        RtmTest.as("3001", "seal-live-user/liveroom/endLive"); // Dana ends her live: the room hears it (200)
        android.app.Activity end = open(next(a));
        assertTrue(a.isFinishing());
        assertEquals("r3001", ApiServer.last("user/liveaudience/endLive").p("roomId"));
        assertTrue(((TextView) end.findViewById(R.id.tv_duration)).getText().toString().startsWith("01:00:")); // live for an hour
        end.findViewById(R.id.lcv1).performClick();
        assertEquals(LiveActivity.class.getName(), next(end).getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    public void watchPk() throws Exception {
        LiveActivity a = RtmTest.entered("1001");
        RtmServerHook.send("r3001", "{\"cmd\":605,\"data\":{\"pkTime\":300,\"punishTime\":60,\"pkId\":\"7\"}}");
        View[] red = new View[1];
        waitFor(() -> (red[0] = find(a, R.id.red_top3, null)) != null && ((RecyclerView) red[0]).getChildCount() > 0);
        // a viewer has no mute control on the PK bar, nor its word
        assertFalse(RanksTest.shows(a, "Mute"));
        // the bullet band lies clear of the PK bar (its scores) and the top givers
        android.graphics.Rect band = new android.graphics.Rect(), pk = new android.graphics.Rect();
        find(a, R.id.tv_dm, null).getGlobalVisibleRect(band);
        for (int id : new int[]{R.id.llPk, R.id.llTop3}) {
            find(a, id, null).getGlobalVisibleRect(pk);
            assertFalse(android.graphics.Rect.intersects(band, pk));
        }
        ((RecyclerView) red[0]).getChildAt(0).performClick();
        waitFor(() -> ApiServer.last("user/pk/selectPkRanking") != null);
        assertEquals("3001", ApiServer.last("user/pk/selectPkRanking").p("anchormanId"));
        RtmServerHook.send("r3001", "{\"cmd\":607,\"data\":{\"winnerId\":\"3001\",\"pkGiftSumVO\":{\"initiatorId\":\"3001\",\"initiatorGiftsSum\":50,\"accepterGiftsSum\":20}}}");
        waitFor(() -> find(a, R.id.ivRedResult, null) != null);
        assertEquals("50", ((TextView) find(a, R.id.tv_red_num, null)).getText().toString());
        assertEquals("20", ((TextView) find(a, R.id.tv_blue_num, null)).getText().toString());
    }

    /** C25: a viewer entering Dana's room while she co-hosts with Eve (Dana's invitation, Eve's accept) sees Eve beside her. */
    @Test
    public void enterDuringCoHost() throws Exception {
        AnchorMicTest.call("3001", "seal-live-userext/hostconnmike/invitingAnchorMic?anchorId=3002");
        AnchorMicTest.call("3002", "seal-live-user/connmike/receiverAccept");
        LiveActivity a = room("1001", 0);
        waitFor(() -> find(a, R.id.micPkView, null) != null);
        assertEquals("3001", ApiServer.last("userext/guestconnmike/queryAnchorConnMikeInfo").p("userId"));
        LiveRoomFragment2 f = (LiveRoomFragment2) a.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof LiveRoomFragment2 && x.isResumed()).findFirst().get();
        assertTrue(f.players.stream().anyMatch(p -> p.getVideoUrl().equals("rtmp://cdn.live-app.example/live/r3002")));
    }

    /** D14: the room's wheel is up; the anchor closes it (on her device) and it goes from the viewer's room. */
    @Test
    public void anchorClosesWheel() throws Exception {
        serverRoom("r3001").addProperty("interactWheel", 1);
        serverRoom("r3001").add("interactWheelTaskList", ApiServer.db().getAsJsonObject("static").get("user/interactwheeltaskconf/selectList").deepCopy());
        LiveActivity a = RtmTest.entered("1001");
        View wheel = RoomTest.page(a).requireView().findViewById(R.id.top_status_bar);
        assertEquals(View.VISIBLE, wheel.getVisibility());
        RtmTest.as("3001", "seal-live-user/liveroom/closeInteractWheel");
        waitFor(() -> wheel.getVisibility() == View.GONE);
    }

    /** A spin (RTM 126) reached the room's wheel: it turns to the task (8 s), and the wheel is back in CenterStart. */
    static void spinEnds() throws Exception {
        waitFor(() -> SurfWheel.INSTANCE.getStatusLiveData().getValue() == SurfWheel.Status.Rotate);
        for (int t = 0; t < 40 && SurfWheel.INSTANCE.getStatusLiveData().getValue() != SurfWheel.Status.CenterStart; t++)
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** D14: the anchor opens her wheel (124): the viewer sees it with its tasks; his paid spin (126) turns it to the task the server picked; closed (125), it goes and stays gone; opened again with other tasks, it is a new pan of them. */
    @Test
    public void viewerSpinsWheel() throws Exception {
        LiveActivity a = RtmTest.entered("1001");
        RtmTest.as("3001", "seal-live-user/liveroom/openInteractWheel?giftsNum=4&taskIds=1,2,3,4,5,6,7,8,9,10");
        View bar = RoomTest.page(a).requireView().findViewById(R.id.top_status_bar);
        WheelSurfView wheel = bar.findViewById(R.id.wheel_surf_view);
        waitFor(() -> bar.isShown() && wheel.getmDeses().length == 10);
        assertEquals("Do an impression", wheel.getmDeses()[9]);
        click(a, R.id.iv_wheel, null);
        click(a, R.id.tv_confirm, null);
        waitFor(() -> ApiServer.rtmSent.stream().anyMatch(x -> x[2].contains("\"cmd\":126")));
        assertEquals(3000, ApiServer.user("1001").get("_bal").getAsLong()); // 4 gifts of 500
        com.google.gson.JsonObject spin = com.google.gson.JsonParser.parseString(ApiServer.rtmSent.stream()
                .filter(x -> x[2].contains("\"cmd\":126")).findFirst().get()[2]).getAsJsonObject().getAsJsonObject("data");
        assertEquals("1001", spin.get("fromUserId").getAsString());
        int i = spin.get("taskId").getAsInt() - 1; // tasks 1 to 10 are the wheel's slices 0 to 9
        String task = wheel.getmDeses()[i];
        spinEnds();
        // the task's slice came to the pointer and the wheel shows it
        assertEquals((10 - i) % 10 * 36f, wheel.panView.getRotation() % 360, 0.01f);
        assertEquals(task, wheel.resultView.result);
        RtmTest.as("3001", "seal-live-user/liveroom/closeInteractWheel");
        waitFor(() -> !bar.isShown());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // past slideWheel's re-centring
        assertFalse(bar.isShown());
        // opened again with tasks 5 to 12: a new pan of eight slices, each its own task; Alice's spin lands on the one picked
        RtmTest.as("3001", "seal-live-user/liveroom/openInteractWheel?giftsNum=4&taskIds=5,6,7,8,9,10,11,12");
        waitFor(() -> bar.isShown() && wheel.getmDeses().length == 8);
        settle();
        assertArrayEquals(SurfWheel.INSTANCE.getTasks().stream().map(t -> t.getTaskRemark()).toArray(), wheel.getmDeses());
        RtmTest.as("1001", "seal-live-user/liveaudience/startInteractWheel?anchormanId=3001");
        int j = com.google.gson.JsonParser.parseString(ApiServer.rtmSent.stream().filter(x -> x[2].contains("\"cmd\":126")).reduce((x, y) -> y).get()[2])
                .getAsJsonObject().getAsJsonObject("data").get("taskId").getAsInt() - 5;
        task = wheel.getmDeses()[j];
        spinEnds();
        assertEquals((8 - j) % 8 * 45f, wheel.panView.getRotation() % 360, 0.01f);
        assertEquals(task, wheel.resultView.result);
    }

    @Test
    public void spinWheel() throws Exception {
        LiveActivity a = room("1001", 0);
        click(a, R.id.iv_wheel, null);
        click(a, R.id.tv_confirm, null);
        waitFor(() -> ApiServer.last("user/liveaudience/startInteractWheel") != null);
        settle();
        assertEquals("3001", ApiServer.last("user/liveaudience/startInteractWheel").p("anchormanId"));
        assertEquals(4500, ApiServer.user("1001").get("_bal").getAsLong());
        // too little left: nothing is spent
        ApiServer.user("1001").addProperty("_bal", 100);
        ApiServer.received.clear();
        click(a, R.id.iv_wheel, null);
        click(a, R.id.tv_confirm, null);
        waitFor(() -> ApiServer.last("user/liveaudience/startInteractWheel") != null);
        settle();
        assertEquals(100, ApiServer.user("1001").get("_bal").getAsLong());
        // the user is told: the pay tips, whose confirm opens the recharge
        waitFor(() -> find(a, 0, a.getString(R.string.text_cancel)) != null);
        click(a, R.id.tv_confirm, null);
        assertNotNull(find(a, 0, "Google Recharge"));
    }

    /** Alice in r3001, a four-seat guest room, taken onto the first guest seat (2) by the anchor: the room hears it (557). */
    static LiveActivity onMic() throws Exception {
        serverRoom("r3001").addProperty("roomTypeCode4Android", "20");
        serverRoom("r3001").addProperty("roomLayout", "41");
        LiveActivity a = RtmTest.entered("1001");
        AnchorTest.grant();
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAgreeConnMike?userId=1001");
        waitFor(() -> app.live.request.MicManager.micUserStatus == com.fenvidex.liveapp.vm.MicUserStatus.InMic);
        return a;
    }

    @Test
    public void myMicControls() throws Exception {
        LiveActivity a = onMic();
        // the anchor mutes me, picks six seats (41 -> 61: my seat's view stays) and opens my mic again: my own control is mine again
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAudioSwitch?userId=1001");
        waitFor(() -> find(a, R.id.iv_audio, null).isSelected());
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanChangeRoomLayout?LiveRoomLayout=61");
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAudioSwitch?userId=1001");
        waitFor(() -> !find(a, R.id.iv_audio, null).isSelected());
        click(a, R.id.iv_audio, null);
        waitFor(() -> ApiServer.last("userext/guestconnmike/userAudioSwitch") != null);
        waitFor(() -> find(a, R.id.iv_audio, null).isSelected());
        click(a, R.id.iv_video, null);
        waitFor(() -> ApiServer.last("userext/guestconnmike/userVideoSwitch") != null);
        // the anchor picks the plain layout: my seat is in its seat view, my mic still marked muted
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanChangeRoomLayout?LiveRoomLayout=0");
        waitFor(() -> RoomTest.page(a).getMicViews().micConnectView != null && RoomTest.page(a).getMicViews().micConnectView.findViewById(R.id.rl_control_2).isShown());
        settle();
        View seat = RoomTest.page(a).getMicViews().micConnectView;
        assertTrue(seat.findViewById(R.id.iv_audio_2).isSelected());
        // I muted it myself (the host didn't): my seat's own control opens it again
        seat.findViewById(R.id.rl_control_2).performClick();
        seat.findViewById(R.id.iv_audio_2).performClick();
        waitFor(() -> !seat.findViewById(R.id.iv_audio_2).isSelected());
        // my own card (the room's viewers list holds me) hangs up: the server takes me off the seat
        RecyclerView viewers = (RecyclerView) find(a, R.id.recyclerView, null);
        waitFor(() -> viewers.getAdapter().getItemCount() > 0);
        find(ShopTest.row(viewers, 0), R.id.ivAvatar, null).performClick();
        // a guest list answered before her leave is done would reach her phone after the room's 559: the app's http holds them so (2 s at most)
        Object listed = ApiServer.last("userext/guestconnmike/guestState");
        int heard = RtmServerHook.sent().size();
        okhttp3.OkHttpClient http = OkExt.INSTANCE.getOkHttpClient();
        OkExt.INSTANCE.interceptors(c -> {
            String p = c.request().url().encodedPath();
            for (int t = 0; p.endsWith("guestCloseConnMike") && ApiServer.last("userext/guestconnmike/guestState") == listed && t < 40; t++) LockSupport.parkNanos(50_000_000L);
            okhttp3.Response r = c.proceed(c.request());
            for (int t = 0; p.endsWith("guestState") && RtmServerHook.sent().stream().skip(heard).noneMatch(m -> String.valueOf(m.getText()).contains("\"cmd\":559")) && t < 40; t++) LockSupport.parkNanos(50_000_000L);
            return r;
        });
        try {
            click(a, R.id.iv_hang_up, null);
            waitFor(() -> !ApiServer.db().getAsJsonArray("rooms").get(0).getAsJsonObject().getAsJsonArray("_conn").toString().contains("1001"));
            // back in the audience of the plain room, off the mic, the room's video plays again
            waitFor(() -> RoomTest.page(a).players.size() == 1 && RoomTest.page(a).players.get(0).getView() != null && RoomTest.page(a).players.get(0).getView().isShown());
            settle();
            assertEquals(com.fenvidex.liveapp.vm.MicUserStatus.None, app.live.request.MicManager.micUserStatus);
            assertEquals(1, RoomTest.page(a).players.size());
        } finally {
            OkExt.INSTANCE.setOkHttpClient(http);
        }
    }

    /** On a seat, a gift goes out through the seats' send (multiGiveGifts), to the anchor unless a seat is picked; then the quick gift stands in for the banner. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
    public void giftFromSeat() throws Exception {
        LiveActivity a = onMic();
        RoomTest.sendGift(a, "Rose");
        waitFor(() -> ApiServer.last("givegifts/multiGiveGifts") != null);
        assertEquals("3001", ApiServer.last("givegifts/multiGiveGifts").p("receiveUserId"));
        assertEquals(4990, ApiServer.user("1001").get("_bal").getAsInt());
        // the panel closed, the quick gift (send again) takes the banner's and the red envelopes' place until closed
        a.getOnBackPressedDispatcher().onBackPressed();
        settle();
        View room = RoomTest.page(a).requireView(), quick = room.findViewById(R.id.quickGiftView);
        assertTrue(quick.isShown());
        assertEquals(View.GONE, room.findViewById(R.id.llBanner).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.ll_red).getVisibility());
        quick.findViewById(R.id.ivClose).performClick();
        settle();
        assertTrue(room.findViewById(R.id.llBanner).isShown() && room.findViewById(R.id.ll_red).isShown());
    }

    /** My mic view's menu (iv_control), through the plain layout and back: its audio entry switches my mic, its hang-up leaves the seat; the room's video plays again. */
    @Test
    public void myMicMenu() throws Exception {
        LiveActivity a = onMic();
        click(a, R.id.iv_audio, null);
        waitFor(() -> find(a, R.id.iv_audio, null).isSelected());
        // Dana takes her, muted, off her seat (559): the room's video plays again; agreed onto it again (557), she is seated with a new camera, her mic open
        Object kicked = RoomTest.page(a).getMicViews();
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanCloseConnMike?userId=1001");
        waitFor(() -> RoomTest.page(a).players.size() == 1);
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAgreeConnMike?userId=1001");
        waitFor(() -> RoomTest.page(a).getMicViews() != kicked && app.live.request.MicManager.micUserStatus == com.fenvidex.liveapp.vm.MicUserStatus.InMic);
        waitFor(() -> RoomTest.page(a).getMicViews().mic469ConnectView != null);
        settle();
        assertFalse(RoomTest.page(a).getMicViews().mic469ConnectView.findViewById(R.id.iv_audio).isSelected());
        // the anchor picks the plain layout, then four seats again: my seat (the same camera) goes with each, its controls shown, my picture in it
        Object mine = RoomTest.page(a).getMicViews();
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanChangeRoomLayout?LiveRoomLayout=0");
        waitFor(() -> RoomTest.page(a).getMicViews().micConnectView != null && RoomTest.page(a).getMicViews().micConnectView.findViewById(R.id.rl_control_2).isShown());
        // the anchor mutes me (581): my seat marks it, in the four seats again too; he opens it again
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAudioSwitch?userId=1001");
        waitFor(() -> RoomTest.page(a).getMicViews().micConnectView.findViewById(R.id.iv_audio_2).isSelected());
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanChangeRoomLayout?LiveRoomLayout=41");
        waitFor(() -> RoomTest.page(a).getMicViews().mic469ConnectView != null && RoomTest.page(a).getMicViews().mic469ConnectView.findViewById(R.id.iv_control).isShown());
        settle();
        assertTrue(RoomTest.page(a).getMicViews().mic469ConnectView.findViewById(R.id.iv_audio).isSelected());
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAudioSwitch?userId=1001");
        waitFor(() -> !RoomTest.page(a).getMicViews().mic469ConnectView.findViewById(R.id.iv_audio).isSelected());
        // six seats (41 -> 61: my seat's view stays), the anchor mutes me: my own control is refused, he opens it again
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanChangeRoomLayout?LiveRoomLayout=61");
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAudioSwitch?userId=1001");
        waitFor(() -> RoomTest.page(a).getMicViews().mic469ConnectView.findViewById(R.id.iv_audio).isSelected());
        Object switched = ApiServer.last("userext/guestconnmike/userAudioSwitch");
        click(a, R.id.iv_audio, null);
        assertEquals(a.getString(R.string.can_not_operate_in_position) + "|", ShopTest.texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView()));
        assertSame(switched, ApiServer.last("userext/guestconnmike/userAudioSwitch"));
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAudioSwitch?userId=1001");
        waitFor(() -> !RoomTest.page(a).getMicViews().mic469ConnectView.findViewById(R.id.iv_audio).isSelected());
        assertSame(mine, RoomTest.page(a).getMicViews());
        assertSame(RoomTest.page(a).getMicViews().mic469ConnectView.findViewById(R.id.f1), app.stream.LiveStreamManager.INSTANCE.getAgoraStreamer().getMagicCameraView().getParent());
        click(a, R.id.iv_control, null);
        click(a, 0, "Audio");
        waitFor(() -> ApiServer.last("userext/guestconnmike/userAudioSwitch") != null);
        click(a, R.id.iv_control, null);
        click(a, 0, "Hang up");
        waitFor(() -> !serverRoom("r3001").getAsJsonArray("_conn").toString().contains("1001"));
        assertEquals(com.fenvidex.liveapp.vm.MicUserStatus.None, app.live.request.MicManager.micUserStatus);
        // the room heard she left the seat (559): the sheet tells her in words
        waitFor(() -> find(a.getWindow().getDecorView(), 0, a.getString(R.string.flow25)) != null);
        assertEquals(R.id.tv_content, find(a.getWindow().getDecorView(), 0, a.getString(R.string.flow25)).getId());
        // back in the audience, the room's video plays again in the grid
        waitFor(() -> RoomTest.page(a).players.size() == 1 && RoomTest.page(a).players.get(0).getView() != null && RoomTest.page(a).players.get(0).getView().isShown());
    }

    /** The gift panel opened three times (closed between): one tap on the red envelope opens one red envelope popup. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
    public void redEnvelopeOnceAfterReopening() throws Exception {
        LiveActivity a = RoomTest.entered("1001");
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                a.getOnBackPressedDispatcher().onBackPressed();
                settle();
            }
            RoomPayTest.giftPanel(a);
        }
        a.getGiftPopup().getBinding().giftPager.setCurrentItem(1, false);
        settle();
        click(a, 0, "Red envelope");
        waitFor(() -> Shop2Test.popup(a, com.fenvidex.liveapp.popup.RedPackPopup.class) != null);
        settle();
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        int reds = 0;
        for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof com.fenvidex.liveapp.popup.RedPackPopup) reds++;
        assertEquals(1, reds);
    }

    /** The gift panel, closed, opens again in the room (C7): the gift tapped in it is the one sent. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
    public void giftPanelOpensAgain() throws Exception {
        LiveActivity a = RoomTest.entered("1001");
        RoomTest.sendGift(a, "Rose");
        waitFor(() -> ApiServer.last("givegifts/giveGifts") != null);
        a.getOnBackPressedDispatcher().onBackPressed();
        settle();
        // opened again, it is the same panel with its gifts: the one tapped is the one chosen
        RoomTest.page(a).requireView().findViewById(R.id.ivGift).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        RoomTest.tap(a, "Crown");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, RoomTest.withText(a.getGiftPopup(), "Crown").getScrollX()); // its name stays in sight
        a.getGiftPopup().getBinding().btnSend.performClick();
        waitFor(() -> "2".equals(ApiServer.last("givegifts/giveGifts").p("giftsId")));
    }

    /** On a phone's screen the gift panel is a sheet at the foot: the room shows above it, and a tap there closes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void giftPanelLeavesTheRoomAbove() throws Exception {
        LiveActivity a = RoomTest.entered("1001");
        com.fenvidex.liveapp.popup.GiftPopup gifts = RoomPayTest.giftPanel(a);
        android.graphics.Rect sheet = new android.graphics.Rect();
        gifts.getBinding().getRoot().getGlobalVisibleRect(sheet);
        assertTrue(sheet.top > 0);
        AnchorTest.fingerAt(a.getWindow().getDecorView(), 100, sheet.top / 2f);
        assertFalse(gifts.isShow());
    }

    /** On a seat, the anchor rolls the dice (RTM 590): my dice rolls its GIF, then stops on the number the server rolled. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // a window shows (as on a device) only with the real graphics
    public void diceOnSeat() throws Exception {
        LiveActivity a = onMic();
        RtmTest.as("3001", "seal-live-userext/guestconnmikegame/guestConnMikeGame?type=1");
        String sent = ApiServer.rtmSent.stream().filter(m -> m[2].contains("\"cmd\":590")).findFirst().get()[2];
        int number = com.google.gson.JsonParser.parseString(sent).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("gameResult").get(0).getAsJsonObject().get("number").getAsInt();
        waitFor(() -> RoomTest.page(a).getMicViews().mic469ConnectView != null);
        android.widget.ImageView dice = RoomTest.page(a).getMicViews().mic469ConnectView.findViewById(R.id.iv_dice);
        waitFor(() -> dice.isShown() && dice.getDrawable() instanceof pl.droidsonroids.gif.GifDrawable);
        waitFor(() -> org.robolectric.Shadows.shadowOf(dice.getDrawable()).getCreatedFromResId() == app.live.request.MicManager.INSTANCE.diceResource(number));
        assertTrue(dice.isShown());
    }

    /** On a seat, the anchor's roulette (RTM 590, type 2) runs over the room's grid and stops. */
    @Test
    public void rouletteOnSeat() throws Exception {
        LiveActivity a = onMic();
        RtmTest.as("3001", "seal-live-userext/guestconnmikegame/guestConnMikeGame?type=2");
        com.fenvidex.liveapp.widget.LiveGridContainer grid = RoomTest.page(a).getBinding().liveGridContainer;
        waitFor(grid::getLooping);
        waitFor(() -> !grid.getLooping());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
    public void linkGiftOpensItsPage() throws Exception {
        LiveActivity a = RoomTest.entered("1001");
        RoomPayTest.giftPanel(a);
        click(a, 0, "Lucky game");
        assertEquals("https://h5.live-app.example/game.html", Shop2Test.popup(a, com.fenvidex.liveapp.popup.RoomLinkPopup.class).getLink());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void playGame() throws Exception {
        com.google.gson.JsonArray groups = ApiServer.db().getAsJsonObject("static").getAsJsonArray("user/game/groupList");
        for (String name : new String[]{"Cards", "Sports", "Puzzle"}) {
            com.google.gson.JsonObject group = groups.get(0).getAsJsonObject().deepCopy();
            group.addProperty("groupName", name);
            groups.add(group);
        }
        LiveActivity a = RoomTest.entered("1001");
        click(a, R.id.ll_game, null);
        // with four categories the first tab's word stands clear of the left column's Tasks chip
        View[] word = new View[1];
        waitFor(() -> (word[0] = find(a, 0, "Casual")) != null);
        android.graphics.Rect at = new android.graphics.Rect(), tasks = new android.graphics.Rect();
        word[0].getGlobalVisibleRect(at);
        find(a, R.id.ll_task, null).getGlobalVisibleRect(tasks);
        assertFalse(android.graphics.Rect.intersects(at, tasks));
        // each tab's word is whole on one line; a finger on the second tab's word (no sticker layer's unseen strip) switches to it
        for (String name : new String[]{"Casual", "Cards", "Sports", "Puzzle"}) {
            TextView t = (TextView) find(a, 0, name);
            assertEquals(name, 1, t.getLineCount());
            assertTrue(name, t.getLayout().getEllipsisCount(0) == 0 && t.getLayout().getLineWidth(0) <= t.getWidth());
        }
        AnchorTest.finger(find(a, 0, "Cards"));
        settle();
        assertEquals(1, ((com.google.android.material.tabs.TabLayout) find(a, R.id.gameTab, null)).getSelectedTabPosition());
        click(a, 0, "Lucky wheel");
        View game = ((ViewGroup) find(a, R.id.gameContainer, null)).getChildAt(0);
        assertEquals("gm1", ((com.fenvidex.liveapp.widget.RomeGameView) game).getGId());
        // the game's tabs hide while it plays; the game page closing brings them back
        assertNull(find(a, R.id.gameTab, null));
        Object js = org.robolectric.Shadows.shadowOf(ProfileTest.find(game, android.webkit.WebView.class)).getJavascriptInterface("sgame_inside");
        js.getClass().getMethod("onCloseGame", String.class).invoke(js, "gm1");
        waitFor(() -> find(a, R.id.gameTab, null) != null);
    }

    @Test
    public void privateCall() throws Exception {
        LiveActivity a = RoomTest.entered("1001");
        click(a, R.id.iv_1v1_call, null);
        // the anchor is free: the price a minute, then the call is placed and hung up
        View[] price = new View[1];
        waitFor(() -> (price[0] = find(a, R.id.tvPrice, null)) != null);
        assertEquals("3001", ApiServer.last("user/selectUserStatus").p("anchormanId"));
        assertTrue(((TextView) price[0]).getText().toString().matches("30.*/min"));
        click(a, R.id.llStart, null);
        click(a, R.id.ivHangUp, null);
        assertNotNull(ApiServer.last("userext/guestconnmike/guestApplyPrivateRoom"));
        waitFor(() -> ApiServer.last("userext/guestconnmike/hangupPrivateRoom") != null);
        assertEquals("3001", ApiServer.last("userext/guestconnmike/hangupPrivateRoom").p("userId"));
    }

    @Test
    public void swipeBackOpensOneCallPopup() throws Exception {
        LiveActivity a = RoomTest.entered("1001");
        androidx.viewpager2.widget.ViewPager2 pager = a.findViewById(R.id.pager2);
        for (int p : new int[]{1, 0, 1}) {
            // a swipe takes more than the 2 s within which the first page's data loads once
            org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            pager.setCurrentItem(p, false);
            waitFor(() -> ("300" + (p + 1)).equals(ApiServer.last("user/liveaudience/inRoom").p("anchormanId")) && RoomTest.page(a).getInRoom());
        }
        click(a, R.id.iv_1v1_call, null);
        waitFor(() -> Shop2Test.popup(a, com.fenvidex.liveapp.popup.Mic1v1TipsBottomPopup.class) != null);
        settle();
        ViewGroup d = (ViewGroup) a.getWindow().getDecorView();
        int n = 0;
        for (int i = 0; i < d.getChildCount(); i++) if (d.getChildAt(i) instanceof com.fenvidex.liveapp.popup.Mic1v1TipsBottomPopup) n++;
        assertEquals(1, n);
        // the page index is kept for the next room opened (room() opens at page 0)
        pager.setCurrentItem(0, false);
    }
}
