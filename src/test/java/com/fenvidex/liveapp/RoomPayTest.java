package com.fenvidex.liveapp;

import static io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_PLAYING;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.live.ui2.BackpackPagerFragment;
import app.liveroom.SendRedBackFragment;
import app.ui.handlers.GoogleRechargeFragment;
import com.fenvidex.liveapp.popup.BackSendDanMaPopup;
import com.fenvidex.liveapp.popup.ChatInputPopup;
import com.fenvidex.liveapp.popup.GetRedPackPopup;
import com.fenvidex.liveapp.popup.GiftPopup;
import com.fenvidex.liveapp.popup.PasswordRoomPopup;
import com.fenvidex.liveapp.popup.RedPackPopup;
import com.fenvidex.liveapp.popup.RoomRechargePopup;
import com.fenvidex.liveapp.popup.TicketRoomPopup;
import com.fenvidex.liveapp.popup.TipsPopup;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.fenvidex.liveapp.ui.my.GoogleRechargeActivity;
import com.google.gson.JsonElement;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.impl.ConfirmPopupView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** A viewer's paid jobs in a live room (jobs.md C2-C11): password and ticket rooms, bullets, noble emoji, backpack, recharge, red envelopes; a muted viewer is closed out (C1). */
public class RoomPayTest extends JobTest {
    /** Opens the chat input of the room [a] shows. */
    static ChatInputPopup chatInput(LiveActivity a) throws Exception {
        RoomTest.page(a).requireView().findViewById(R.id.ll_comment).performClick();
        settle();
        return RoomTest.page(a).getChatInputPopup();
    }

    /** Opens the room's gift panel and waits for its first gift to be chosen. */
    static GiftPopup giftPanel(LiveActivity a) throws Exception {
        RoomTest.page(a).requireView().findViewById(R.id.ivGift).performClick();
        waitFor(() -> a.getGiftPopup() != null && a.getGiftPopup().getSelectGift() != null);
        return a.getGiftPopup();
    }

    /** The resumed fragment of class [c] in [a] that is shown (a closed popup's may stay resumed). */
    static <T> T resumed(LiveActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f) && f.isResumed() && f.requireView().isShown()) return c.cast(f);
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void bulletCommentAndTooLowBalance() throws Exception {
        LiveActivity a = RtmTest.entered("1001");
        var b = chatInput(a).getBinding();
        b.ivDanMuSwitch.performClick();
        b.etInput.setText("hi all");
        b.btnSend.performClick();
        waitFor(() -> ApiServer.last("livemessage/sendBarrageMessage") != null);
        assertEquals("hi all", ApiServer.last("livemessage/sendBarrageMessage").p("messageContent"));
        assertEquals(4990, ApiServer.user("1001").get("_bal").getAsInt());
        // the bullet flies across the room's bullet band
        ViewGroup band = RoomTest.page(a).requireView().findViewById(R.id.tv_dm);
        waitFor(() -> band.getChildCount() > 0);
        assertEquals(" hi all ", ((TextView) band.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        // the band ends before the right column's icons, so a long bullet's end stays in sight
        android.graphics.Rect at = new android.graphics.Rect(), icon = new android.graphics.Rect();
        band.getGlobalVisibleRect(at);
        for (int id : new int[]{R.id.ivActivity, R.id.iv_wheel, R.id.loveIcon})
            assertFalse(RoomTest.page(a).requireView().findViewById(id).getGlobalVisibleRect(icon) && android.graphics.Rect.intersects(at, icon));
        waitFor(() -> b.etInput.length() == 0);
        // a bullet to all rooms costs 100: the server refuses it, OK on its answer opens the recharge
        ApiServer.user("1001").addProperty("_bal", 50);
        b.tvAll.performClick();
        b.etInput.setText("hi all rooms");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // sends are a second apart
        b.btnSend.performClick();
        waitFor(() -> Shop2Test.popup(a, ConfirmPopupView.class) != null);
        Shop2Test.popup(a, ConfirmPopupView.class).b.onConfirm();
        settle();
        assertNotNull(Shop2Test.popup(a, RoomRechargePopup.class));
        assertEquals(50, ApiServer.user("1001").get("_bal").getAsInt());
    }

    /** Taps the first emoji of the chat input's emoji panel in [a]. */
    static void firstEmoji(LiveActivity a) throws Exception {
        ChatInputPopup p = chatInput(a);
        p.getBinding().ivShowEmoji.performClick();
        settle();
        ShopTest.row(p.getBinding().recyclerEmoji, 0).performClick();
        settle();
    }

    @Test
    public void nobleEmojiOnlyForNobles() throws Exception {
        LiveActivity a = RoomTest.entered("1001");
        firstEmoji(a);
        assertNotNull(Shop2Test.popup(a, TipsPopup.class));
        assertNull(ApiServer.last("nobilityemoji/sendMessage"));
        LiveActivity b = RtmTest.entered("1002");
        firstEmoji(b);
        waitFor(() -> ApiServer.last("nobilityemoji/sendMessage") != null);
        assertEquals("e1", ApiServer.last("nobilityemoji/sendMessage").p("id"));
        // the room shows it in its chat
        waitFor(() -> RtmTest.chat(b).contains("emojiImgGif=https://cdn.live-app.example/img/e1.gif"));
    }

    /** Types [password] into the room's password popup and confirms it. */
    static void enterPassword(LiveActivity a, String password) throws Exception {
        PasswordRoomPopup p = Shop2Test.popup(a, PasswordRoomPopup.class);
        View et = p.getBinding().codeView.getEditText();
        assertTrue(RanksTest.onScreen(et) && et.getHeight() >= 40 * et.getResources().getDisplayMetrics().density);
        p.getBinding().codeView.getEditText().setText(password);
        p.getBinding().tvConfirm.performClick();
        settle();
    }

    @Test
    public void passwordRoomAsksForItsPassword() throws Exception {
        LiveEventBus.get("LivePagerChange").post(0);
        LiveActivity a = room("1001", 2);
        waitFor(() -> Shop2Test.popup(a, PasswordRoomPopup.class) != null);
        // a wrong password is refused and asked again, with the tries left; the right one enters
        enterPassword(a, "1234");
        waitFor(() -> Shop2Test.popup(a, PasswordRoomPopup.class) != null);
        assertTrue(ShopTest.texts(Shop2Test.popup(a, PasswordRoomPopup.class)).contains(a.getString(R.string.live_room_tip7, 2)));
        assertFalse(RoomTest.page(a).getInRoom());
        enterPassword(a, "8888");
        waitFor(() -> RoomTest.page(a).getInRoom());
    }

    @Test
    public void mutedViewerIsClosedOut() throws Exception {
        LiveEventBus.get("LivePagerChange").post(0);
        LiveActivity a = room("1003", 0);
        waitFor(a::isFinishing);
        assertEquals("You have been banned from this room|", ShopTest.texts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void useBackpackGift() throws Exception {
        LiveActivity a = RoomTest.entered("1001");
        sendBackpackItem(a, "Rose");
        waitFor(() -> ApiServer.last("userext/userbag/useBagObject") != null);
        assertEquals("11", ApiServer.last("userext/userbag/useBagObject").p("id"));
        assertEquals("3001", ApiServer.last("userext/userbag/useBagObject").p("receiveUserId"));
        assertEquals(4, Shop2Test.item("1001", "Rose").get("objectNum").getAsInt());
    }

    /** Picks the backpack item [name] in the room's gift panel and sends it. */
    static void sendBackpackItem(LiveActivity a, String name) throws Exception {
        GiftPopup gp = giftPanel(a);
        gp.getBinding().giftPager.setCurrentItem(gp.getBinding().giftPager.getAdapter().getCount() - 1, false);
        settle();
        View item = RoomJobsTest.find(resumed(a, BackpackPagerFragment.class).requireView(), 0, name);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        settle();
        gp.getBinding().btnSend.performClick();
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void useBarrageCard() throws Exception {
        LiveActivity a = RoomTest.entered("1001");
        // a bullet card asks for its barrage, which goes with it
        sendBackpackItem(a, "Bullet card");
        waitFor(() -> Shop2Test.popup(a, BackSendDanMaPopup.class) != null);
        BackSendDanMaPopup p = Shop2Test.popup(a, BackSendDanMaPopup.class);
        p.getBinding().setBarrage.setText("Hello anchor");
        p.getBinding().stvConfirm.performClick();
        waitFor(() -> ApiServer.last("userext/userbag/useBagObject") != null);
        assertEquals("13", ApiServer.last("userext/userbag/useBagObject").p("id"));
        assertEquals("Hello anchor", ApiServer.last("userext/userbag/useBagObject").p("message"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void deleteExpiredBackpackGift() throws Exception {
        LiveActivity a = RoomTest.entered("1001");
        GiftPopup gp = giftPanel(a);
        gp.getBinding().giftPager.setCurrentItem(gp.getBinding().giftPager.getAdapter().getCount() - 1, false);
        waitFor(() -> RoomJobsTest.find(gp, R.id.icon_expire, null) != null);
        RoomJobsTest.find(gp, R.id.icon_expire, null).performClick();
        settle();
        Shop2Test.popup(a, ConfirmPopupView.class).b.onConfirm();
        waitFor(() -> ApiServer.last("userext/userbag/deleteExpireObject") != null);
        assertEquals("16", ApiServer.last("userext/userbag/deleteExpireObject").p("id"));
        assertNull(Shop2Test.item("1001", "Old rose"));
    }

    @Test
    public void rechargeInTheRoom() throws Exception {
        LiveActivity a = RoomTest.entered("1001");
        giftPanel(a).getBinding().tvRecharge.performClick();
        waitFor(() -> Shop2Test.popup(a, RoomRechargePopup.class) != null);
        settle();
        RoomRechargePopup rp = Shop2Test.popup(a, RoomRechargePopup.class);
        rp.getBinding().pager.setCurrentItem(1, false);
        settle();
        ShopTest.buySecondProduct((GoogleRechargeFragment) rp.getMFragment().get(1));
        assertEquals(5550, ApiServer.user("1001").get("_bal").getAsLong());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void sendRedEnvelope() throws Exception {
        LiveActivity a = RtmTest.entered("1001");
        // the Super tab shows its limits; the Super gift tab its gift groups, the second one (2000 for 10) is sent, as a super envelope
        redPack(a);
        RoomJobsTest.click(a, 0, "Super red envelope");
        View page = resumed(a, SendRedBackFragment.class).requireView();
        assertEquals("Minimum amount: 1000|Number of envelopes: 5 to 50|", ShopTest.texts(page.findViewById(R.id.tv_tips)) + ShopTest.texts(page.findViewById(R.id.tv_tips2)));
        RoomJobsTest.click(a, 0, "Gift red envelope");
        ViewGroup groups = resumed(a, SendRedBackFragment.class).requireView().findViewById(R.id.recyclerView);
        assertEquals("500|coins|2,000|coins|", ShopTest.texts(groups));
        AnchorTest.finger(groups.getChildAt(1));
        settle();
        resumed(a, SendRedBackFragment.class).requireView().findViewById(R.id.tv_send_red).performClick();
        waitFor(() -> RoomJobsTest.find(a, R.id.super_red_envelope_layout, null) != null);
        assertEquals(3000, ApiServer.user("1001").get("_bal").getAsInt());
        assertNull(RoomJobsTest.find(a, R.id.normal_red_envelope_layout, null));
        // a normal one, listed as common
        redPack(a);
        View send = resumed(a, SendRedBackFragment.class).requireView().findViewById(R.id.tv_send_red);
        assertTrue(RanksTest.onScreen(send) && send.getHeight() >= 40 * send.getResources().getDisplayMetrics().density);
        send.performClick();
        waitFor(() -> RoomJobsTest.find(a, R.id.normal_red_envelope_layout, null) != null);
        assertEquals("rc2", ApiServer.last("redenvelopesend/send").p("redEnvelopeConfId"));
        assertEquals(2900, ApiServer.user("1001").get("_bal").getAsInt());
        assertEquals(2, ApiServer.db().getAsJsonArray("rooms").get(0).getAsJsonObject().getAsJsonArray("_reds").size());
    }

    @Test
    public void redEnvelopeWithoutNormalConfig() throws Exception {
        // the server offers no normal envelope (subtype 11): the normal page's inputs start at 0, not "null"
        ApiServer.db().getAsJsonObject("static").getAsJsonArray("userext/redenvelopeconf/list").remove(1);
        LiveActivity a = RoomTest.entered("1001");
        redPack(a);
        View page = resumed(a, SendRedBackFragment.class).requireView();
        assertEquals("0", ((TextView) page.findViewById(R.id.et_red_num)).getText().toString());
        assertEquals("0", ((TextView) page.findViewById(R.id.et_red_price)).getText().toString());
    }

    /** Opens the red envelope popup from the gift panel. */
    static void redPack(LiveActivity a) throws Exception {
        giftPanel(a).getBinding().giftPager.setCurrentItem(1, false);
        settle();
        RoomJobsTest.click(a, 0, "Red envelope");
        waitFor(() -> Shop2Test.popup(a, RedPackPopup.class) != null);
        settle();
    }

    @Test
    public void payTicketRoomTicket() throws Exception {
        LiveActivity a = RtmTest.entered("1001");
        // the anchor asks 3 roses (10 each) to watch; the popup's pay (report) button pays them
        RtmTest.as("3001", "seal-live-user/liveroom/openTicketsRoom?giftId=1&giftsNum=3");
        waitFor(() -> Shop2Test.popup(a, TicketRoomPopup.class) != null);
        settle();
        assertTrue(ShopTest.texts(Shop2Test.popup(a, TicketRoomPopup.class)).matches("(?s).*X3\\|.*\\|30\\|.*"));
        RoomJobsTest.click(a, R.id.tv_report, null);
        waitFor(() -> ApiServer.user("1001").get("_bal").getAsInt() == 4970);
        assertFalse(a.isFinishing());
        // too little left for another ticket: the recharge is offered
        ApiServer.user("1001").addProperty("_bal", 20);
        RoomJobsTest.click(a, R.id.tv_report, null);
        assertEquals(GoogleRechargeActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(20, ApiServer.user("1001").get("_bal").getAsInt());
    }

    @Test
    public void payTicketOnEntry() throws Exception {
        // the room was a ticket room before the viewer came: entering it from the Hot list asks for the ticket
        RtmTest.as("3001", "seal-live-user/liveroom/openTicketsRoom?giftId=1&giftsNum=3");
        LiveActivity a = RoomTest.entered("1001");
        waitFor(() -> Shop2Test.popup(a, TicketRoomPopup.class) != null);
        settle();
        assertTrue(ShopTest.texts(Shop2Test.popup(a, TicketRoomPopup.class)).matches("(?s).*X3\\|.*\\|30\\|.*"));
        // not paid: the stream is not played
        var player = RoomTest.page(a).players.get(0).getMediaPlayerKit();
        assertNotEquals(PLAYER_STATE_PLAYING, player.state);
        RoomJobsTest.click(a, R.id.tv_report, null);
        waitFor(() -> ApiServer.user("1001").get("_bal").getAsInt() == 4970);
        settle();
        // paid: the room plays (and restarts with the anchor: onChatEvent49/63 check isNeedPayTicket)
        assertFalse(RoomTest.page(a).liveInfo.isNeedPayTicket());
        assertEquals(PLAYER_STATE_PLAYING, player.state);
    }

    @Test
    public void grabRedEnvelope() throws Exception {
        LiveActivity a = RtmTest.entered("1001");
        RtmTest.as("1003", "seal-live-userext/redenvelopesend/send?anchormanId=3001&redEnvelopeConfId=rc2&redEnvelopeShell=300&redEnvelopeCount=3");
        // the server's word of it (RTM 901) makes the room load its envelopes
        waitFor(() -> ApiServer.last("redenvelopesend/selectRoomRedEnvelope") != null);
        settle();
        // the room shows the envelope's banner with its sender
        assertTrue(ShopTest.texts(RoomTest.page(a).requireView().findViewById(R.id.hpv)).contains("Carol|"));
        RoomJobsTest.click(a, R.id.normal_red_envelope_layout, null);
        waitFor(() -> Shop2Test.popup(a, GetRedPackPopup.class) != null);
        assertTrue(RanksTest.shows(a, a.getString(R.string.coins)));
        RoomJobsTest.click(a, R.id.iv_open, null);
        waitFor(() -> ApiServer.last("redenvelopereceive/receive") != null);
        assertEquals(5100, ApiServer.user("1001").get("_bal").getAsInt());
        // a Super gift envelope (50 roses in 5): its popup shows the gift, and her share (10 roses) goes into her backpack, no coins
        RoomJobsTest.click(a, R.id.tv_confirm, null);
        RtmTest.as("1003", "seal-live-userext/redenvelopesend/send?anchormanId=3001&redEnvelopeConfId=rc4&groupId=rg1");
        RoomJobsTest.click(a, R.id.super_red_envelope_layout, null);
        waitFor(() -> Shop2Test.popup(a, GetRedPackPopup.class) != null);
        assertEquals(1, ((ViewGroup) Shop2Test.popup(a, GetRedPackPopup.class).findViewById(R.id.recyclerView)).getChildCount());
        // no coin amount, so no "coins" caption above the gift
        assertFalse(RanksTest.shows(a, a.getString(R.string.coins)));
        RoomJobsTest.click(a, R.id.iv_open, null);
        waitFor(() -> "X10".contentEquals(((TextView) Shop2Test.popup(a, GetRedPackPopup.class).findViewById(R.id.tv_red_count)).getText()));
        assertEquals(5100, ApiServer.user("1001").get("_bal").getAsInt());
        int roses = 0;
        for (JsonElement i : ApiServer.user("1001").getAsJsonArray("_bag")) if (i.getAsJsonObject().get("objectName").getAsString().equals("Rose")) roses = i.getAsJsonObject().get("objectNum").getAsInt();
        assertEquals(10, roses);
    }
}
