/*
 * Gathers many unrelated single-method callbacks from media, Firebase, pull-to-refresh, billing,
 * upload and HTTP libraries into one class whose only state is an immutable mode number fixed at
 * construction. Shared static instances each carry one mode, and a caller passes whichever
 * instance fits the callback slot it needs to fill. Most methods ignore the mode and delegate
 * straight to a library default. createExtractors, extract, fromBundle, onConfirm and parse switch
 * on the mode to decide what they build or do.
 */
package com.google.android.exoplayer2.extractor.ts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import app.billing.GooglePayViewModel;
import app.billing.QueryInAppProductsAction;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.i_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.lxj.androidktx.AndroidKTX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvidex.liveapp.App;
import com.fenvidex.liveapp.ui.login.UnLoginActivity;
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity;
import com.fenvidex.liveapp.widget.CustomRefreshHeader;

import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.OptionalProvider;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import com.google.firebase.encoders.DataEncoder;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.live.request.OssLogUploader;

import com.google.firebase.platforminfo.LibraryVersionComponent;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.FilesPayload;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.datatransport.Transformer;

/**
 * Every interface here contributes its own method, so one object of this class can be handed to
 * any of these callback types; which behaviour a mode-dependent method shows depends only on the
 * instance chosen.
 */
public final class a_2 implements ExtractorsFactory, Id3Decoder.FramePredicate, Bundleable.Creator, ChunkExtractor.Factory, HlsPlaylistTracker.Factory, CacheKeyFactory, LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor, Deferred.DeferredHandler, CrashlyticsReportJsonTransform.ObjectParser, Transformer, DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator, OnCompleteListener, OnConfirmListener, OSSProgressCallback, Authenticator, Dns, PurchasesResponseListener {
    /**
     * Twenty-nine shared instances cover modes 0 through 28, but the field letters do not follow
     * mode order: k holds mode 9, l holds mode 10 and g_4 holds mode 5, so read a constant's mode
     * from its constructor argument.
     */
    public static final a_2 b = new a_2(0);
    public static final a_2 c = new a_2(1);
    public static final a_2 l = new a_2(10);
    public static final a_2 m = new a_2(11);
    public static final a_2 n = new a_2(12);
    public static final a_2 o = new a_2(13);
    public static final a_2 p = new a_2(14);
    public static final a_2 q = new a_2(15);
    public static final a_2 r = new a_2(16);
    public static final a_2 s = new a_2(17);
    public static final a_2 t = new a_2(18);
    public static final a_2 u = new a_2(19);
    public static final a_2 d = new a_2(2);
    public static final a_2 v = new a_2(20);
    public static final a_2 w = new a_2(21);
    public static final a_2 x = new a_2(22);
    public static final a_2 y = new a_2(23);
    public static final a_2 z = new a_2(24);
    public static final a_2 A = new a_2(25);
    public static final a_2 B = new a_2(26);
    public static final a_2 C = new a_2(27);
    public static final a_2 D = new a_2(28);
    public static final a_2 e = new a_2(3);
    public static final a_2 f = new a_2(4);
    public static final a_2 g_4 = new a_2(5);
    public static final a_2 h = new a_2(6);
    public static final a_2 i = new a_2(7);
    public static final a_2 j = new a_2(8);
    public static final a_2 k = new a_2(9);
    // Selects which of the merged callbacks this instance performs.
    public final int a;

    /**
     * The mode is not range-checked; any value that no switch names simply takes each method's
     * default branch.
     */
    public a_2(int mode) {
        this.a = mode;
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Request authenticate(Route route, Response response) {
        return null;
    }

    @Override
    public Object apply(Object obj) {
        return CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER.encode((CrashlyticsReport) obj).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
        return AndroidKTX.a(context, refreshLayout);
    }

    @Override
    public Extractor[] createExtractors() {
        int mode = this.a;
        // Mode 0 yields an Ac4Extractor, mode 1 a PsExtractor and every other mode a WavExtractor;
        // a new array and extractor are built on each call, so no two callers share extractor
        // state.
        return mode != 0 ? mode != 1 ? new Extractor[]{new WavExtractor()} : new Extractor[]{new PsExtractor()} : new Extractor[]{new Ac4Extractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEventTrack, List formats, TrackOutput trackOutput) {
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(trackType, format, enableEventTrack, formats, trackOutput);
    }

    @Override
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }

    @Override
    public String extract(Object obj) {
        // Mode 9 reports the app's minimum SDK level as text, e.g. a minSdkVersion of 21 gives
        // "21"; the value is read only on API 24 and later and when ApplicationInfo is present,
        // otherwise the empty string is returned.
        int mode = this.a;
        String fallback = "";
        if (mode == 9) {
            ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
            return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? fallback : String.valueOf(applicationInfo.minSdkVersion);
        }
        // Every mode other than 9 reports the installer package name passed through safeValue, or
        // the empty string when the package manager reports no installer.
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : fallback;
    }

    @Override
    public void handle(Provider provider) {
        Deferred.DeferredHandler<Object> handler = OptionalProvider.NOOP_HANDLER;
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
        int zero = App.ZERO;
        // The cast requires the layout to be a SmartRefreshLayout, or ClassCastException follows;
        // its primary colours are set to light grey then near-black before the custom header is
        // built.
        Intrinsics.checkNotNullParameter(context, "context");
        ((SmartRefreshLayout) refreshLayout).setPrimaryColors(new int[]{Color.parseColor("#f0f0f0"), Color.parseColor("#111111")});
        return new CustomRefreshHeader(context);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int mode = this.a;
        // Mode 4 restores an ad group from the bundle; every other mode restores a video size.
        return mode != 4 ? VideoSize.CREATOR.fromBundle(bundle) : AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
    }

    /**
     * Consumes and then acknowledges each purchase in list order; the billing result is only
     * null-checked and never inspected, so the loop runs whatever the query reported, and an empty
     * list does nothing.
     */
    public void h(i_2 result, List list) {
        QueryInAppProductsAction read = QueryInAppProductsAction.INSTANCE;
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "p1");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            GooglePayViewModel read2 = GooglePayViewModel.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(purchase, "it");
            read2.consumePurchase(purchase);
            read2.acknowledgePurchase(purchase);
        }
    }

    @Override
    public void onProgress(Object obj, long currentSize, long totalSize) {
        // Both branches log the same running byte counts, so every mode behaves alike; for example
        // 512 of 2048 bytes logs "PutObject currentSize: 512 totalSize: 2048".
        switch (this.a) {
            case 25:
                PutObjectRequest putObjectRequest = (PutObjectRequest) obj;
                OssLogUploader read = OssLogUploader.instance;
                com.blankj.utilcode.util.LogUtils.d("PutObject currentSize: " + currentSize + " totalSize: " + totalSize);
                return;
            default:
                PutObjectRequest putObjectRequest2 = (PutObjectRequest) obj;
                OssLogUploader read2 = OssLogUploader.instance;
                com.blankj.utilcode.util.LogUtils.d("PutObject currentSize: " + currentSize + " totalSize: " + totalSize);
                return;
        }
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        int zero = App.ZERO;
        // Only a null task is rejected; the log line is written whether the task succeeded, failed
        // or was cancelled, since its result is never read.
        Intrinsics.checkNotNullParameter(task, "it");
        com.blankj.utilcode.util.LogUtils.d("FMS subscribed northwind !");
    }

    @Override
    public void onConfirm() {
        // Modes 22 and 23 return without starting any screen; every other mode opens
        // GuiZuCenterActivity from the current top context.
        switch (this.a) {
            case 22: {
                UnLoginActivity.Companion companion = UnLoginActivity.Companion;
                return;
            }
            case 23: {
                UnLoginActivity.Companion companion = UnLoginActivity.Companion;
                return;
            }
            default: {
                Context context = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                // The Kotlin check throws NullPointerException before any intent is built if no
                // top context is returned.
                Intrinsics.checkNotNullExpressionValue(context, "getTopActivity()");
                Intent intent = new Intent(context, GuiZuCenterActivity.class);
                // NEW_TASK lets startActivity succeed when the top context is not an Activity.
                if (!(context instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                context.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Mode 13 parses one report element, 14 a file payload, 15 a binary image, and any other
        // mode a plain value.
        int mode = this.a;
        String missing = "";
        switch (mode) {
            case 13:
                return CrashlyticsReportJsonTransform.parseElement(jsonReader);
            case 14:
                DataEncoder encoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
                // Reads a single JSON object, keeping filename and the Base64-decoded contents and
                // skipping every other key; a key that repeats overwrites the earlier value.
                jsonReader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    if (!nextName.equals("filename")) {
                        if (!nextName.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            contents = Base64.decode(jsonReader.nextString(), 2);
                            Objects.requireNonNull(contents, "Null contents");
                        }
                    } else {
                        filename = jsonReader.nextString();
                        Objects.requireNonNull(filename, "Null filename");
                    }
                }
                jsonReader.endObject();
                // Absent fields are appended in a fixed order so the message names all of them;
                // with neither present it reads "Missing required properties: filename contents".
                if (filename == null) {
                    missing = " filename";
                }
                if (contents == null) {
                    missing = missing + " contents";
                }
                if (missing.isEmpty()) {
                    return new FilesPayload.File(filename, contents, null);
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            case 15:
                DataEncoder encoder2 = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
                // Reads one JSON object into the four binary image fields, skipping unknown keys;
                // a repeated key overwrites the earlier value.
                jsonReader.beginObject();
                String name = null;
                String uuid = null;
                Long baseAddress = null;
                Long size = null;
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    Objects.requireNonNull(nextName2);
                    switch (nextName2) {
                        case "name":
                            name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            break;
                        case "size":
                            size = jsonReader.nextLong();
                            break;
                        case "uuid":
                            // The uuid arrives Base64-encoded and is decoded and then read as
                            // UTF-8 text.
                            uuid = new String(Base64.decode(jsonReader.nextString(), 2), CrashlyticsReport.UTF_8);
                            break;
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // baseAddress, size and name are required while uuid may remain null; if only size
                // and name are absent the message ends " size name".
                if (baseAddress == null) {
                    missing = " baseAddress";
                }
                if (size == null) {
                    missing = missing + " size";
                }
                if (name == null) {
                    missing = missing + " name";
                }
                if (missing.isEmpty()) {
                    return new BinaryImage(baseAddress, size, name, uuid, null);
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            default:
                return CrashlyticsReportJsonTransform.parseValue(jsonReader);
        }
    }

    public List lookup(String host) throws java.net.UnknownHostException {
        // Resolves through the platform's system resolver, which throws UnknownHostException when
        // the host cannot be found.
        return Dns.SYSTEM.lookup(host);
    }
}
