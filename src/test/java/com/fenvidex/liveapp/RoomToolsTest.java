package com.fenvidex.liveapp;

import static com.fenvidex.liveapp.RoomJobsTest.click;
import static com.fenvidex.liveapp.RoomJobsTest.find;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.live.request.BlockedAnchors;
import com.fenvidex.liveapp.popup.UserDetailPopup;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;
import org.junit.Test;
import org.robolectric.Shadows;
import server.ApiServer;

/** A viewer's room tools: report and block, moderation as a room admin, share, room activities and ads (jobs.md C14, C15, C17, C18). */
public class RoomToolsTest extends JobTest {
    /** Room r3001 (Hot list's first) with [audience] seeded and [admins] made by Dana, opened by [user]. */
    static LiveActivity room(String user, String admins, String audience) throws Exception {
        for (JsonElement e : ApiServer.db().getAsJsonArray("rooms"))
            if (e.getAsJsonObject().get("roomId").getAsString().equals("r3001")) e.getAsJsonObject().add("_aud", JsonParser.parseString(audience));
        for (JsonElement id : JsonParser.parseString(admins).getAsJsonArray()) RtmTest.as("3001", "seal-live-user/liveroomtools/addRoomManager?userId=" + id.getAsString());
        // the server knows the viewer is in r3001 even if the top list asks before the room is entered
        ApiServer.user(user).addProperty("_room", "r3001");
        LiveEventBus.get("LivePagerChange").post(0);
        return room(user, 0);
    }

    /** Opens the user card of the first viewer in the room's top audience list, then its menu by a finger on the card's "More". */
    static void firstViewerMenu(LiveActivity a) throws Exception {
        RecyclerView top = (RecyclerView) find(a, R.id.recyclerView, null);
        waitFor(() -> top.getChildCount() > 0);
        top.getChildAt(0).findViewById(R.id.ivAvatar).performClick();
        waitFor(() -> AnchorTest.shown(a.getWindow().getDecorView(), UserDetailPopup.class) != null);
        settle();
        AnchorTest.finger(AnchorTest.find(AnchorTest.shown(a.getWindow().getDecorView(), UserDetailPopup.class), "More"));
        settle();
    }

    @Test
    public void adminMutesViewer() throws Exception {
        LiveActivity a = room("1001", "[\"1001\"]", "[\"1002\"]");
        firstViewerMenu(a);
        click(a, 0, a.getString(R.string.permission));
        // only what getAudienceAppFuncs grants and fits the viewer: no Unmute for one not muted
        assertNotNull(find(a, 0, "Kick out"));
        assertNull(find(a, 0, "Unmute"));
        assertNotNull(find(a, 0, "Invisible")); // an admin may go invisible
        click(a, 0, "Mute");
        waitFor(() -> ApiServer.last("liveroomtools/shutup") != null);
        assertEquals("1002", ApiServer.last("liveroomtools/shutup").p("forbiddenUid"));
        assertEquals("[\"1002\"]", ApiServer.db().getAsJsonArray("rooms").get(0).getAsJsonObject().get("_shutup").toString());
    }

    @Test
    public void adminKicksViewerWithReason() throws Exception {
        LiveActivity a = room("1001", "[\"1001\"]", "[\"1002\"]");
        firstViewerMenu(a);
        click(a, 0, a.getString(R.string.permission));
        click(a, 0, "Kick out");
        Activity reasons = open(next(a));
        settle();
        click(reasons, 0, "Inappropriate avatar");
        click(reasons, R.id.tv_confirm, null);
        waitFor(() -> ApiServer.last("liveroomtools/kickout") != null);
        assertEquals("AVATAR_ILLEGALITY", ApiServer.last("liveroomtools/kickout").p("illegalityTypeId"));
        assertEquals("[\"1002\"]", ApiServer.db().getAsJsonArray("rooms").get(0).getAsJsonObject().get("_banned").toString());
    }

    @Test
    public void plainViewerHasNoPermissionMenu() throws Exception {
        LiveActivity a = room("1002", "[]", "[\"1001\"]");
        firstViewerMenu(a);
        assertNotNull(find(a, 0, "Block Anchor"));
        assertNull(find(a, 0, a.getString(R.string.permission)));
    }

    @Test
    public void blockAnchorFromMenu() throws Exception {
        LiveActivity a = room("1001", "[]", "[]");
        click(a, R.id.ivMoreMenu, null);
        click(a, 0, a.getString(R.string.举报));
        click(a, 0, "Block Anchor");
        click(a, 0, "OK");
        try {
            assertTrue(BlockedAnchors.INSTANCE.isBlocked("3001"));
            waitFor(() -> ApiServer.last("liveaudience/outRoom") != null);
            // another user signing in here has blocked no one
            loggedIn("1002");
            assertFalse(BlockedAnchors.INSTANCE.isBlocked("3001"));
        } finally {
            BlockedAnchors.INSTANCE.getBlockedAnchors().remove("3001");
        }
    }

    @Test
    public void shareRoom() throws Exception {
        LiveActivity a = room("1001", "[]", "[]");
        click(a, R.id.ivMoreMenu, null);
        click(a, 0, a.getString(R.string.分享));
        click(a, 0, "WhatsApp");
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("com.whatsapp", i.getPackage());
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).contains("Dana"));
    }

    /** Clicks the room banner's ad [index] (the banner loops: its page is index + 1). */
    static void clickAd(LiveActivity a, int index) throws Exception {
        View[] b = new View[1];
        waitFor(() -> (b[0] = find(a, R.id.banner, null)) != null);
        Banner<?, ?> banner = (Banner<?, ?>) b[0];
        banner.stop().setCurrentItem(index + 1, false);
        step();
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(index + 1).itemView.performClick();
        settle();
    }

    @Test
    public void roomAdSwitchesRoomOrOpensPage() throws Exception {
        // the room's ads: the seed's web ad, then one for Eve's room
        JsonObject ad = JsonParser.parseString("{\"jumpStatus\":1,\"jumpType\":2,\"imgUrlCommon\":\"https://cdn.live-app.example/img/ad6.png\"}").getAsJsonObject();
        ad.add("anchormanLiveVO", RoomJobsTest.serverRoom("r3002"));
        ApiServer.db().getAsJsonObject("ads").getAsJsonArray("getActiveTags").add(ad);
        LiveActivity a = room("1001", "[]", "[]");
        clickAd(a, 1);
        // this room switches to Eve's: no second room screen opens
        waitFor(() -> ApiServer.last("user/liveaudience/inRoom") != null && "3002".equals(ApiServer.last("user/liveaudience/inRoom").p("anchormanId")));
        assertNull(Shadows.shadowOf(a.getApplication()).getNextStartedActivity());
        clickAd(a, 0);
        Intent i = Shadows.shadowOf(a.getApplication()).getNextStartedActivity();
        assertTrue(i.getStringExtra("url").startsWith("https://h5.live-app.example/#/pages/event?"));
    }

    /** The seed's room activities: one opens its page (jump type 1), the other takes the page to its live room (jump type 3). */
    @Test
    public void roomActivities() throws Exception {
        LiveActivity a = room("1001", "[]", "[]");
        click(a, R.id.ivActivity, null);
        waitFor(() -> find(a, 0, "Visit Eve") != null);
        click(a, 0, "Star night");
        Intent i = Shadows.shadowOf(a.getApplication()).getNextStartedActivity();
        assertTrue(i.getStringExtra("url").startsWith("https://h5.live-app.example/#/pages/star?"));
        assertTrue(i.getStringExtra("url").contains("token=tk1001"));
        click(a, R.id.ivActivity, null);
        click(a, 0, "Visit Eve");
        waitFor(() -> "3002".equals(ApiServer.last("user/liveaudience/inRoom").p("anchormanId")));
        assertEquals("Eve", ((android.widget.TextView) find(a, R.id.tvAnchorName, null)).getText().toString()); // the header is Eve's
    }
}
