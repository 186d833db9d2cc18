/*
 * Runnable that carries out one of a fixed set of jobs chosen by the integer id given at
 * construction, with one shared instance per id from 0 to 19 and run() switching on that id. The
 * jobs cover app-event flushing, app-settings queries per app id, name lists applied through
 * ReflectGate, a preference-backed model cache, listener notifications, logout, wallet reloads,
 * event-bus posts and loading-popup dismissal. Many jobs sit inside CrashShieldHandler guards, so
 * a throwable is reported against the guarded class instead of escaping run(). Case 16 passes the
 * shared clearPopupRef instance (id 17) as the callback that runs after its delayed dismiss.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;

import app.live.request.HeartManager;
import app.live.request.LoadingDialogHelper;
import app.live.request.WalletRepository;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventQueue;
import events.EventsContext;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.AccessTokenAppIdPair;
import app.live.actions.PopupActionCallback;
import reflect.ReflectCleanup;
import reflect.ReflectGate;
import reflect.ReflectNames;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.androidktx.livedata.StateLiveData;
import com.lxj.xpopup.core.BasePopupView;
import com.fenvidex.liveapp.ui.login.UnLoginActivity;
import com.fenvidex.liveapp.vm.LiveRoomInfo;
import com.fenvidex.liveapp.widget.LevelUpgradeView;
import com.fenvidex.liveapp.widget.OtherRoomFloatInPkView;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import security.IntegrityChecker;

import com.facebook.appevents.ml.ModelManager;

import app.live.countdown.InviteCountDown;

import com.facebook.internal.FetchedAppSettingsManager;
import internal.FeatureFlags;
import com.facebook.internal.FeatureManager;
import internal.ListenerHub;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the switch branch in run(); ids 0 to 18 have their own case, and every other value,
     * including 19 and negatives, falls to default.
     */
    public final int taskId;

    public BackgroundTask(int id) {
        this.taskId = id;
    }

    /**
     * Shared instances, one per id from 0 to 19, each field named for the job its id selects.
     */
    public static final BackgroundTask flushTimer = new BackgroundTask(0);
    public static final BackgroundTask sendPendingEvents = new BackgroundTask(1);
    public static final BackgroundTask loadSubscriptions = new BackgroundTask(2);
    public static final BackgroundTask refreshConfig = new BackgroundTask(3);
    public static final BackgroundTask fetchModels = new BackgroundTask(4);
    public static final BackgroundTask initIntegritySample = new BackgroundTask(5);
    public static final BackgroundTask stopListeners = new BackgroundTask(6);
    public static final BackgroundTask kickOut = new BackgroundTask(7);
    public static final BackgroundTask clearSession = new BackgroundTask(8);
    public static final BackgroundTask clearLogin = new BackgroundTask(9);
    public static final BackgroundTask postSwitchVideo = new BackgroundTask(10);
    public static final BackgroundTask postOpenMicPop = new BackgroundTask(11);
    public static final BackgroundTask releaseAll = new BackgroundTask(12);
    public static final BackgroundTask slideWheel = new BackgroundTask(13);
    public static final BackgroundTask resetAudio = new BackgroundTask(14);
    public static final BackgroundTask postDismiss = new BackgroundTask(15);
    public static final BackgroundTask delayDismissPopup = new BackgroundTask(16);
    public static final BackgroundTask clearPopupRef = new BackgroundTask(17);
    public static final BackgroundTask levelUpgrade = new BackgroundTask(18);
    public static final BackgroundTask pkFloat = new BackgroundTask(19);

    @Override
    public final void run() {
        Context ctx;
        switch (taskId) {
            case 0: {
                // Guarded blocks run only while the class is not disabled in CrashShieldHandler. A
                // throwable is reported against that class instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        // The stored scheduled-flush reference is cleared before the flush
                        // decision, so it is null whether or not a flush follows.
                        AppEventQueue.scheduledFlush = null;
                        // Timer flushes are skipped when the flush behaviour is EXPLICIT_ONLY; any
                        // other behaviour flushes and waits with reason TIMER.
                        if (AppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                            AppEventQueue.flushAndWait(FlushReason.TIMER);
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, AppEventQueue.class);
                    }
                }
                break;
            }
            case 1: {
                // A set keeps app ids distinct, so three store keys sharing one app id lead to a
                // single settings query.
                HashSet<String> appIds = new HashSet<>();
                // Starts empty, so if the guard blocks or keySet throws, both loops run zero times
                // and no query is made.
                Set<AccessTokenAppIdPair> persisted = new HashSet<>();
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        persisted = AppEventQueue.store.keySet();
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, AppEventQueue.class);
                    }
                }
                for (AccessTokenAppIdPair e : persisted) {
                    appIds.add(e.getApplicationId());
                }
                for (String id : appIds) {
                    // Each distinct id is queried with the second argument set to true.
                    FetchedAppSettingsManager.queryAppSettings(id, true);
                }
                break;
            }
            case 2: {
                EventsContext eventsContext = EventsContext.INSTANCE;
                ctx = EventsContext.getContext();
                ArrayList<String> mode = null;
                ArrayList<String> currentSet = null;
                String key = "subs";
                // Names collected locally under ReflectGate.namesKey are applied first with flag
                // false; names from the "subs" request are applied afterwards with flag true.
                currentSet = ReflectNames.collectNames(ctx, ReflectGate.namesKey);
                ReflectGate.applyNames(ReflectGate.INSTANCE, ctx, currentSet, false);
                Object k = ReflectGate.namesKey;
                if (!CrashShieldHandler.isObjectCrashing(ReflectNames.class)) {
                    try {
                        mode = ReflectNames.INSTANCE.parseResponse(
                                ReflectNames.INSTANCE.buildRequest(ctx, k, key));
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, ReflectNames.class);
                    }
                }
                // mode stays null when the guarded request is skipped or throws, and that null is
                // still passed on.
                ReflectGate.applyNames(ReflectGate.INSTANCE, ctx, mode, true);
                break;
            }
            case 3: {
                if (!CrashShieldHandler.isObjectCrashing(ReflectCleanup.class)) {
                    try {
                        ReflectCleanup.INSTANCE.clearCache();
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, ReflectCleanup.class);
                    }
                }
                break;
            }
            case 4: {
                if (!CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                    try {
                        EventsContext eventsContext = EventsContext.INSTANCE;
                        Context appCtx = EventsContext.getContext();
                        // Cached models and their last request time live in private preferences; a
                        // missing or empty string gives an empty JSONObject.
                        SharedPreferences sp = appCtx.getSharedPreferences(
                                "com.facebook.internal.MODEL_STORE", Context.MODE_PRIVATE);
                        String modelString = sp.getString("models", null);
                        JSONObject models;
                        if (modelString != null && !modelString.isEmpty()) {
                            // A malformed stored string throws JSONException here, which the empty
                            // Exception catch swallows, so no models are added in that run.
                            models = new JSONObject(modelString);
                        } else {
                            models = new JSONObject();
                        }
                        android.content.SharedPreferences finalSp = sp;
                        long lastRequestTime = sp.getLong("model_request_timestamp", 0);
                        boolean isEnabled = FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest);
                        boolean shouldFetch = true;
                        // The cache is kept only when the ModelRequest feature is on, models are
                        // cached, and the timestamp is nonzero and under three days old; a request
                        // 2 days ago keeps the cache, 4 days ago refetches, and with the feature
                        // off it always fetches.
                        if (isEnabled && models.length() != 0) {
                            boolean isFresh = false;
                            ModelManager modelManager = ModelManager.INSTANCE;
                            if (!CrashShieldHandler.isObjectCrashing(modelManager) && lastRequestTime != 0) {
                                try {
                                    // Cached models stay valid for three days.
                                    if (System.currentTimeMillis() - lastRequestTime < 259200000L) {
                                        isFresh = true;
                                    }
                                } catch (Throwable t) {
                                    CrashShieldHandler.handleThrowable(t, modelManager);
                                }
                            }
                            shouldFetch = !isFresh;
                        }
                        if (shouldFetch) {
                            // A non-null response replaces the cache and is stamped with the
                            // current time; a null response breaks out of the switch, so no models
                            // are added or enabled.
                            JSONObject remote = ModelManager.INSTANCE.fetchModels();
                            if (remote != null) {
                                finalSp.edit()
                                        .putString("models", remote.toString())
                                        .putLong("model_request_timestamp", System.currentTimeMillis())
                                        .apply();
                                models = remote;
                            } else {
                                break;
                            }
                        }
                        // Reached with the cached models when they are fresh, or with the new
                        // response after a successful fetch.
                        ModelManager.INSTANCE.addModels(models);
                        ModelManager.INSTANCE.enableMTML();
                    } catch (Exception e) {
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, ModelManager.class);
                    }
                }
                break;
            }
            case 5: {
                if (!CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                    try {
                        if (!CrashShieldHandler.isObjectCrashing(IntegrityChecker.class)) {
                            try {
                                // isDetected is set before the flag lookup, so it stays true even
                                // if the lookup throws; isChecked takes the
                                // FBSDKFeatureIntegritySample flag for the current app id, default
                                // false.
                                IntegrityChecker.isDetected = true;
                                FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                                EventsContext eventsContext = EventsContext.INSTANCE;
                                String key = "FBSDKFeatureIntegritySample";
                                boolean isIntegritySample = FeatureFlags.isEnabled(key, EventsContext.getAppId(), false);
                                IntegrityChecker.isChecked = isIntegritySample;
                            } catch (Throwable t) {
                                CrashShieldHandler.handleThrowable(t, IntegrityChecker.class);
                            }
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, ModelManager.class);
                    }
                }
                break;
            }
            case 6: {
                if (!CrashShieldHandler.isObjectCrashing(ListenerHub.class)) {
                    try {
                        // The finally resets running to false even when a listener throws; that
                        // throwable then reaches the crash handler and later listeners are not
                        // notified.
                        try {
                            for (ListenerHub.Listener listener : ListenerHub.listeners) {
                                listener.notifyChanged(true);
                            }
                        } finally {
                            ListenerHub.running.set(false);
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, ListenerHub.class);
                    }
                }
                break;
            }
            case 7: {
                // All activities are finished before UnLoginActivity starts with the ActionKickOut
                // action and an empty second argument.
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                UnLoginActivity.Companion.start("ActionKickOut", "");
                break;
            }
            case 8: {
                // clearSession and clearLogin (case 9) do the same thing: they only reload wallet
                // info.
                WalletRepository.INSTANCE.loadWalletInfo();
                break;
            }
            case 9: {
                WalletRepository.INSTANCE.loadWalletInfo();
                break;
            }
            case 10: {
                // Posts an empty-string payload under the SwitchVideo key; case 11 does the same
                // under OpenUserMicPop.
                LiveEventBus.get("SwitchVideo").post("");
                break;
            }
            case 11: {
                LiveEventBus.get("OpenUserMicPop").post("");
                break;
            }
            case 12: {
                InviteCountDown countdown = InviteCountDown.INSTANCE;
                // Cancels each callback registered with InviteCountDown in iteration order; the
                // collection itself is not cleared here.
                for (PopupActionCallback callback : InviteCountDown.callbacks) {
                    callback.onCancel();
                }
                break;
            }
            case 13: {
                // Debug log of the wheel slide.
                LogUtils.log(LogUtils.D, "wheelSlideRunnable", "run");
                LiveRoomInfo.SurfWheel surfWheel = LiveRoomInfo.SurfWheel.INSTANCE;
                StateLiveData statusLiveData = LiveRoomInfo.SurfWheel.INSTANCE.getStatusLiveData();
                // The wheel moves only from CenterStart to SlideStart; in any other state nothing
                // is posted.
                if (statusLiveData.getValue() == LiveRoomInfo.SurfWheel.Status.CenterStart) {
                    statusLiveData.postValueAndSuccess(LiveRoomInfo.SurfWheel.Status.SlideStart);
                }
                break;
            }
            case 14: {
                HeartManager.INSTANCE.startUserHeart();
                break;
            }
            case 15: {
                // Does not dismiss directly: the helper's dismiss runnable is posted to its main
                // handler and runs later on that handler's thread.
                LoadingDialogHelper.INSTANCE.getMainHandler().post(LoadingDialogHelper.INSTANCE.getDismissRunnable());
                break;
            }
            case 16: {
                BasePopupView currentPopup = LoadingDialogHelper.INSTANCE.getLoadingPopup();
                if (currentPopup != null) {
                    // With no current popup nothing happens; otherwise the popup dismisses after
                    // 300 ms and then runs clearPopupRef, which sets the stored popup to null.
                    currentPopup.delayDismissWith(300L, clearPopupRef);
                }
                break;
            }
            case 17: {
                LoadingDialogHelper.INSTANCE.setLoadingPopup(null);
                break;
            }
            case 18: {
                int selectedNav = LevelUpgradeView.NONE;
                break;
            }
            // Covers pkFloat (id 19) and any id outside 0 to 18.
            default: {
                int floatedCount = OtherRoomFloatInPkView.DEFAULT_INDEX;
                break;
            }
        }
    }
}
