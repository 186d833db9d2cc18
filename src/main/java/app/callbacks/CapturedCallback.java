/*
 * A single class that carries one pair of captured objects and answers many unrelated callback
 * interfaces. Each constructor fills the two fields with one pair. Each callback method casts
 * those fields back to the types it expects, so a method is only usable on an instance built with
 * the matching pair. With non-null values of other types, the casts throw ClassCastException.
 * Nothing is shared between instances; the fields are final, so one object serves one pairing for
 * its whole life.
 */
package app.callbacks;

import app.broadcast.Broadcast;
import app.broadcast.Event;
import app.live.request.PermissionManager;
import app.events.EventsConfig;
import app.events.EventsTracker;
import app.filecache.FileCache;
import app.filecache.Master;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.PlatformServiceClient;
import app.listeners.Listeners;
import app.liveroom.AnchorFragment;
import app.liveroom.CameraFragment;
import app.liveroom.LiveRoomFragment;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import app.pipeline.Pipeline;
import com.lxj.xpopup.core.PopupInfo;
import com.google.android.datatransport.runtime.TransportContext;
import app.results.ResultData;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import app.tags.Tag;
import app.tags.defaults.TagDefaults;
import app.tasks.ResultCallback;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import app.ui.handlers.ReportReasonClick;
import app.work.TaskCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ExoFlags;
import android.util.SparseArray;
import com.google.android.exoplayer2.util.ListenerSet;
import com.lxj.androidktx.core.ResourceExtKt;
import com.lxj.xpopup.core.BasePopupView;
import com.fenvidex.liveapp.agora.BaseRtmMessage;
import com.fenvidex.liveapp.popup.CommonListPopup;
import com.fenvidex.liveapp.ui.live.ExitSource;
import com.fenvidex.liveapp.ui.my.UserDetailActivity;
import com.fenvidex.liveapp.vm.ReportReason;
import com.fenvidex.liveapp.vm.User;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds two captured values and serves several callback interfaces with them.
 */
public final class CapturedCallback
		implements ShakeDetector.ShakeListener, TaskCallback.Listener, PlatformServiceClient.CompletedListener, Pipeline.Listener, ListenerSet.IterationFinishedEvent, Broadcast.Listener, SynchronizationGuard.CriticalSection, CameraFragment.ConnectCallback, OnConfirmListener, OnSelectListener {
	
	// Owner as first captured object
	public final Object first;
	
	// Captured variable for binding
	public final Object second;
	
	/**
	 * Stores the captured master and the ready file on the slave before running the slave's
	 * callback, so the callback sees both already set. A null callback means only the two fields
	 * are updated.
	 */
	@Override
	public void onFileReady(File file) {
		FileCache.Slave slave = (FileCache.Slave) this.first;
		Master master = (Master) this.second;
		Intrinsics.checkNotNullParameter(slave, "$slave");
		Intrinsics.checkNotNullParameter(file, "file");
		slave.master = master;
		slave.file = file;
		Runnable callback = slave.callback;
		if (callback != null) {
			callback.run();
		}
	}

	/**
	 * A null exception counts as success, and the captured data is handed to onSuccess. Otherwise
	 * the exception goes to onFailure. Exactly one of the two handler methods is called per
	 * completion.
	 */
	@Override
	public void onComplete(Exception exc) {
		ResultCallback handler = (ResultCallback) this.first;
		ResultData txt = (ResultData) this.second;
		
		Tag tag = TagDefaults.DEFAULT;
		if (exc != null) {
			handler.onFailure(exc);
		} else {
			handler.onSuccess(txt);
		}
	}

	/**
	 * Built from a FetchedAppSettings and app id. It sends only when the settings have codeless events on
	 * and the auto-log setting reads true. Null settings, or a failure while reading the setting, leave
	 * it unsent. Any throwable goes to CrashShieldHandler instead of escaping.
	 */
	@Override
	public void onShake() {
		sendAppIndexIfEnabled();
	}

	public void sendAppIndexIfEnabled() {
		FetchedAppSettings appSettings = (FetchedAppSettings) this.first;
		String appId = (String) this.second;
		// When CodelessManager is already marked as crashing, the whole check is skipped and
		// nothing is sent.
		if (!CrashShieldHandler.isObjectCrashing(CodelessManager.class)) {
			try {
				Intrinsics.checkNotNullParameter(appId, "$appId");
				boolean autoLogEnabled = false;
				// Null settings give false here, so the later test fails whatever the auto-log
				// setting says.
				boolean indexingEnabled = appSettings != null && appSettings.codelessEventsEnabled;
				EventsTracker tracker = EventsTracker.INSTANCE;
				EventsConfig config = EventsConfig.INSTANCE;
				// This inner guard is separate from the outer one, so a failure while reading the
				// config only leaves autoLogEnabled false rather than aborting through the outer
				// handler.
				if (!CrashShieldHandler.isObjectCrashing(EventsConfig.class)) {
					try {
						// Initialization runs before the read, so the setting is taken from an
						// initialized config.
						config.ensureInitialized();
						autoLogEnabled = EventsConfig.autoLogSetting.getValue();
					} catch (Throwable e) {
						CrashShieldHandler.handleThrowable(e, EventsConfig.class);
					}
				}
				// For example, settings with codeless events on and the auto-log setting true
				// start the session check for the captured appId; either flag false sends nothing.
				if (indexingEnabled && autoLogEnabled) {
					CodelessManager.INSTANCE.checkCodelessSession(appId);
				}
			} catch (Throwable e) {
				CrashShieldHandler.handleThrowable(e, CodelessManager.class);
			}
		}
	}

	/**
	 * Forwards the same event to the first listener, then the second. If the first throws, the
	 * second is not reached.
	 */
	@Override
	public void onEvent(Event event) {
		Broadcast.Listener<Object> listener = Listeners.NO_OP;
		((Broadcast.Listener) this.first).onEvent(event);
		((Broadcast.Listener) this.second).onEvent(event);
	}

	/**
	 * Returns whatever the uploader's event store loads for the captured transport context.
	 */
	@Override
	public Object execute() {
		// first is Uploader
		// second is TransportContext
		return ((Uploader) first).eventStore.loadBatch((TransportContext) second);
	}

	/**
	 * Only position 0 acts; any other selected position does nothing. It copies the current report
	 * reasons into a fresh list, where a null value gives an empty list. It narrows that list for
	 * managers of type 0, maps the reasons to their titles in order, and shows a list popup whose
	 * click handler indexes back into the same list.
	 */
	@Override
	public void onSelect(int position, String text) {
		User user = (User) this.first;
		UserDetailActivity activity = (UserDetailActivity) this.second;
		UserDetailActivity.Companion flag = UserDetailActivity.Companion;
		Intrinsics.checkNotNullParameter(user, "$user");
		Intrinsics.checkNotNullParameter(activity, "this$0");
		if (position == 0) {
			// The list is kept in a Ref so the filtered list can replace it and the click handler
			// built later still sees the final list.
			Ref.ObjectRef reasons = new Ref.ObjectRef<>();
			reasons.element = new ArrayList<>();
			PermissionManager config = PermissionManager.INSTANCE;
			Iterable value = (ArrayList<ReportReason>) config.getReportReasons().getValue();
			if (value != null) {
				for (ReportReason reason : (Iterable<ReportReason>) value) {
					((ArrayList) reasons.element).add(reason);
				}
			}
			// A null or nonzero type keeps the full list. For example, type 1 shows every reason,
			// while type 0 keeps only those whose forNormalUser returns true.
			Integer roomManagerType = user.getRoomManagerType();
			// Ordinary users only get the reasons meant for them
			if (roomManagerType != null && roomManagerType.intValue() == 0) {
				Iterable all = (Iterable) reasons.element;
				ArrayList filtered = new ArrayList<>();
				for (Object item : all) {
					if (((ReportReason) item).forNormalUser()) {
						filtered.add(item);
					}
				}
				reasons.element = filtered;
			}
			PopupInfo popupConfig = new PopupInfo();
			// The title comes from a string resource of the captured activity.
			String title = ResourceExtKt.string(activity, 2131821174);
			Iterable current = (Iterable) reasons.element;
			// The capacity is the list's size for a collection, or 10 for other iterables.
			ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
			for (ReportReason reason : (Iterable<ReportReason>) current) {
				titles.add(reason.getTitle());
			}
			// The titles were built from the same list in the same order, so position i in the
			// popup maps to reason i held by the handler.
			ReportReasonClick click = new ReportReasonClick(reasons, activity);
			BasePopupView view = new CommonListPopup(activity, title, titles, false, false, false, click, null);
			// A default PopupInfo is attached before show, so the popup has a config when it is
			// displayed.
			view.popupInfo = popupConfig;
			view.show();
		}
	}

	/**
	 * Leaves the room with the captured exit source, passing null for the second argument.
	 */
	@Override
	public void onConfirm() {
		LiveRoomFragment fragment = (LiveRoomFragment) this.first;
		ExitSource source = (ExitSource) this.second;
		LiveRoomFragment.Companion flag = LiveRoomFragment.Companion;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(source, "$source");
		fragment.exitRoom(source, null);
	}

	/**
	 * Each constructor below only stores its pair. The pair chosen decides which callback method
	 * can run without failing a cast.
	 */
	public CapturedCallback(GetTokenLoginMethodHandler handler, LoginClient.Request request) {
		this.first = handler;
		this.second = request;
	}

	public CapturedCallback(AnalyticsCollector collector, Player player) {
		this.first = collector;
		this.second = player;
	}

	public CapturedCallback(BaseRtmMessage message, AnchorFragment fragment) {
		this.first = message;
		this.second = fragment;
	}

	/**
	 * Pairs with onSelect.
	 */
	public CapturedCallback(User user, UserDetailActivity activity) {
		this.first = user;
		this.second = activity;
	}

	/**
	 * Pairs with onComplete.
	 */
	public CapturedCallback(ResultCallback handler, ResultData data) {
		this.first = handler;
		this.second = data;
	}

	/**
	 * Pairs with execute.
	 */
	public CapturedCallback(Uploader uploader, TransportContext transportContext) {
		this.first = uploader;
		this.second = transportContext;
	}

	/**
	 * Pairs with onEvent.
	 */
	public CapturedCallback(Broadcast.Listener firstListener, Broadcast.Listener secondListener) {
		this.first = firstListener;
		this.second = secondListener;
	}

	/**
	 * Pairs with onFileReady.
	 */
	public CapturedCallback(FileCache.Slave slave, Master master) {
		this.first = slave;
		this.second = master;
	}

	/**
	 * Pairs with onConfirm.
	 */
	public CapturedCallback(LiveRoomFragment fragment, ExitSource source) {
		this.first = fragment;
		this.second = source;
	}

	/**
	 * Pairs with onShake and sendAppIndexIfEnabled.
	 */
	public CapturedCallback(FetchedAppSettings appSettings, String appId) {
		this.first = appSettings;
		this.second = appId;
	}

	/**
	 * Ignores first and casts second to Player, so it matches the constructor that takes an
	 * AnalyticsCollector and a Player.
	 */
	@Override
	public void invoke(Object listener, ExoFlags flags) {
		// AnalyticsCollector's setPlayer lambda; its event times are private, so none are passed.
		((AnalyticsListener) listener).onEvents((Player) second, new AnalyticsListener.Events(flags, new SparseArray<>()));
	}
	
}
