/*
 * Gathers many unrelated library callbacks into one class, whose shared instances are built in the
 * companion and handed to ExoPlayer, Crashlytics, SmartRefreshLayout, XPopup, Adjust, the OSS
 * uploader and Google Play Billing. Only extract and parse read mode to pick a branch; every other
 * override ignores it and behaves the same for any instance. The media factories and the ad-state
 * and paywall hooks forward to the library's own default implementations, so those paths keep
 * stock behavior. The billing callbacks feed GooglePayViewModel's LiveData and report to
 * AppsFlyer, Firebase and Adjust, and the Adjust attribution callback copies the device id into
 * shared preferences and the OkHttp headers. The class holds no state of its own; anything shared
 * lives in the singletons it calls.
 */
package com.google.android.exoplayer2.extractor.ts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.JsonReader
import app.billing.GooglePayViewModel
import app.billing.QueryInAppPurchases
import app.billing.SkuComparator
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnCancelListener
import callback.ResultListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.OnAttributionChangedListener
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.TimestampAdjuster
import com.google.common.base.Predicate
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.okhttp.OkExt
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.fenvidex.liveapp.App
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity
import app.live.request.OssLogUploader
import app.live.request.SharedHolder
import app.live.request.WalletRepository
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.crashlytics.internal.model.ImmutableList
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution
import com.google.firebase.platforminfo.LibraryVersionComponent
import kotlin.system.exitProcess

// Each instance serves a single callback, selected by mode
class b_2(@JvmField val mode: Int) : ExtractorsFactory,
    TrackSelector.InvalidationListener, Bundleable.Creator<Bundleable>, ChunkExtractor.Factory, HlsExtractorFactory,
    Predicate<String>, LibraryVersionComponent.VersionExtractor<Any>, CrashlyticsReportJsonTransform.ObjectParser<Any?>, DefaultRefreshFooterCreator, DefaultRefreshHeaderCreator,
    OnConfirmListener, OnCancelListener, OnAttributionChangedListener, ResultListener, OSSProgressCallback<PutObjectRequest>,
    PurchasesUpdatedListener, SkuDetailsResponseListener {
    /**
     * Twenty-two instances, one for each mode from 0 through 21, are created when the class is
     * first used; the letter fields below point at these same objects rather than making new ones,
     * so q and variant15 are identical by reference.
     */
    companion object {
        @JvmField val variant0 = b_2(0)
        @JvmField val variant1 = b_2(1)
        @JvmField val variant2 = b_2(2)
        @JvmField val variant3 = b_2(3)
        @JvmField val variant4 = b_2(4)
        @JvmField val variant5 = b_2(5)
        @JvmField val variant6 = b_2(6)
        @JvmField val variant7 = b_2(7)
        @JvmField val variant8 = b_2(8)
        @JvmField val variant9 = b_2(9)
        @JvmField val variant10 = b_2(10)
        @JvmField val variant11 = b_2(11)
        @JvmField val variant12 = b_2(12)
        @JvmField val variant13 = b_2(13)
        @JvmField val variant14 = b_2(14)
        @JvmField val variant15 = b_2(15)
        @JvmField val variant16 = b_2(16)
        @JvmField val variant17 = b_2(17)
        @JvmField val variant18 = b_2(18)
        @JvmField val variant19 = b_2(19)
        @JvmField val variant20 = b_2(20)
        @JvmField val variant21 = b_2(21)
        // The letters callers use (R8 field names): mode = letter index - 1, as in a_2.
        @JvmField val q = variant15
        @JvmField val r = variant16
        @JvmField val s = variant17
        @JvmField val t = variant18
        @JvmField val v = variant20
    }

    /**
     * Ends the app rather than relaunching it: every activity is finished, then the process kills
     * itself, and exitProcess(0) follows in case killProcess returns before the process is gone,
     * so nothing after a call to this runs.
     */
    fun restartApp(first: String, second: String) {
        App.ZERO
        ActivityUtils.finishAllActivities()
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }

    /**
     * Answers LibraryVersionComponent lookups from the given object, which is cast to Context
     * unchecked, so anything else throws ClassCastException. Mode 6 reports targetSdkVersion as
     * text, e.g. 33 becomes "33", or an empty string when applicationInfo is null; every other
     * mode reports the device form factor.
     */
    override fun extract(context: Any): String {
        when (mode) {
            6 -> {
                val applicationInfo = (context as Context).applicationInfo
                return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            else -> {
                val ctx = context as Context
                val i = Build.VERSION.SDK_INT
                // Checks run in order and the first match wins, so a device declaring both
                // television and watch reports "tv". Automotive is tested only from API 23 and
                // embedded only from API 26; a phone declaring none of these features yields the
                // empty string.
                return when {
                    ctx.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    ctx.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    i >= 23 && ctx.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    i < 26
                            || !ctx.packageManager.hasSystemFeature("android.hardware.type.embedded")
                    -> ""
                    else -> "embedded"
                }
            }
        }
    }

    /**
     * Modes 8, 9 and 10 choose a specific Crashlytics parser; any other mode falls through to
     * parseRecord.
     */
    override fun parse(jsonReader: JsonReader): Any? {
        when (mode) {
            8 -> {
                return CrashlyticsReportJsonTransform.parseItem(jsonReader)
            }
            9 -> {
                return CrashlyticsReportJsonTransform.parseElement(jsonReader)
            }
            // Builds an Execution.Thread by hand: keys may arrive in any order, unknown keys are
            // skipped, and name, importance and frames must all be present.
            10 -> {
                val encoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER
                var missing = ""
                jsonReader.beginObject()
                var name: String? = null
                var importance: Int? = null
                var frames: ImmutableList<*>? = null
                while (jsonReader.hasNext()) {
                    val nextName = jsonReader.nextName()
                    if (nextName == "name") {
                        name = jsonReader.nextString() ?: throw NullPointerException("Null name")
                    } else if (nextName == "importance") {
                        importance = jsonReader.nextInt()
                    } else if (nextName == "frames") {
                        // a_2.r is passed to parseArray as the parser for each element of the
                        // frames array.
                        frames = CrashlyticsReportJsonTransform.parseArray(jsonReader, a_2.r)
                    } else {
                        jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                // Absent fields are appended in a fixed order, each with a leading space; e.g. an
                // object holding only importance throws "Missing required properties: name
                // frames".
                if (name == null) {
                    missing = " name"
                }
                if (importance == null) {
                    missing = missing + " importance"
                }
                if (frames == null) {
                    missing = missing + " frames"
                }
                if (missing.isEmpty()) {
                    // An empty missing string means all three fields were set, so importance
                    // cannot be null here.
                    return Execution.Thread(name, importance!!, frames, null)
                }
                throw IllegalStateException("Missing required properties:" + missing)
            }
            else -> {
                return CrashlyticsReportJsonTransform.parseRecord(jsonReader)
            }
        }
    }

    /**
     * Delegates to the stock bundled chunk extractor factory, so chunk parsing is unchanged.
     */
    override fun createProgressiveMediaExtractor(trackType: Int, format: Format, enableEventTrack: Boolean, list: List<Format>, trackOutput: TrackOutput?): ChunkExtractor? {
        return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(trackType, format, enableEventTrack, list, trackOutput)
    }

    /**
     * Restores an AdPlaybackState through the library's own creator.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return AdPlaybackState.CREATOR.fromBundle(bundle)
    }

    /**
     * Returns the library's paywall content-type check unchanged.
     */
    override fun apply(input: String): Boolean {
        return HttpDataSource.REJECT_PAYWALL_TYPES.apply(input)
    }

    /**
     * Delegates HLS chunk extraction to the MediaParser-based factory with every argument passed
     * through.
     */
    override fun createExtractor(uri: Uri, format: Format, list: List<Format>?, timestampAdjuster: TimestampAdjuster, map: Map<String, List<String>>, extractorInput: ExtractorInput): HlsMediaChunkExtractor {
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, list, timestampAdjuster, map, extractorInput)
    }

    /**
     * Sets the layout's primary colors to light gray and near-black before creating the footer;
     * the cast throws if the RefreshLayout is not a SmartRefreshLayout.
     */
    override fun createRefreshFooter(context: Context, smartRefreshLayout: RefreshLayout): RefreshFooter {
        App.ZERO
        val colors = intArrayOf(Color.parseColor("#f0f0f0"), Color.parseColor("#111111"))
        (smartRefreshLayout as SmartRefreshLayout).setPrimaryColors(*colors)
        val classicsFooter = ClassicsFooter(context)
        // A color of 0 is fully transparent, so the footer shows whatever is behind it.
        classicsFooter.setBackgroundColor(0)
        return classicsFooter
    }

    override fun createRefreshHeader(context: Context, smartRefreshLayout: RefreshLayout): RefreshHeader {
        return AndroidKTX.b(context, smartRefreshLayout)
    }

    /**
     * Handles a Play Billing result by response code: 0 (OK) processes the purchase list, while 1
     * (user canceled) and every other code post the debug message as an error on purchaseLiveData.
     * With code 0 and a null list nothing happens.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        GooglePayViewModel
        val i = billingResult.responseCode
        if (i == 0) {
            if (list != null) {
                for (purchase in list) {
                    val viewModel = GooglePayViewModel
                    // Only purchases in the PURCHASED state are handled, pending ones (state 4) are skipped
                    if ((if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2) == 1) {
                        // Saving, notifying, consuming and acknowledging run in this order for
                        // each handled purchase; a purchase with no purchaseState key defaults to
                        // 1 and is handled.
                        WalletRepository.savePurchase(purchase)
                        GooglePayViewModel.purchaseLiveData.postValueAndSuccess(purchase)
                        viewModel.consumePurchase(purchase)
                        viewModel.acknowledgePurchase(purchase)
                        val skuDetails = GooglePayViewModel.pendingSkuDetails
                        // Analytics are sent only when pendingSkuDetails is set; without it the
                        // purchase is still saved and consumed but not reported.
                        if (skuDetails != null) {
                            // The value from a() is divided by one million and turned into text,
                            // e.g. 4990000 gives "4.99", sent to AppsFlyer together with the
                            // currency code.
                            val amount = (skuDetails.a() / 1000000.0f).toString()
                            val currency: String = GooglePayViewModel.pendingSkuDetails!!.priceCurrencyCode
                            val appsFlyerLib = AppsFlyerLib.getInstance()
                            val ktx = AndroidKTX
                            val context = ktx.context
                            val eventValues = hashMapOf(Pair("install_channel", "GooglePlay"))
                            eventValues["af_revenue"] = amount
                            eventValues["af_currency"] = currency
                            eventValues["pay_channel"] = "Google"
                            appsFlyerLib.logEvent(context, "af_purchase", eventValues)
                            val firebaseAmount = (GooglePayViewModel.pendingSkuDetails!!.a() / 1000000.0f).toString()
                            val firebaseCurrency: String = GooglePayViewModel.pendingSkuDetails!!.priceCurrencyCode
                            FirebaseAnalytics.getInstance(ktx.context).logEvent("af_purchase", Bundle())
                            val adjustAmount = (GooglePayViewModel.pendingSkuDetails!!.a() / 1000000.0f).toString()
                            val adjustCurrency: String = GooglePayViewModel.pendingSkuDetails!!.priceCurrencyCode
                            val adjustEvent = AdjustEvent("purchase")
                            adjustEvent.eventToken = "YOUR_ADJUST_PURCHASE_TOKEN"
                            // Adjust takes a number, so the text amount is parsed back to Double
                            // and sent with the currency code.
                            adjustEvent.setRevenue(adjustAmount.toDouble(), adjustCurrency)
                            adjustEvent.addCallbackParameter("pay_channel", "Google")
                            Adjust.trackEvent(adjustEvent)
                        }
                    }
                }
            }
        } else if (i == 1) {
            LogUtils.e("取消支付")
            GooglePayViewModel.purchaseLiveData.postError(billingResult.debugMessage)
        } else {
            // Any code other than 0 or 1 is logged with its number before the error is posted.
            LogUtils.e("支付出错  code" + billingResult.responseCode)
            GooglePayViewModel.purchaseLiveData.postError(billingResult.debugMessage)
        }
    }

    /**
     * Offers a single TsExtractor, so this factory handles only MPEG transport streams.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf(TsExtractor())
    }

    override fun onTrackSelectionsInvalidated() {
        // As DownloadHelper's own listener: nothing to redo.
    }

    /**
     * The URI and response headers are ignored; the result is always one new TsExtractor.
     */
    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return createExtractors()
    }

    /**
     * Stores the Adjust device id under machine_code_adjust, then reads it back and sets it as an
     * OkHttp header so later requests carry it; if the entry is absent, an empty string is sent.
     */
    override fun onAttributionChanged(adjustAttribution: AdjustAttribution) {
        val sp: SharedPreferences = SharedHolder.sp()
        val adid: String = Adjust.getAdid()
        sp.putString("machine_code_adjust", adid)
        OkExt.headers(
            Pair("machine_code_adjust", SharedHolder.sp()
                .getString("machine_code_adjust", "") ?: "")
        )
    }

    /**
     * Only logs upload progress, e.g. "PutObject currentSize: 512 totalSize: 2048"; the request
     * itself is not touched.
     */
    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
        OssLogUploader.instance
        LogUtils.d("PutObject currentSize: $currentSize totalSize: $totalSize")
    }

    /**
     * Has three outcomes: a non-zero code posts an error and reports RechargeFailed to AppsFlyer,
     * Firebase and Adjust; a null or empty list posts the empty state; otherwise a sorted copy of
     * the list is posted.
     */
    override fun onSkuDetailsLoaded(billingResult: BillingResult, list: MutableList<SkuDetails>?) {
        val queryInAppPurchases = QueryInAppPurchases
        if (billingResult.responseCode != 0) {
            LogUtils.e("获取商品列表出错 " + billingResult.toJson())
            GooglePayViewModel.skuDetailsLiveData.postError()
            val appsFlyerLib = AppsFlyerLib.getInstance()
            val ktx = AndroidKTX
            appsFlyerLib.logEvent(
                ktx.context,
                "RechargeFailed",
                hashMapOf(Pair("install_channel", "GooglePlay"))
            )
            FirebaseAnalytics.getInstance(ktx.context).logEvent("RechargeFailed", Bundle())
            val adjustEvent = AdjustEvent("RechargeFailed")
            adjustEvent.eventToken = "YOUR_ADJUST_RECHARGE_FAILED_TOKEN"
            adjustEvent.addCallbackParameter("install_channel", "GooglePlay")
            Adjust.trackEvent(adjustEvent)
        } else if (list == null || list.isEmpty()) {
            LogUtils.e("GooglePlay商品列表为空")
            GooglePayViewModel.skuDetailsLiveData.postEmpty()
        } else {
            LogUtils.json(list)
            // The list is copied before sorting, so the billing library's own list keeps its
            // order; sorting is skipped for a single item, which needs no ordering.
            val arrayList = ArrayList<SkuDetails>()
            arrayList.addAll(list)
            if (arrayList.size > 1) {
                arrayList.sortWith(SkuComparator<SkuDetails>())
            }
            GooglePayViewModel.skuDetailsLiveData.postValueAndSuccess(arrayList)
        }
    }

    /**
     * Opens GuiZuCenterActivity from whichever activity is on top.
     */
    override fun onConfirm() {
        val topActivity: Context = ActivityUtils.getTopActivity()
        val intent = Intent(topActivity, GuiZuCenterActivity::class.java)
        // Android requires the new-task flag when startActivity is called from a Context that is
        // not an Activity.
        if (topActivity !is Activity) {
            // Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(268435456)
        }
        topActivity.startActivity(intent)
    }

    // The cancel button does the same (UnLoginActivity passes s and t as cancel listeners).
    override fun onCancel() = onConfirm()
}
