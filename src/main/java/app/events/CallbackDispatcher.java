/*
 * One class serves as callbacks for several libraries: app-event feature checks, an SQLite event
 * store, media bundle creators, DRM session hooks, extractor factories and an ID3 frame filter.
 * Each instance carries an integer kind fixed at construction. Each interface method reads that
 * kind to pick its branch, so a constant acts as whichever callback its name describes when handed
 * to the matching library. onCompleted turns feature results into SDK actions, apply reads store
 * cursors or fails with a timeout, and fromBundle and createExtractors hand off to library
 * creators and factories. accept, release, evaluate and onSchedule behave the same for every kind.
 */
package app.events;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.FacebookSdk;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import app.events2.DeprecatedEventFilter;
import com.facebook.appevents.AppEventsManager;
import appevents.AutoLoggingSettingsListener;
import kotlin.jvm.internal.Intrinsics;
import cloudbridge.CloudbridgeSettingsCallback;
import core.ErrorReportFileFilter;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.Logger;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import kotlin.ExceptionsKt;
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.appevents.codeless.CodelessManager;
import reporting.ReportComparator;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportScheduleCallback;
import kotlin.collections.CollectionsKt;

public final class CallbackDispatcher implements FeatureManager.Callback, FacebookSdk.Callback, TransportScheduleCallback,
        SQLiteEventStore.Function, Bundleable.Creator, Consumer, DrmSessionManager.DrmSessionReference,
        ExtractorsFactory, Id3Decoder.FramePredicate {

    /**
     * The constants named for onCompleted use kinds 0 to 6, the store functions 9 to 12, the
     * bundle creators 13 to 21 and the extractor factories 24 to 29 except 27. A kind passed to a
     * method whose branches don't name it lands in that method's last branch. For example,
     * SDK_CALLBACK (7) given to onCompleted would run the error-report upload.
     */
    public static final CallbackDispatcher APP_EVENTS_LISTENER_FEATURE = new CallbackDispatcher(0);
    public static final CallbackDispatcher SDK_FLAG_FEATURE = new CallbackDispatcher(1);
    public static final CallbackDispatcher ERROR_REPORTS_FEATURE = new CallbackDispatcher(2);
    public static final CallbackDispatcher RESTRICTIVE_DATA_FILTERING_FEATURE = new CallbackDispatcher(3);
    public static final CallbackDispatcher DEPRECATED_EVENTS_FEATURE = new CallbackDispatcher(4);
    public static final CallbackDispatcher CLOUDBRIDGE_FEATURE = new CallbackDispatcher(5);
    public static final CallbackDispatcher CODELESS_EVENTS_FEATURE = new CallbackDispatcher(6);
    public static final CallbackDispatcher SDK_CALLBACK = new CallbackDispatcher(7);
    public static final CallbackDispatcher EMPTY_SCHEDULE_CALLBACK = new CallbackDispatcher(8);
    public static final CallbackDispatcher OPEN_DB_TIMEOUT = new CallbackDispatcher(9);
    public static final CallbackDispatcher LOCK_TIMEOUT = new CallbackDispatcher(10);
    public static final CallbackDispatcher FIRST_LONG_READER = new CallbackDispatcher(11);
    public static final CallbackDispatcher BLOB_CONCATENATOR = new CallbackDispatcher(12);
    public static final CallbackDispatcher EXO_PLAYBACK_EXCEPTION_CREATOR = new CallbackDispatcher(13);
    public static final CallbackDispatcher MEDIA_ITEM_CREATOR = new CallbackDispatcher(14);
    public static final CallbackDispatcher LIVE_CONFIGURATION_CREATOR = new CallbackDispatcher(15);
    public static final CallbackDispatcher PERCENTAGE_RATING_CREATOR = new CallbackDispatcher(16);
    public static final CallbackDispatcher POSITION_INFO_CREATOR = new CallbackDispatcher(17);
    public static final CallbackDispatcher STAR_RATING_CREATOR = new CallbackDispatcher(18);
    public static final CallbackDispatcher TIMELINE_CREATOR = new CallbackDispatcher(19);
    public static final CallbackDispatcher WINDOW_CREATOR = new CallbackDispatcher(20);
    public static final CallbackDispatcher DEVICE_INFO_CREATOR = new CallbackDispatcher(21);
    public static final CallbackDispatcher DRM_KEYS_LOADED = new CallbackDispatcher(22);
    public static final CallbackDispatcher DRM_SESSION_REFERENCE = new CallbackDispatcher(23);
    public static final CallbackDispatcher DEFAULT_EXTRACTORS_FACTORY = new CallbackDispatcher(24);
    public static final CallbackDispatcher FLAC_EXTRACTORS_FACTORY = new CallbackDispatcher(25);
    public static final CallbackDispatcher MATROSKA_EXTRACTORS_FACTORY = new CallbackDispatcher(26);
    public static final CallbackDispatcher MP3_FRAME_PREDICATE = new CallbackDispatcher(27);
    public static final CallbackDispatcher MP4_EXTRACTORS_FACTORY = new CallbackDispatcher(28);
    public static final CallbackDispatcher OGG_EXTRACTORS_FACTORY = new CallbackDispatcher(29);

    /**
     * Set once by the constructor and never range-checked. Each dispatching method compares
     * against it, and its final branch takes every value not matched.
     */
    public final int kind;

    public CallbackDispatcher(int i2) {
        this.kind = i2;
    }

    /**
     * Same for every kind. The argument must be a DrmSessionEventListener.EventDispatcher or the
     * cast throws ClassCastException, and that dispatcher is told the DRM keys were loaded.
     */
    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    /**
     * Schedule results are ignored for every kind, including a non-null exception.
     */
    @Override
    public void onSchedule(Exception exc) {
    }

    @Override
    public Extractor[] createExtractors() {
        // 24 returns the empty list. 25, 26 and 28 return single formats, and 29 and every
        // other kind fall through to Ogg.
        int i2 = this.kind;
        if (i2 == 24) {
            return loadBuiltinExtractors();
        }
        if (i2 == 25) {
            return FlacExtractor.FACTORY.createExtractors();
        }
        if (i2 == 26) {
            return MatroskaExtractor.FACTORY.createExtractors();
        }
        if (i2 == 28) {
            return Mp4Extractor.FACTORY.createExtractors();
        }
        return OggExtractor.FACTORY.createExtractors();
    }

    /**
     * Uses the interface's default implementation instead of choosing by uri or headers, and makes
     * no kind check here.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map headers) {
        return ExtractorsFactory.super.createExtractors(uri, headers);
    }

    /**
     * Same for every kind. With i2 equal to 2 the fourth character is not checked, so a
     * three-letter id matches. For example, i2=3 with C,O,M,M returns true, i2=3 with C,O,M,X
     * returns false, and i2=2 with C,O,M and anything returns true.
     */
    @Override
    public boolean evaluate(int i2, int i3, int i4, int i5, int i6) {
        // Mp3Extractor's (private) REQUIRED_ID3_FRAME_PREDICATE: COMM and MLLT frames.
        return (i3 == 'C' && i4 == 'O' && i5 == 'M' && (i6 == 'M' || i2 == 2))
                || (i3 == 'M' && i4 == 'L' && i5 == 'L' && (i6 == 'T' || i2 == 2));
    }

    /**
     * Kinds 13 to 20 each map to one library creator. Kind 21 and every unmatched kind, including
     * the extractor and store kinds, build a DeviceInfo. The bundle is passed on unchanged, so its
     * keys must suit the chosen creator.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int i2 = this.kind;
        if (i2 == 13) {
            return ExoPlaybackException.CREATOR.fromBundle(bundle);
        }
        if (i2 == 14) {
            return MediaItem.CREATOR.fromBundle(bundle);
        }
        if (i2 == 15) {
            return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
        }
        if (i2 == 16) {
            return PercentageRating.CREATOR.fromBundle(bundle);
        }
        if (i2 == 17) {
            return Player.PositionInfo.CREATOR.fromBundle(bundle);
        }
        if (i2 == 18) {
            return StarRating.CREATOR.fromBundle(bundle);
        }
        if (i2 == 19) {
            return Timeline.CREATOR.fromBundle(bundle);
        }
        if (i2 == 20) {
            return Timeline.Window.CREATOR.fromBundle(bundle);
        }
        return DeviceInfo.CREATOR.fromBundle(bundle);
    }

    /**
     * Same for every kind: the release is handed to DrmSessionManager.DrmSessionReference.EMPTY,
     * and no session of this object's own is held.
     */
    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.EMPTY.release();
    }

    /**
     * Only kind 24 reaches this helper, and it takes its result from ExtractorsFactory.EMPTY.
     */
    private Extractor[] loadBuiltinExtractors() {
        return ExtractorsFactory.EMPTY.createExtractors();
    }

    /**
     * z is the feature result. Kinds 0, 1, 3, 4 and 5 act only when z is true, kind 6 also acts on
     * false, and kind 2 plus every unmatched kind run the error-report upload. Where
     * CrashShieldHandler appears, the work is skipped once that class is marked crashing, and any
     * throwable goes to the handler instead of the caller.
     */
    @Override
    public void onCompleted(boolean z) {
        int i2 = this.kind;
        // Counter for the 1000-report cap in the error-report branch, declared at method scope.
        int i3 = 0;
        if (i2 == 0) {
            if (z) {
                if (!CrashShieldHandler.isObjectCrashing(AppEventsManager.class)) {
                    try {
                        // The listener is put into FetchedAppSettingsManager.listeners first, so
                        // it is already registered when the async load begins.
                        AutoLoggingSettingsListener settingsListener = new AutoLoggingSettingsListener();
                        FetchedAppSettingsManager.listeners.add(settingsListener);
                        FetchedAppSettingsManager.loadAppSettingsAsync();
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, AppEventsManager.class);
                    }
                }
            }
        } else if (i2 == 1) {
            if (z) {
                // Only a true result writes the flag. A false result leaves any earlier value, so
                // this kind never switches it off.
                FacebookSdk.featureEnabled = true;
            }
        } else if (i2 != 3) {
            if (i2 == 4) {
                if (z) {
                    DeprecatedEventFilter deprecatedEventFilter = DeprecatedEventFilter.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter.class)) {
                        try {
                            deprecatedEventFilter.setEnabled(true);
                            deprecatedEventFilter.loadDeprecatedEvents();
                        } catch (Throwable th2) {
                            CrashShieldHandler.handleThrowable(th2, DeprecatedEventFilter.class);
                        }
                    }
                }
            } else if (i2 == 5) {
                if (z) {
                    RequestFlag requestFlag = RequestFlag.APP_EVENTS;
                    try {
                        // nothing below declares JSONException; this keeps the handler valid for the compiler
                        if (false) {
                            throw (JSONException) null;
                        }
                        CloudbridgeSettingsCallback settingsCallback = CloudbridgeSettingsCallback.INSTANCE;
                        Object graphRequestCompanion = GraphRequest.Companion;
                        // Example: application id 123 gives the graph path
                        // 123/cloudbridge_settings.
                        String graphPath = Intrinsics.stringPlus(FacebookSdk.getApplicationId(), "/cloudbridge_settings");
                        HttpMethod httpMethod = HttpMethod.GET;
                        // A GET with no access token and no parameters.
                        // CloudbridgeSettingsCallback receives the response.
                        GraphRequest request = new GraphRequest(null, graphPath, null, httpMethod, settingsCallback, null);
                        Logger.Companion.log(requestFlag, "n3.d", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                        // The request is logged before it is sent, and executeAsync returns
                        // without waiting for the response.
                        request.executeAsync();
                    } catch (JSONException e2) {
                        // Only JSONException is caught here; any other exception from building or
                        // sending the request reaches the caller.
                        Logger.Companion.log(requestFlag, "n3.d", " \n\nGraph Request Exception: \n=============\n%s\n\n ", ExceptionsKt.stackTraceToString(e2));
                    }
                }
            } else if (i2 != 6) {
                if (z) {
                    // Reports are gathered only while automatic event logging is enabled and Utility.isDataProcessingRestricted() is false.
                    if (FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.Utility.isDataProcessingRestricted()) {
                        File reportDir = InstrumentUtility.getInstrumentReportDir();
                        File[] listFiles;
                        // A missing report directory is treated as holding no reports, so an empty
                        // array is sent.
                        if (reportDir == null) {
                            listFiles = new File[0];
                        } else {
                            listFiles = reportDir.listFiles(ErrorReportFileFilter.INSTANCE);
                            Intrinsics.checkNotNullExpressionValue(listFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList arrayList = new ArrayList();
                        int length = listFiles.length;
                        int i4 = 0;
                        while (i4 < length) {
                            File file = listFiles[i4];
                            i4++;
                            ErrorReportData errorReportData = new ErrorReportData(file);
                            // A file whose parsed data lacks either the error message or the stack
                            // trace is dropped before sorting.
                            if (errorReportData.errorMessage != null && errorReportData.stackTrace != null) {
                                arrayList.add(errorReportData);
                            }
                        }
                        // Sorting comes before the cap, so ReportComparator decides which reports
                        // are kept when more than 1000 exist.
                        CollectionsKt.sortWith(arrayList, ReportComparator.INSTANCE);
                        JSONArray jSONArray = new JSONArray();
                        // Example: with 1500 valid reports, sorted entries 0 to 999 go into the
                        // array and the other 500 are left out. With none, an empty array is
                        // passed to sendReports.
                        while (i3 < arrayList.size() && i3 < 1000) {
                            jSONArray.put(arrayList.get(i3));
                            i3++;
                        }
                        // The callback receives the full sorted list, not only the entries placed
                        // in the array.
                        InstrumentUtility.sendReports("error_reports", jSONArray, new ErrorReportsCallback(arrayList));
                    }
                }
            } else {
                // The only kind that also handles a false result, by switching codeless events off.
                if (z) {
                    if (!CrashShieldHandler.isObjectCrashing(CodelessManager.class)) {
                        try {
                            CodelessManager.isCodelessEnabled.set(true);
                        } catch (Throwable th3) {
                            CrashShieldHandler.handleThrowable(th3, CodelessManager.class);
                        }
                    }
                } else {
                    if (!CrashShieldHandler.isObjectCrashing(CodelessManager.class)) {
                        try {
                            CodelessManager.isCodelessEnabled.set(false);
                        } catch (Throwable th4) {
                            CrashShieldHandler.handleThrowable(th4, CodelessManager.class);
                        }
                    }
                }
            }
        } else if (z) {
            // Reached only for kind 3 with a true result, through the i2 != 3 test above. enabled
            // is set before initialize runs.
            RestrictiveDataManager restrictiveDataManager = RestrictiveDataManager.INSTANCE;
            if (!CrashShieldHandler.isObjectCrashing(RestrictiveDataManager.class)) {
                try {
                    RestrictiveDataManager.enabled = true;
                    restrictiveDataManager.initialize();
                } catch (Throwable th5) {
                    CrashShieldHandler.handleThrowable(th5, RestrictiveDataManager.class);
                }
            }
        }
    }

    /**
     * Kinds 9 and 10 never return: they wrap the given Throwable in a SynchronizationException, so
     * their argument must be a Throwable. Kind 11 and the default treat the argument as a Cursor
     * and read column 0 only.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 9:
                Throwable th = (Throwable) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                throw new SynchronizationException("Timed out while trying to open db.", th);
            case 10:
                Throwable th2 = (Throwable) obj;
                Encoding encoding2 = SQLiteEventStore.PROTOBUF_ENCODING;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th2);
            case 11:
                Cursor cursor = (Cursor) obj;
                Encoding encoding3 = SQLiteEventStore.PROTOBUF_ENCODING;
                Long firstValue;
                // Example: a cursor whose first row holds 42 returns 42, and an empty cursor
                // returns null rather than 0. Rows after the first are not read.
                if (!cursor.moveToNext()) {
                    firstValue = null;
                } else {
                    firstValue = Long.valueOf(cursor.getLong(0));
                }
                return firstValue;
            default:
                Cursor blobCursor = (Cursor) obj;
                Encoding encoding4 = SQLiteEventStore.PROTOBUF_ENCODING;
                ArrayList arrayList = new ArrayList();
                int i2 = 0;
                // The first pass collects each row's blob and sums their lengths so the result is
                // allocated once. The second pass copies them in row order.
                while (blobCursor.moveToNext()) {
                    byte[] blob = blobCursor.getBlob(0);
                    arrayList.add(blob);
                    i2 += blob.length;
                }
                // Example: blobs of 3 and 5 bytes give an 8-byte array, with the first at offset 0
                // and the second at offset 3. An empty cursor yields a zero-length array, not
                // null.
                byte[] bArr = new byte[i2];
                int i3 = 0;
                for (int i4 = 0; i4 < arrayList.size(); i4++) {
                    byte[] bArr2 = (byte[]) arrayList.get(i4);
                    System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
                    i3 += bArr2.length;
                }
                return bArr;
        }
    }
}
