package com.fenvidex.liveapp;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.live.request.UserPrefsVM;
import app.liveroom.LiveRoomFragment2;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.SPExtKt;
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
        com.google.gson.JsonObject rm = null;
        for (com.google.gson.JsonElement r : ApiServer.db().getAsJsonArray("rooms"))
            if (r.getAsJsonObject().get("roomId").getAsString().equals("r3001")) rm = r.getAsJsonObject();
        rm.addProperty("displayGuestConnMike", true);
        LiveActivity a = room("1001", 0);
        org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        click(a, R.id.iv_user_guest, null);
        click(a, R.id.btn_confirm, null);
        click(a, R.id.ll_apply_video, null);
        waitFor(() -> ApiServer.last("userext/guestconnmike/guestApplyConnMike") != null);
        assertTrue(rm.getAsJsonArray("_wait").toString().contains("1001"));
    }
}
