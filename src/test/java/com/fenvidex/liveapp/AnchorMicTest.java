package com.fenvidex.liveapp;

import static com.fenvidex.liveapp.AnchorTest.find;
import static com.fenvidex.liveapp.AnchorTest.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.live.request.MicManager;
import app.live.request.NetworkStateListener;
import app.liveroom.AnchorFragment;
import app.rtm.RtmViewModel;
import com.blankj.utilcode.util.NetworkUtils;
import com.fenvidex.liveapp.popup.AnchorAcceptMicPopup;
import com.fenvidex.liveapp.popup.AnchorAcceptPKPopup;
import com.fenvidex.liveapp.popup.AnchorMicGameDicePopup;
import com.fenvidex.liveapp.popup.AnchorMicGameRoulettePopup;
import com.fenvidex.liveapp.popup.BottomConfirmPopup;
import com.fenvidex.liveapp.popup.Mic1v1InviteAnchorPopup;
import com.fenvidex.liveapp.popup.MicSelectPopup;
import com.fenvidex.liveapp.popup.MicTipsPopup;
import com.fenvidex.liveapp.popup.MicTipsBottomPopup;
import com.fenvidex.liveapp.popup.MicWaitingCommonPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.fenvidex.liveapp.vm.MicStatus;
import com.fenvidex.liveapp.widget.LiveGridContainer;
import com.fenvidex.liveapp.widget.ManyMicPositionView;
import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.SPExtKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.agora.rtm.RtmServerHook;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import server.ApiServer;

/** The anchor's jobs with others: co-host and PK with another anchor, games with guests, a viewer on the mic. */
public class AnchorMicTest extends JobTest {
    LiveActivity live;

    /** The anchor [id] on air, as AnchorTest.onAir: go-live button, permissions and agreement held, "start live". */
    AnchorFragment onAir(String id) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity main = loggedIn(id);
        SPExtKt.sp(JobTest.class, AndroidKTX.INSTANCE.getSharedPrefName()).edit()
                .putBoolean("has_agree_live_terms_" + id, true).putBoolean("showVerticalSlideIndicator", true).commit();
        main.findViewById(R.id.iv_camera).performClick();
        Intent i = next(main);
        framesByClock();
        live = (LiveActivity) open(i);
        AnchorFragment f = (AnchorFragment) live.getSupportFragmentManager().findFragmentById(R.id.actualRootLayout);
        new NetworkStateListener().onConnected(NetworkUtils.NetworkType.NETWORK_WIFI);
        waitFor(() -> RtmViewModel.INSTANCE.getAgoraRtmInfo() != null);
        ((TextView) f.getPreviewView().findViewById(R.id.etContentPreview)).setText("Evening songs");
        f.getPreviewView().findViewById(R.id.btnStartLive).performClick();
        waitFor(() -> f.isLive);
        return f;
    }

    /** Dana on air invites Eve, an anchor she follows, to co-host from the mic button's list. */
    AnchorFragment invited() throws Exception {
        ApiServer.user("3001").getAsJsonArray("_follows").add("3002");
        AnchorFragment f = onAir("3001");
        f.getBinding().liveMainView.findViewById(R.id.ivLianmai).performClick();
        View[] eve = new View[1];
        waitFor(() -> (eve[0] = find(shown(live.getWindow().getDecorView(), MicSelectPopup.class), "Eve")) != null);
        View row = eve[0];
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.fl).performClick();
        settle();
        live.getWindow().getDecorView().findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> ApiServer.last("user/connmike/inviteAnchormanConnMike") != null);
        settle();
        return f;
    }

    /** The server tells Dana's room [cmd] with [data] over RTM. */
    static void rtm(int cmd, Object data) throws Exception {
        RtmServerHook.send("r3001", "{\"cmd\":" + cmd + ",\"data\":" + data + "}");
        settle();
    }

    /** D8: the anchor invites another anchor to co-host, the waiting sheet counting it down; once Eve accepts both are on the mic, no loading left. */
    @Test
    public void coHost() throws Exception {
        AnchorFragment f = invited();
        assertEquals("3002", ApiServer.last("user/connmike/inviteAnchormanConnMike").p("anchormanId"));
        assertEquals(MicStatus.InvitingMic, MicManager.micStatus);
        View decor = live.getWindow().getDecorView();
        TextView cancel = shown(decor, MicWaitingCommonPopup.class).findViewById(R.id.btn_right);
        assertEquals("Cancel(29s)", cancel.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Cancel(28s)", cancel.getText().toString());
        accepted();
        settle();
        assertNull(shown(decor, LoadingPopupView.class));
        assertEquals(View.VISIBLE, f.getBinding().micPkView.getVisibility());
        // the panel's PK and hang-up controls each show their word (the mute one shows only in a PK)
        assertTrue(find(f.getBinding().micPkView, "Invite PK").isShown() && find(f.getBinding().micPkView, "Hangup").isShown());
        assertFalse(find(f.getBinding().micPkView, "Mute").isShown());
        // Eve hangs up: the panel goes and Dana's camera pushes her room's own stream again
        call("3002", "demo-app-user/connmike/closeConnMike?connMikeId=cm3001-3002");
        waitFor(() -> f.getBinding().micPkView.getVisibility() == View.GONE);
        waitFor(() -> app.stream.LiveStreamManager.INSTANCE.getKsyStreamer() != null && app.stream.LiveStreamManager.INSTANCE.getKsyStreamer().pushing);
        assertEquals(com.fenvidex.liveapp.beauty.StreamLib.KSY, app.stream.LiveStreamManager.streamLib);
    }

    /** Eve (on her device) accepts Dana's co-host invitation; the server tells both rooms. */
    static void accepted() throws Exception {
        call("3002", "seal-live-user/connmike/receiverAccept?connMikeDetailId=cm3001-30023002");
        waitFor(() -> MicManager.micStatus == MicStatus.InMic);
    }

    /** Anchor [id] (on another device) calls the API's [path]; returns the answer's data (null when not an object). */
    static JsonObject call(String id, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://live-app.example/api/" + path).openConnection();
        c.setRequestProperty("seal-live-auth", ApiServer.token(id));
        JsonElement d = JsonParser.parseReader(new InputStreamReader(c.getInputStream())).getAsJsonObject().get("data");
        return d.isJsonObject() ? d.getAsJsonObject() : null;
    }

    /** Dana on air is invited by Eve (on her device) to co-host; returns Dana's screen, the invitation shown. */
    View eveInvites() throws Exception {
        onAir("3001");
        call("3002", "seal-live-userext/hostconnmike/invitingAnchorMic?anchorId=3001");
        View decor = live.getWindow().getDecorView();
        waitFor(() -> shown(decor, AnchorAcceptMicPopup.class) != null);
        return decor;
    }

    /** On air, Dana accepts Eve's co-host invitation, then Eve invites her to a PK; each invitation names Eve. Returns the PK's id. */
    String pkInvitation(View decor) throws Exception {
        assertNotNull(find(shown(decor, AnchorAcceptMicPopup.class), "Accept mic with anchor Eve"));
        TextView accept = shown(decor, AnchorAcceptMicPopup.class).findViewById(R.id.tv_accept);
        waitFor(() -> accept.isShown() && accept.getWidth() > 0 && accept.getHeight() > 0);
        assertTrue(accept.length() > 0);
        accept.performClick();
        waitFor(() -> ApiServer.last("user/connmike/receiverAccept") != null);
        assertEquals("cm3002-30013001", ApiServer.last("user/connmike/receiverAccept").p("connMikeDetailId"));
        waitFor(() -> MicManager.micStatus == MicStatus.InMic);
        String pk = call("3002", "seal-live-user/pk/invitePK?accepterId=3001&connMikeId=cm3002-3001").get("pkId").getAsString();
        waitFor(() -> shown(decor, AnchorAcceptPKPopup.class) != null);
        assertNotNull(find(shown(decor, AnchorAcceptPKPopup.class), "Accept PK with anchor Eve"));
        return pk;
    }

    /** D8, D9: on air, Dana is invited by Eve to co-host, then to a PK; she accepts each from its invitation. */
    @Test
    public void acceptInvitations() throws Exception {
        View decor = eveInvites();
        String pk = pkInvitation(decor);
        shown(decor, AnchorAcceptPKPopup.class).findViewById(R.id.tv_ok).performClick();
        waitFor(() -> ApiServer.last("user/pk/receiverAccept") != null);
        assertEquals(pk, ApiServer.last("user/pk/receiverAccept").p("pkId"));
        waitFor(() -> MicManager.micStatus == MicStatus.InPK);
    }

    /** D9: Eve withdraws her PK invitation (610): it goes from Dana's screen, Dana stays in the co-host. */
    @Test
    public void pkInvitationWithdrawn() throws Exception {
        View decor = eveInvites();
        call("3002", "seal-live-user/pk/initiatorHangup?pkId=" + pkInvitation(decor));
        waitFor(() -> shown(decor, AnchorAcceptPKPopup.class) == null);
        assertEquals(MicStatus.InMic, MicManager.micStatus);
    }

    /** D8: Eve rejects Dana's co-host invitation (504): the waiting sheet and loading go, and the mic button lists the anchors again. */
    @Test
    public void coHostRejected() throws Exception {
        AnchorFragment f = invited();
        View decor = live.getWindow().getDecorView();
        assertNotNull(shown(decor, MicWaitingCommonPopup.class));
        call("3002", "seal-live-user/connmike/receiverReject?connMikeDetailId=cm3001-30023002");
        waitFor(() -> MicManager.micStatus == MicStatus.None && shown(decor, MicWaitingCommonPopup.class) == null);
        waitFor(() -> shown(decor, LoadingPopupView.class) == null);
        f.getBinding().liveMainView.findViewById(R.id.ivLianmai).performClick();
        waitFor(() -> shown(decor, MicSelectPopup.class) != null);
    }

    /** D8: Dana cancels her co-host invitation once its countdown has run out: the server ends it (Eve's room hears 506), and the mic button lists the anchors again. */
    @Test
    public void coHostCancelled() throws Exception {
        AnchorFragment f = invited();
        View decor = live.getWindow().getDecorView();
        TextView cancel = shown(decor, MicWaitingCommonPopup.class).findViewById(R.id.btn_right);
        for (int s = 0; s < 30; s++) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Cancel(0s)", cancel.getText().toString());
        cancel.performClick();
        waitFor(() -> ApiServer.last("user/connmike/closeConnMike") != null);
        assertEquals("cm3001-3002", ApiServer.last("user/connmike/closeConnMike").p("connMikeId"));
        assertTrue(ApiServer.rtmSent.stream().anyMatch(m -> "r3002".equals(m[0]) && m[2].contains("\"cmd\":506")));
        waitFor(() -> MicManager.micStatus == MicStatus.None && shown(decor, LoadingPopupView.class) == null);
        f.getBinding().liveMainView.findViewById(R.id.ivLianmai).performClick();
        waitFor(() -> shown(decor, MicSelectPopup.class) != null);
    }

    /** D8: an invitation expired by the time it is accepted: the server's reason shows by the co-host button. */
    @Test
    public void acceptExpiredInvitation() throws Exception {
        View decor = eveInvites();
        ApiServer.db().remove("_anchorMic");
        shown(decor, AnchorAcceptMicPopup.class).findViewById(R.id.tv_accept).performClick();
        waitFor(() -> shown(decor, MicTipsPopup.class) != null);
        assertNotNull(find(shown(decor, MicTipsPopup.class), "The invitation has expired"));
    }

    /** D9: in a co-host the PK button invites to a PK (the panel counts the invitation down), which starts; when its time is up the punishment round starts, then ends. */
    @Test
    public void pk() throws Exception {
        AnchorFragment f = invited();
        accepted();
        String pk = invitePk(f);
        assertEquals("3002", ApiServer.last("user/pk/invitePK").p("accepterId"));
        assertEquals("cm3001-3002", ApiServer.last("user/pk/invitePK").p("connMikeId"));
        // Eve accepts: the server tells both rooms the PK starts
        call("3002", "seal-live-user/pk/receiverAccept?pkId=" + pk);
        waitFor(() -> MicManager.micStatus == MicStatus.InPK);
        assertEquals(View.VISIBLE, f.getBinding().micPkView.findViewById(R.id.llPk).getVisibility());
        assertTrue(find(f.getBinding().micPkView, "Mute").isShown() && find(f.getBinding().micPkView, "End PK").isShown());
        // Alice gives Dana a rose; the PK's time is up (Eve's countdown ends it): Dana won, the punishment round starts, then Eve ends it
        call("1001", "seal-live-user/givegifts/giveGifts?giftsId=1&receiveUserId=3001");
        call("3002", "seal-live-user/pk/endPk?pkId=" + pk);
        waitFor(() -> ApiServer.last("user/pk/punishStart") != null);
        assertEquals(pk, ApiServer.last("user/pk/punishStart").p("pkId"));
        assertEquals(MicStatus.InPunish, MicManager.micStatus);
        call("3002", "seal-live-user/pk/punishEnd?pkId=" + pk);
        waitFor(() -> MicManager.micStatus == MicStatus.InMic);
        // Dana hangs up by her Hangup: the co-host is over and her picture fills her room again (the punishment had halved it)
        settle();
        View decor = live.getWindow().getDecorView();
        // the punishment round's loading stays until its request has ended
        waitFor(() -> shown(decor, LoadingPopupView.class) == null);
        AnchorTest.finger(find(f.getBinding().micPkView, "Hangup"));
        waitFor(() -> shown(decor, BottomConfirmPopup.class) != null);
        decor.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> f.getBinding().micPkView.getVisibility() == View.GONE);
        settle();
        assertEquals(f.getBinding().liveGridContainer.getWidth(), f.getCameraFragment().getView().getWidth());
    }

    /** In the co-host, Dana invites Eve to a PK by a finger on the panel's worded PK button; the invitation counts down on the panel. Returns the PK's id. */
    String invitePk(AnchorFragment f) throws Exception {
        settle();
        AnchorTest.finger(find(f.getBinding().micPkView, "Invite PK"));
        settle();
        live.getWindow().getDecorView().findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> ApiServer.last("user/pk/invitePK") != null);
        TextView count = f.getBinding().micPkView.findViewById(R.id.tv_pk_count_down);
        waitFor(() -> count.getVisibility() == View.VISIBLE && count.getText().toString().matches("\\d+s"));
        return ApiServer.db().getAsJsonObject("_pk").get("pkId").getAsString();
    }

    /** D9: a PK invitation that can't be sent (no network) starts no countdown: Dana stays in the co-host. */
    @Test
    public void pkInviteOffline() throws Exception {
        AnchorFragment f = invited();
        accepted();
        settle();
        shadowOf(live.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        AnchorTest.finger(find(f.getBinding().micPkView, "Invite PK"));
        settle();
        live.getWindow().getDecorView().findViewById(R.id.btnConfirm).performClick();
        settle();
        assertFalse(app.live.countdown.PkCountDown.INSTANCE.getStarted());
        assertEquals(MicStatus.InMic, MicManager.micStatus);
    }

    /** D9: Eve rejects Dana's PK invitation (610): Dana is back in the co-host and the panel's countdown goes. */
    @Test
    public void pkRejected() throws Exception {
        AnchorFragment f = invited();
        accepted();
        call("3002", "seal-live-user/pk/receiverReject?pkId=" + invitePk(f));
        waitFor(() -> f.getBinding().micPkView.findViewById(R.id.tv_pk_count_down).getVisibility() == View.GONE);
        assertEquals(MicStatus.InMic, MicManager.micStatus);
    }

    /** D12: dice and roulette with the guests, each confirmed in its own popup, ask the server for a game of each kind. */
    @Test
    public void diceAndRoulette() throws Exception {
        AnchorFragment f = onAir("3001");
        f.getBinding().liveMainView.findViewById(R.id.iv_micGame).performClick();
        settle();
        View decor = live.getWindow().getDecorView();
        decor.findViewById(R.id.tv_dice).performClick();
        settle();
        shown(decor, AnchorMicGameDicePopup.class).findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> ApiServer.last("userext/guestconnmikegame/guestConnMikeGame") != null);
        assertEquals("1", ApiServer.last("userext/guestconnmikegame/guestConnMikeGame").p("type"));
        f.getBinding().liveMainView.findViewById(R.id.iv_micGame).performClick();
        settle();
        decor.findViewById(R.id.tv_roulette).performClick();
        settle();
        AnchorMicGameRoulettePopup roulette = shown(decor, AnchorMicGameRoulettePopup.class);
        roulette.findViewById(R.id.iv_game).performClick();
        roulette.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "2".equals(ApiServer.last("userext/guestconnmikegame/guestConnMikeGame").p("type")));
        assertEquals("false", ApiServer.last("userext/guestconnmikegame/guestConnMikeGame").p("includeAnchorman"));
    }

    /** C24: Alice asks Dana on air for a private call; Dana's invitation names her, Dana agrees: the server is told whom, and tells the room; Dana sees the call and hangs it up. */
    @Test
    public void privateCallAgreed() throws Exception {
        AnchorFragment f = onAir("3001");
        call("1001", "seal-live-userext/guestconnmike/guestApplyPrivateRoom?anchormanId=3001");
        View decor = live.getWindow().getDecorView();
        waitFor(() -> shown(decor, Mic1v1InviteAnchorPopup.class) != null);
        assertNotNull(find(shown(decor, Mic1v1InviteAnchorPopup.class), "\"Alice\" wants to private video chat, Agree?"));
        shown(decor, Mic1v1InviteAnchorPopup.class).findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> ApiServer.last("userext/guestconnmike/anchormanAgreePrivateRoom") != null);
        assertEquals("1001", ApiServer.last("userext/guestconnmike/anchormanAgreePrivateRoom").p("userId"));
        assertTrue(ApiServer.rtmSent.stream().anyMatch(m -> "r3001".equals(m[0]) && m[2].contains("\"cmd\":585") && m[2].contains("\"userId\":\"1001\"")));
        // the room hears it (585): Dana's camera shows Alice in the call beside her; Dana hangs it up
        View call = f.getCameraFragment().micConnectView;
        waitFor(() -> call.isShown() && find(call, "Alice") != null);
        // her mic switched from the call's audio control (581): the control shows her muted, then unmuted
        View mute = call.findViewById(R.id.iv_audio_anchor_2);
        mute.performClick();
        waitFor(mute::isSelected);
        mute.performClick();
        waitFor(() -> !mute.isSelected());
        View hangUp = call.findViewById(R.id.iv_close_anchor_2);
        assertTrue(hangUp.isShown() && hangUp.getHeight() >= 40 * hangUp.getResources().getDisplayMetrics().density);
        hangUp.performClick();
        waitFor(() -> ApiServer.last("userext/guestconnmike/hangupPrivateRoom") != null);
        assertEquals("1001", ApiServer.last("userext/guestconnmike/hangupPrivateRoom").p("userId"));
        assertEquals(5000 - 30, ApiServer.user("1001").get("_bal").getAsLong()); // its minute at Dana's price
        // the call is over: its view goes, and the room hears the caller left the mic (559)
        waitFor(() -> !call.isShown());
        assertTrue(ApiServer.rtmSent.stream().anyMatch(m -> "r3001".equals(m[0]) && m[2].contains("\"cmd\":559") && m[2].contains("\"userId\":\"1001\"")));
    }

    /** Dana closes Alice's private call invitation with back: the server is told the call is refused. */
    @Test
    public void privateCallClosedIsRefused() throws Exception {
        onAir("3001");
        call("1001", "seal-live-userext/guestconnmike/guestApplyPrivateRoom?anchormanId=3001");
        View decor = live.getWindow().getDecorView();
        waitFor(() -> shown(decor, Mic1v1InviteAnchorPopup.class) != null);
        live.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> ApiServer.last("userext/guestconnmike/hangupPrivateRoom") != null);
        assertEquals("1001", ApiServer.last("userext/guestconnmike/hangupPrivateRoom").p("userId"));
    }

    /**
     * Issue 33: Carol and Bob, agreed onto Dana's mic, take seats 2 and 3 (the server's 557); Dana kicks Carol from her seat
     * (its kick, a confirm, the close), Bob hangs up himself: each goes from the seat (the server's 559).
     */
    @Test
    public void guestsTakeAndLeaveSeats() throws Exception {
        AnchorFragment f = onAir("3001");
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAgreeConnMike?userId=1003");
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAgreeConnMike?userId=1002");
        waitFor(() -> MicManager.micViews.get(1) != null && MicManager.micViews.get(2) != null);
        ManyMicPositionView carol = MicManager.micViews.get(1), bob = MicManager.micViews.get(2);
        assertEquals("Carol", carol.getBinding().tvName.getText().toString());
        assertEquals("Bob", bob.getBinding().tvName.getText().toString());
        assertEquals(View.VISIBLE, carol.getBinding().rlAnchor.getVisibility());
        // the seat's audio control switches her audio: once the room hears it (581) the control shows her muted, a second tap unmutes her
        carol.getBinding().ivAudioAnchor.performClick();
        waitFor(() -> ApiServer.last("userext/guestconnmike/anchormanAudioSwitch") != null);
        assertEquals("1003", ApiServer.last("userext/guestconnmike/anchormanAudioSwitch").p("userId"));
        waitFor(carol.getBinding().ivAudioAnchor::isSelected);
        carol.getBinding().ivAudioAnchor.performClick();
        waitFor(() -> !carol.getBinding().ivAudioAnchor.isSelected());
        carol.getBinding().ivCloseAnchor.performClick();
        settle();
        shown(live.getWindow().getDecorView(), MicTipsBottomPopup.class).findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> ApiServer.last("userext/guestconnmike/anchormanCloseConnMike") != null);
        assertEquals("1003", ApiServer.last("userext/guestconnmike/anchormanCloseConnMike").p("userId"));
        waitFor(() -> carol.getBinding().ivEmpty.getVisibility() == View.VISIBLE);
        assertNull(MicManager.INSTANCE.getMicUsers().get(2));
        // her seat shows her no more, nor its kick
        assertFalse(carol.getBinding().tvName.isShown() || carol.getBinding().ivCloseAnchor.isShown());
        RtmTest.as("1002", "seal-live-userext/guestconnmike/guestCloseConnMike?anchormanId=3001");
        waitFor(() -> bob.getBinding().ivEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bob.getBinding().flControl.getVisibility());
    }

    /** D12: with Alice on the mic, Dana's dice show Alice's number on her seat; the roulette runs over the grid and stops on the seat it picked. */
    @Test
    public void gameResultsOnSeats() throws Exception {
        AnchorFragment f = onAir("3001");
        windowShown();
        // Alice agreed onto the mic: the room hears of her seat, the first after the anchor's (557)
        RtmTest.as("3001", "seal-live-userext/guestconnmike/anchormanAgreeConnMike?userId=1001");
        waitFor(() -> find(f.getBinding().liveGridContainer, "Alice") != null);
        ManyMicPositionView seat = MicManager.micViews.get(1);
        RtmTest.as("3001", "seal-live-userext/guestconnmikegame/guestConnMikeGame?type=1");
        String sent = ApiServer.rtmSent.stream().filter(m -> m[2].contains("\"cmd\":590")).findFirst().get()[2];
        int number = JsonParser.parseString(sent).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("gameResult").get(0).getAsJsonObject().get("number").getAsInt();
        waitFor(() -> seat.getBinding().ivDice.isShown() && shadowOf(seat.getBinding().ivDice.getDrawable()).getCreatedFromResId() == MicManager.INSTANCE.diceResource(number));
        RtmTest.as("3001", "seal-live-userext/guestconnmikegame/guestConnMikeGame?type=2");
        LiveGridContainer grid = f.getBinding().liveGridContainer;
        waitFor(grid::getLooping);
        waitFor(() -> !grid.getLooping());
        assertEquals(1, grid.getSelectedIndex());
        assertTrue(seat.getBinding().ivStroke.isShown());
    }

    /**
     * The host leaves a window's visibility GONE after its first drawing until a later one needs a new surface (a
     * viewer's camera on the mic brings one); hidden, a GIF does not play. The system's "app visible" shows it.
     */
    void windowShown() throws Exception {
        Object root = live.getWindow().getDecorView().getViewRootImpl();
        java.lang.reflect.Method visible = root.getClass().getDeclaredMethod("handleAppVisibility", boolean.class);
        visible.setAccessible(true);
        visible.invoke(root, false);
        visible.invoke(root, true);
        step();
        assertEquals(View.VISIBLE, live.getWindow().getDecorView().getWindowVisibility());
    }

    /** D16: a viewer enters; the anchor opens their card from the chat and invites them onto the mic. */
    @Test
    public void inviteViewerOntoMic() throws Exception {
        AnchorFragment f = onAir("3001");
        rtm(10, "{\"fromUserId\":\"1001\",\"fromUserName\":\"Alice\",\"anchormanId\":\"3001\",\"roomId\":\"r3001\"}");
        RecyclerView chat = f.getBinding().liveMainView.findViewById(R.id.rvChatMessage);
        chat.getChildAt(chat.getChildCount() - 1).performClick();
        settle();
        live.getWindow().getDecorView().findViewById(R.id.ll_invite).performClick();
        waitFor(() -> ApiServer.last("userext/guestconnmike/anchormanInviteConnMike") != null);
        settle();
        assertEquals(1, ApiServer.received.stream().filter(r -> r.key.endsWith("anchormanInviteConnMike")).count());
        assertEquals("1001", ApiServer.last("userext/guestconnmike/anchormanInviteConnMike").p("userId"));
    }
}
