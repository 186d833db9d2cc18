/*
 * Tests the room's real-time messages end to end. entered signs a user in, brings the network up
 * so RTM signs in, opens room r3001 and waits until the RTM server hook lists the user in that
 * channel. as plays another user's app by sending an authenticated GET to the test server. chat
 * flattens the page's message list to a string that the tests search. Each test then sets off a
 * server-side event (chat, mute, kick, mic invite, raw cmd 1000 lines) and waits for the page, a
 * toast or the next started activity to react.
 */
package com.fenvidex.liveapp;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import app.liveroom.LiveRoomFragment2;
import com.fenvidex.liveapp.popup.UserEnterMicPopup;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.fenvidex.liveapp.ui.login.UnLoginActivity;
import io.agora.rtm.RtmServerHook;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** The live room's real-time messages: chat between users, a mute, a login elsewhere, the anchor's mic invitation. */
public class RtmTest extends JobTest {
    /**
     * Opens the Hot list's first room (r3001) as [user] once RTM is signed in. RTM starts signed out as in a new process
     * (JobTest.startServer), and signs in as the app does when the network comes (nothing does at start).
     */
    static LiveActivity entered(String user) throws Exception {
        // Logging in before going online means RTM signs in as this user.
        loggedIn(user);
        AnchorTest.online();
        LiveActivity a = RoomTest.entered(user);
        // RoomTest.entered only waits for the page's own in-room flag; channel membership on the
        // hook confirms that RTM joined as well.
        waitFor(() -> RtmServerHook.members("r3001").contains(user));
        return a;
    }

    /** [user]'s app calls the server (GET [path] with its query). */
    static void as(String user, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://live-app.example/api/" + path).openConnection();
        c.setRequestProperty("seal-live-auth", "Bearer " + ApiServer.token(user));
        // Asserting 200 makes a rejected call fail here, not later as a waitFor timeout.
        assertEquals(200, c.getResponseCode());
    }

    static String chat(LiveActivity a) {
        // The tests match "content=…" and "cmd=…" pieces of this string form of each message.
        return RoomTest.page(a).messageHelper().getMessages().toString();
    }

    @Test
    public void chatReachesTheRoom() throws Exception {
        LiveActivity a = entered("1001");
        // Bob enters the room before he sends his line to r3001.
        as("1002", "seal-live-user/live/enterRoom?anchormanId=3001");
        as("1002", "seal-live-user/livemessage/sendCommonMessage?roomId=r3001&channelId=r3001&messageScope=2&messageContent=Hi+Alice");
        waitFor(() -> chat(a).contains("content=Hi Alice"));
        // the sender's own message comes back through the room's channel but shows once
        LiveRoomFragment2 f = RoomTest.page(a);
        f.requireView().findViewById(R.id.ll_comment).performClick();
        settle();
        f.getChatInputPopup().getBinding().etInput.setText("hello all");
        f.getChatInputPopup().getBinding().btnSend.performClick();
        // Waiting for both the shown line and the hook's sent log gives the channel's echo its
        // chance to arrive before counting.
        waitFor(() -> chat(a).contains("content=hello all") && RtmServerHook.sent().toString().contains("hello all"));
        settle();
        // One occurrence splits the string into two pieces; a doubled echo would give three.
        assertEquals(2, chat(a).split("content=hello all").length);
    }

    @Test
    public void mutedUserCannotChat() throws Exception {
        LiveActivity a = entered("1001");
        as("3001", "seal-live-user/liveroomtools/shutup?anchormanId=3001&forbiddenUid=1001&forbiddenUidType=1&forbiddenTimeId=1");
        // The mute reaches this viewer as a line carrying the forbidden-chat text.
        waitFor(() -> chat(a).contains("content=" + a.getString(R.string.you_have_been_forbidden_chat)));
        LiveRoomFragment2 f = RoomTest.page(a);
        f.requireView().findViewById(R.id.ll_comment).performClick();
        settle();
        f.getChatInputPopup().getBinding().etInput.setText("let me talk");
        f.getChatInputPopup().getBinding().btnSend.performClick();
        settle();
        // The send ends in a toast, and no request reaches the server.
        assertEquals(a.getString(R.string.txt_wait_the_request) + "|", ShopTest.texts(ShadowToast.getLatestToast().getView()));
        assertNull(ApiServer.last("livemessage/sendCommonMessage"));
    }

    @Test
    public void kickedBackToLogin() throws Exception {
        LiveActivity a = entered("1001");
        // The hook ends this user's RTM session, as a login elsewhere does; next returns the
        // activity that this starts.
        RtmServerHook.kick("1001");
        Intent i = next(a);
        assertEquals(UnLoginActivity.class.getName(), i.getComponent().getClassName());
    }

    @Test
    public void nextUserSignsInAfterLogout() throws Exception {
        Activity settings = ProfileTest.click(ProfileTest.me("1001"), R.id.sl_setting);
        // Going online before the logout means RTM is signed in as 1001 and the logout has to sign
        // it out.
        AnchorTest.online();
        settings.findViewById(R.id.tv_logout).performClick();
        Activity un = open(next(settings));
        un.findViewById(R.id.iv_id).performClick();
        Activity login = open(next(un));
        LoginJobsTest.type(login, R.id.etAccount, "1002");
        LoginJobsTest.type(login, R.id.etPsw, "123456");
        LoginJobsTest.click(login, R.id.btnNext);
        next(login);
        entered("1002");
        // Once 1002 is in the room, 1001 must be gone from the channel.
        assertFalse(RtmServerHook.members("r3001").contains("1001"));
    }

    @Test
    public void anchorInvitesToMic() throws Exception {
        LiveActivity a = entered("1001");
        as("3001", "seal-live-userext/guestconnmike/anchormanInviteConnMike?userId=1001");
        waitFor(() -> Shop2Test.popup(a, UserEnterMicPopup.class) != null);
    }

    @Test
    public void systemLineWithoutTextShowsNoNull() throws Exception {
        LiveActivity a = entered("1001");
        // A cmd 1000 line whose data has no content field.
        RtmServerHook.send("r3001", "{\"cmd\":1000,\"data\":{}}");
        waitFor(() -> chat(a).contains("cmd=1000"));
        androidx.recyclerview.widget.RecyclerView rv = RoomTest.page(a).requireView().findViewById(R.id.rvChatMessage);
        java.util.List<Object> ms = RoomTest.page(a).messageHelper().getMessages();
        // Finds the list index of the cmd 1000 message; the test takes this index to be the
        // adapter position of its row.
        int at = java.util.stream.IntStream.range(0, ms.size()).filter(i -> ((com.fenvidex.liveapp.agora.BaseRtmMessage<?>) ms.get(i)).getCmd() == 1000).findFirst().getAsInt();
        waitFor(() -> rv.findViewHolderForAdapterPosition(at) != null);
        // The empty text shows as a lone left-to-right mark (U+200E), not as "null".
        assertEquals("\u200e", ((android.widget.TextView) rv.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void lineBelowWhileOffTheBottomJumpsWithoutHint() throws Exception {
        LiveActivity a = entered("1001");
        for (int i = 0; i < 20; i++) {
            String line = "line " + i;
            RtmServerHook.send("r3001", "{\"cmd\":1000,\"data\":{\"content\":\"" + line + "\"}}");
            waitFor(() -> chat(a).contains(line));
            // Each line is waited for and settled twice so it is laid out before the next is sent.
            settle();
            settle();
        }
        androidx.recyclerview.widget.RecyclerView rv = RoomTest.page(a).requireView().findViewById(R.id.rvChatMessage);
        // Scrolling to the top takes the list off its bottom before one more line comes.
        rv.scrollToPosition(0);
        settle();
        RtmServerHook.send("r3001", "{\"cmd\":1000,\"data\":{\"content\":\"line 20\"}}");
        waitFor(() -> chat(a).contains("line 20"));
        settle();
        // A line arriving while the list is off the bottom must not show the new-message hint.
        assertFalse(RoomTest.page(a).requireView().findViewById(R.id.tvNewMessageHint).isShown());
    }
}
