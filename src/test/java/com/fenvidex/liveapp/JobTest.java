package com.fenvidex.liveapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AnimationUtils;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.lifecycle.LiveData;
import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.SPExtKt;
import app.live.request.AppVM;
import app.live.request.MicManager;
import app.rtm.AgoraRtcManager;
import app.live.request.PermissionManager;
import app.rtm.RtmViewModel;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.fenvidex.liveapp.vm.LiveInfo;
import com.fenvidex.liveapp.vm.LiveRoomInfo;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import server.ApiServer;
import storage.AppStorage;

/** What every job's test shares: the API server's stand-in, a start as a logged-in user, the host's part of opening screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** LiveData's posts to the main thread that have not run yet, each under its own key. */
    static final Map<Object, Runnable> posted = new ConcurrentHashMap<>();
    /** The screens this test opened: they go when it ends, with their observers and timers, as a new process would not have them. */
    static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void startServer() throws ReflectiveOperationException {
        ApiServer.start();
        ApiServer.reset();
        // the main thread's last animation time as a new process has it: an earlier test's clock ran further, and frames
        // (which take the later of the two) would not move this test's scrolls and animations
        AnimationUtils.currentAnimationTimeMillis();
        // a LiveData whose post an ended test's looper held would never post again: it forgets that post
        for (Object key : posted.keySet()) {
            Runnable r = posted.remove(key);
            if (r != null) forget(r);
        }
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            final Handler main = new Handler(Looper.getMainLooper());

            @Override
            public void postToMainThread(Runnable r) {
                Object key = new Object();
                posted.put(key, r);
                main.post(() -> {
                    if (posted.remove(key) != null) r.run();
                });
            }
        });
        // the host plays any media for two seconds, the login screen's looping clip for an hour: Robolectric's player
        // schedules a looping clip's next end twice on each loop, so a short loop left playing floods the looper
        DataSource loginClip = DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.login_video_1);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(source.equals(loginClip) ? 3_600_000 : 2000, 0));
        // RTM lives as long as the process: an earlier test's user stays signed in (and is signed in again when a room is
        // entered or a live starts); here it starts signed out, and signs in when the network comes (NetworkStateListener)
        RtmViewModel.INSTANCE.logoutRtm();
    }

    @After
    public void closeScreens() {
        for (int k = opened.size() - 1; k >= 0; k--) {
            ActivityController<? extends Activity> c = opened.remove(k);
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** Drops the value that LiveData's post [r] carries, as a new process would not have it. */
    static void forget(Runnable r) {
        try {
            Field owner = r.getClass().getDeclaredField("this$0");
            Field pending = LiveData.class.getDeclaredField("mPendingData");
            Field notSet = LiveData.class.getDeclaredField("NOT_SET");
            owner.setAccessible(true);
            pending.setAccessible(true);
            notSet.setAccessible(true);
            pending.set(owner.get(r), notSet.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A live room animates without end (its top marquee scrolls again every 6 s); with frames drawn at once the
     * looper never idles. From here on frames are drawn only as the clock moves.
     */
    static void framesByClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Runs what is due, moving the clock a frame's time (16 ms). */
    static void step() {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    /** Idles the main looper until [done] holds (background requests included); fails after 20 s. */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int t = 0; ; t++) {
            step();
            if (done.getAsBoolean()) return;
            assertTrue("timed out; server got " + ApiServer.received, t < 400);
            Thread.sleep(50);
        }
    }

    /** Idles the main looper until [from] starts an activity, and returns its Intent. */
    static Intent next(Activity from) throws Exception {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null);
        return i[0];
    }

    /** Opens the screen an Intent names, as the system would, and lets its first requests answer. */
    static Activity open(Intent i) throws Exception {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
                .asSubclass(Activity.class), i).setup();
        opened.add(c);
        Activity a = c.get();
        settle();
        return a;
    }

    /** Runs the looper and background requests for a while (half a second). */
    static void settle() throws Exception {
        for (int t = 0; t < 10; t++) {
            step();
            Thread.sleep(50);
        }
        step();
    }

    /**
     * What a new process would not keep: the stand-in's doOnceIn times (the looper clock goes on) and the
     * event bus's last LoginSuccess, which would close the next splash screen at once, ...
     */
    static void newStart() throws Exception {
        Field once = Class.forName("com.lxj.androidktx.core.CommonExtKt").getDeclaredField("onceTimes");
        once.setAccessible(true);
        ((Map<?, ?>) once.get(null)).clear();
        Field bus = LiveEventBusCore.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveEventBusCore.get())).remove("LoginSuccess");
        // nor an earlier test's room, still open here, that would send the user card's mic invitation again
        ((Map<?, ?>) bus.get(LiveEventBusCore.get())).remove("InviteUserMic");
        // nor the mic state and the pending users of an earlier room
        MicManager.INSTANCE.release();
        // nor an earlier room's RTC channel, which a seat taken there left joined (the engine joins one at a time)
        AgoraRtcManager.Companion.getInstance().leaveChannel();
        PermissionManager.INSTANCE.getPendingUserIds().clear();
        // nor a language an earlier test picked (utilcode keeps its prefs, where LanguageUtils saves it, as long as the process)
        com.blankj.utilcode.util.SPUtils.getInstance("Utils").remove("KEY_LOCALE");
        // nor the room type and password an earlier room left (LiveActivity.onDestroy resets them; no test closes its room)
        LiveRoomInfo r = LiveRoomInfo.INSTANCE;
        r.setDefaultRoomType(LiveRoomInfo.RoomType.Normal);
        r.setRoomType(LiveRoomInfo.RoomType.Normal);
        r.setRoomTitle("");
        r.setRoomPassword("");
        r.setPaused(false);
        // nor the surf wheel shown by an earlier room (it only starts from none or hidden)
        LiveRoomInfo.SurfWheel.status = null;
        LiveRoomInfo.SurfWheel.INSTANCE.getStatusLiveData().setValue(LiveRoomInfo.SurfWheel.Status.Hide);
        // nor what AppStorage kept in memory of earlier rooms: those handed to LiveActivity, the one a float plays on
        for (String k : new String[]{"liveList", "PLAY_URL", "PLAY_LIVE_ANCHOR_ID", "PLAY_LIVE_INFO"}) AppStorage.put(k, null);
    }

    /** Launches the manifest's launcher activity as Android does, a new start, and returns the Intent its splash screen starts. */
    static Intent pastSplash() throws Exception {
        newStart();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.fenvidex.liveapp");
        String first = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)
                .get(0).activityInfo.name;
        ActivityController<? extends Activity> welcome = Robolectric.buildActivity(
                Class.forName(first).asSubclass(Activity.class), launcher).setup();
        Intent[] next = new Intent[1];
        // the splash counts down once the server has answered: the clock moves half a second a wait step
        waitFor(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return (next[0] = shadowOf(welcome.get()).getNextStartedActivity()) != null;
        });
        // the finished splash screen goes as the system would take it (a lingering one takes later splash ads)
        welcome.pause().stop().destroy();
        return next[0];
    }

    /** Starts the app as the seeded user [id] (a stored token) and returns the MainActivity it reaches. */
    static Activity loggedIn(String id) throws Exception {
        SPExtKt.sp(JobTest.class, AndroidKTX.INSTANCE.getSharedPrefName()).edit()
                .putString("token", ApiServer.token(id)).commit();
        Intent main = pastSplash();
        // AppVM outlives the test's app: its user is the one stored now, as a new process would read it
        AppVM.INSTANCE.loadUser();
        waitFor(() -> AppVM.userLiveData.getValue() != null && id.equals(AppVM.userLiveData.getValue().getId()));
        return open(main);
    }

    /** Logs [userId] in and opens the live room at [position] of the Hot list, as a list card does (LiveActivity.start). */
    static LiveActivity room(String userId, int position) throws Exception {
        Activity main = loggedIn(userId);
        HttpURLConnection c = (HttpURLConnection) new URL(
                "https://live-app.example/api/seal-live-user/ranking/hot?current=1&size=20").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + ApiServer.token(userId));
        List<LiveInfo> list = new ArrayList<>();
        for (JsonElement e : JsonParser.parseReader(new InputStreamReader(c.getInputStream())).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("records"))
            list.add(new Gson().fromJson(e, LiveInfo.class));
        LiveActivity.Companion.start(main, false, list, 1, position, true);
        Intent i = next(main);
        framesByClock();
        return (LiveActivity) open(i);
    }
}
