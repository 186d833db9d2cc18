package com.fenvidex.liveapp;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import app.liveroom.LiveRoomFragment2;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.fenvidex.liveapp.widget.ArcCircleView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** A viewer's room jobs: watch and swipe, chat, gifts, the user card, follow. */
public class RoomTest extends JobTest {
    /** The room page on screen. */
    static LiveRoomFragment2 page(LiveActivity a) {
        for (Fragment x : a.getSupportFragmentManager().getFragments())
            if (x instanceof LiveRoomFragment2 && ((LiveRoomFragment2) x).isCurrentItem()) return (LiveRoomFragment2) x;
        return null;
    }

    /** Opens the Hot list's first room as [user] and waits until it is entered. */
    static LiveActivity entered(String user) throws Exception {
        // a fresh process: no page index kept from an earlier test's room
        LiveEventBus.get("LivePagerChange").post(0);
        LiveActivity a = room(user, 0);
        waitFor(() -> page(a) != null && page(a).getInRoom());
        return a;
    }

    /** The shown view under [root] with [text], or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Clicks what shows [text] in the room's window (the clickable view holding it). */
    static void tap(LiveActivity a, String text) throws Exception {
        View v = withText(a.getWindow().getDecorView(), text);
        assertNotNull("no " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    @Test
    public void watchAndSwipe() throws Exception {
        LiveActivity a = entered("1001");
        assertEquals("3001", ApiServer.last("user/liveaudience/inRoom").p("anchormanId"));
        assertTrue(ShopTest.texts(page(a).requireView()).contains("Dana|"));
        ((ViewPager2) a.findViewById(R.id.pager2)).setCurrentItem(1, false);
        waitFor(() -> "3002".equals(ApiServer.last("user/liveaudience/inRoom").p("anchormanId")));
        waitFor(() -> page(a).getInRoom());
        assertTrue(ShopTest.texts(page(a).requireView()).contains("ID: 3002|"));
    }

    @Test
    public void recommendedAnchor() throws Exception {
        LiveActivity a = entered("1001");
        // the room shows a live anchor of its anchor's family; a tap on the avatar takes the page there
        View room = page(a).requireView();
        waitFor(() -> room.findViewById(R.id.ivAnchorAvatar) != null && room.findViewById(R.id.ivAnchorAvatar).isShown());
        assertEquals("3001", ApiServer.last("liveroom/selectRecommendFamilyLiveRoom").p("anchormanId"));
        View avatar = room.findViewById(R.id.ivAnchorAvatar);
        avatar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        avatar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        waitFor(() -> "3002".equals(ApiServer.last("user/liveaudience/inRoom").p("anchormanId")));
        waitFor(() -> ShopTest.texts(page(a).requireView()).contains("ID: 3002|"));
    }

    @Test
    public void chat() throws Exception {
        LiveActivity a = entered("1001");
        LiveRoomFragment2 f = page(a);
        f.requireView().findViewById(R.id.ll_comment).performClick();
        settle();
        f.getChatInputPopup().getBinding().etInput.setText("hello all");
        f.getChatInputPopup().getBinding().btnSend.performClick();
        waitFor(() -> ApiServer.last("livemessage/sendCommonMessage") != null);
        assertEquals("hello all", ApiServer.last("livemessage/sendCommonMessage").p("messageContent"));
        waitFor(() -> f.messageHelper().getMessages().toString().contains("content=hello all"));
    }

    /** Opens the gift panel of the room and sends the gift named [name]. */
    static void sendGift(LiveActivity a, String name) throws Exception {
        page(a).requireView().findViewById(R.id.ivGift).performClick();
        settle();
        tap(a, name);
        a.getGiftPopup().getBinding().btnSend.performClick();
        settle();
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp") // a tall screen: the gift grid below the panel's rows gets room
    public void giftAndTooLowBalance() throws Exception {
        LiveActivity a = entered("1001");
        // two roses: "Other" in the count list asks for the count
        page(a).requireView().findViewById(R.id.ivGift).performClick();
        settle();
        a.getGiftPopup().getBinding().tvGiftCount.performClick();
        settle();
        assertTrue(withText(a.getWindow().getDecorView(), "999").getGlobalVisibleRect(new android.graphics.Rect())); // the list opens where it fits
        tap(a, "Other");
        ((TextView) a.findViewById(R.id.et_count)).setText("2");
        tap(a, "Confirm");
        sendGift(a, "Rose");
        waitFor(() -> ApiServer.last("givegifts/giveGifts") != null);
        assertEquals("1", ApiServer.last("givegifts/giveGifts").p("giftsId"));
        assertEquals("2", ApiServer.last("givegifts/giveGifts").p("giftsNum"));
        assertEquals("3001", ApiServer.last("givegifts/giveGifts").p("receiveUserId"));
        assertEquals(4980, ApiServer.user("1001").get("_bal").getAsInt());
        // too low a balance: the server's answer asks to recharge; OK opens the room's recharge
        sendGift(a, "Rocket");
        waitFor(() -> withText(a.getWindow().getDecorView(), "Insufficient balance, please recharge") != null);
        tap(a, "OK");
        assertNotNull(withText(a.getWindow().getDecorView(), "Google Recharge"));
    }

    /** Opens the anchor's user card from the room's top avatar. */
    static void anchorCard(LiveActivity a) throws Exception {
        page(a).requireView().findViewById(R.id.seal_avatar).performClick();
        waitFor(() -> ApiServer.last("user/userDetailInfo") != null);
        settle();
    }

    @Test
    public void userCard() throws Exception {
        LiveActivity a = entered("1002");
        anchorCard(a);
        assertEquals("3001", ApiServer.last("user/userDetailInfo").p("id"));
        assertNotNull(withText(a.getWindow().getDecorView(), "Singing every night"));
    }

    @Test
    public void followAnchor() throws Exception {
        LiveActivity a = entered("1002");
        anchorCard(a);
        TextView follow = a.getWindow().getDecorView().findViewById(R.id.tvFollow);
        follow.performClick();
        waitFor(() -> ApiServer.last("attention/attention") != null);
        assertEquals("[\"3001\"]", ApiServer.user("1002").get("_follows").toString());
        // the card shows the anchor followed (greyed)
        waitFor(() -> follow.getCurrentTextColor() == 0xFFCDCDCD);
    }

    @Test
    public void freeHeart() throws Exception {
        LiveActivity a = entered("1001");
        ArcCircleView ring = page(a).requireView().findViewById(R.id.loveProgress);
        waitFor(() -> ApiServer.last("userext/userbag/getLove") != null && ring.isShown());
        // leaving while the ring fills asks first; the user waits
        RoomJobsTest.click(a, R.id.ivExit, null);
        RoomJobsTest.click(a, R.id.ivExit, null);
        RoomJobsTest.click(a, R.id.tv_wait, null);
        // the full ring (30 s) earns a heart, which goes to the anchor with a tap
        waitFor(() -> ring.getProgress() >= 50);
        waitFor(() -> ApiServer.last("userext/userbag/userGetLove") != null);
        TextView count = page(a).requireView().findViewById(R.id.textLove);
        waitFor(() -> "1".contentEquals(count.getText()));
        page(a).requireView().findViewById(R.id.loveIcon).performClick();
        waitFor(() -> ApiServer.last("userext/userbag/useBagObject") != null);
        assertEquals("3001", ApiServer.last("userext/userbag/useBagObject").p("receiveUserId"));
        assertEquals(0, ApiServer.user("1001").get("_love").getAsInt());
    }

    /**
     * A plain room entered while Bob and Carol are seated shows them on their seats; Bob hangs up (559), his seat goes; agreed again (557), he is back.
     * On four seats Bob shows once (in the grid, not on a plain seat card too) and leaves; Dana picks the plain layout again: the plain room shows, no seat grid, no card of Bob.
     */
    @Test
    public void guestRoomSeats() throws Exception {
        com.google.gson.JsonObject rm = RoomJobsTest.serverRoom("r3001");
        rm.add("_conn", com.google.gson.JsonParser.parseString("[\"1002\",\"1003\"]"));
        LiveActivity a = RtmTest.entered("1001");
        View room = page(a).requireView();
        waitFor(() -> withText(room, "Bob") != null && withText(room, "Carol") != null);
        assertEquals("Bob", ((TextView) room.findViewById(R.id.tv_name_2)).getText().toString());
        RtmTest.as("1002", "seal-live-userext/guestconnmike/guestCloseConnMike?anchormanId=3001");
        waitFor(() -> !room.findViewById(R.id.rl_control_2).isShown());
        assertTrue(room.findViewById(R.id.rl_control_1).isShown());
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAgreeConnMike?userId=1002");
        waitFor(() -> room.findViewById(R.id.rl_control_2).isShown());
        assertEquals("Bob", ((TextView) room.findViewById(R.id.tv_name_2)).getText().toString());
        // Dana picks four seats (570), Bob leaves them (559), Dana picks the plain layout: the seat grid goes
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanChangeRoomLayout?LiveRoomLayout=41");
        View grid = page(a).getBinding().userLiveGridContainer, card = page(a).getBinding().flUserMic;
        waitFor(() -> withText(grid, "Bob") != null);
        settle();
        assertNull(withText(card, "Bob")); // Bob once: in the grid, no plain seat card besides
        RtmTest.as("1002", "seal-live-userext/guestconnmike/guestCloseConnMike?anchormanId=3001");
        waitFor(() -> withText(grid, "Bob") == null);
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanChangeRoomLayout?LiveRoomLayout=0");
        waitFor(() -> !grid.isShown());
        waitFor(() -> withText(card, "Carol") != null); // Carol, still seated, on her card again
        assertNull(withText(card, "Bob"));
    }

    /**
     * Bob enters a room on four seats (A) while Alice, Carol and Eve sit on its seats 2 to 4: the room's grid shows each of them,
     * Dana stepping away (12) shows on her seat until she is back (555); the grid shows them
     * also once Dana changes it to nine seats (570, then a 557 each). Bob taken onto the mic, the next change starts his mic no second time;
     * his own seat takes its cell in the new grid. The anchor's switch of Alice's audio (581) leaves his open; of his seat's audio, mutes him in his own room.
     */
    @Test
    public void multiSeatRoomSeats() throws Exception {
        com.google.gson.JsonObject rm = RoomJobsTest.serverRoom("r3001");
        rm.addProperty("roomLayout", "41");
        rm.add("_conn", com.google.gson.JsonParser.parseString("[\"1001\",\"1003\",\"3002\"]"));
        LiveActivity a = RtmTest.entered("1002");
        View grid = page(a).getBinding().userLiveGridContainer;
        waitFor(() -> withText(grid, "Alice") != null && withText(grid, "Carol") != null && withText(grid, "Eve") != null);
        // Dana steps away (12), her seat tells it; she is back (555): it goes
        View left = app.live.request.MicManager.micViews.get(0).getBinding().userLeft.findViewById(R.id.rl_left);
        io.agora.rtm.RtmServerHook.send("r3001", "{\"cmd\":12,\"data\":{\"fromUserId\":\"3001\"}}");
        waitFor(left::isShown);
        io.agora.rtm.RtmServerHook.send("r3001", "{\"cmd\":555,\"data\":{}}");
        waitFor(() -> !left.isShown());
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanChangeRoomLayout?LiveRoomLayout=90");
        settle();
        waitFor(() -> ((ViewGroup) grid).getChildAt(8).isShown() && withText(grid, "Alice") != null && withText(grid, "Carol") != null && withText(grid, "Eve") != null);
        AnchorTest.grant();
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAgreeConnMike?userId=1002");
        waitFor(() -> app.live.request.MicManager.micUserStatus == com.fenvidex.liveapp.vm.MicUserStatus.InMic);
        Object mine = page(a).getMicViews();
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanChangeRoomLayout?LiveRoomLayout=62");
        settle();
        assertSame(mine, page(a).getMicViews());
        // his own seat (its menu's control) is in the new grid, the audience grid not over it
        View own = page(a).getMicViews().mic469ConnectView;
        waitFor(() -> own.findViewById(R.id.iv_control).isShown() && !page(a).getBinding().userLiveGridContainer.isShown());
        assertSame(own.findViewById(R.id.iv_control), page(a).getBinding().liveGridContainer.getChildAt(4).findViewById(R.id.iv_control)); // seat 5
        // the anchor switches Alice's audio off: Bob's own stays open, his tile unmarked
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAudioSwitch?userId=1001");
        settle();
        assertFalse(own.findViewById(R.id.iv_audio).isSelected() || app.rtm.AgoraRtcManager.Companion.getInstance().getRtcEngine().localAudioMuted);
        // the anchor switches his seat's audio off: his own room mutes him and marks it
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAudioSwitch?userId=1002");
        waitFor(() -> own.findViewById(R.id.iv_audio).isSelected());
        assertTrue(app.rtm.AgoraRtcManager.Companion.getInstance().getRtcEngine().localAudioMuted);
    }
}
