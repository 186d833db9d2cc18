package com.fenvidex.liveapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.live.request.AppVM;
import androidx.fragment.app.FragmentActivity;
import app.liveroom.AnchorFragment;
import app.liveroom.RtmpStreamFragment;
import com.fenvidex.liveapp.ui.my.TestActivity;
import app.live.request.NetworkStateListener;
import app.rtm.RtmViewModel;
import com.blankj.utilcode.util.NetworkUtils;
import com.fenvidex.liveapp.vm.User;
import com.fenvidex.liveapp.popup.AnchorMicPopup;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.SPExtKt;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;

/** The anchor's jobs: going live from the go-live button, the live's data, its end and summary. */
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

    /** The anchor [id] on air: go-live button with permissions held and the agreement accepted, then "start live". */
    AnchorFragment onAir(String id) throws Exception {
        grant();
        Activity main = loggedIn(id);
        agreed();
        main.findViewById(R.id.iv_camera).performClick();
        AnchorFragment f = open(main);
        online();
        ((TextView) f.getPreviewView().findViewById(R.id.etContentPreview)).setText("Evening songs");
        f.getPreviewView().findViewById(R.id.btnStartLive).performClick();
        waitFor(() -> f.isLive);
        return f;
    }

    @Test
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
        preview.findViewById(R.id.btnStartLive).performClick();
        waitFor(() -> f.isLive);
        assertEquals("Evening songs", ApiServer.last("user/liveroom/startLive").p("roomName"));
        assertNotNull(ApiServer.last("user/liveroom/liveSuccess"));
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals("r3001", f.liveInfo.getRoomId());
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
        f.getBinding().liveMainView.findViewById(R.id.ivMoreMenu).performClick();
        settle();
        tap(live.getWindow().getDecorView(), "Live Data");
        waitFor(() -> ApiServer.last("userext/anchorman/queryLiveData") != null);
        settle();
        TextView duration = live.getWindow().getDecorView().findViewById(R.id.tv_duration);
        assertTrue(duration.getText().toString().startsWith("00:30:00"));
    }

    @Test
    public void endLive() throws Exception {
        AnchorFragment f = onAir("3001");
        f.getBinding().liveMainView.findViewById(R.id.ivExit).performClick();
        settle();
        tap(live.getWindow().getDecorView(), "OK");
        Activity end = open(next(live));
        assertNotNull(ApiServer.last("user/liveroom/endLive"));
        assertEquals("00:30:00", ((TextView) end.findViewById(R.id.tv_duration)).getText().toString());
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

    /** Nothing in the tree opens the RTMP test screen; opened as the system would, it hosts the push fragment. */
    @Test
    public void rtmpTestScreen() throws Exception {
        loggedIn("3001");
        Activity t = open(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
        assertTrue(((FragmentActivity) t)
                .getSupportFragmentManager().getFragments().get(0) instanceof RtmpStreamFragment);
    }
}
