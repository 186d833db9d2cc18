// Stand-in for Play Billing (com.android.billingclient.api; the app's renamed names d_2 BillingClient, f_2 its impl,
// g_2 state listener, i_2 result, h_2 flow params, a_2/j_2/l_2 params): connects, lists the products asked for,
// owns nothing; a purchase happens only through BillingHook, otherwise launchBillingFlow answers user-cancelled.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

/** BillingResult: `a` response code, `b` debug message. */
class i_2(@JvmField val a: Int = 0, @JvmField val b: String = "") {
    val responseCode get() = a
    val debugMessage get() = b
}

typealias BillingResult = i_2

/** BillingClientStateListener: `a` = onBillingSetupFinished, `b` = onBillingServiceDisconnected. */
interface g_2 {
    fun a(billingResult: i_2)
    fun b()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun h(billingResult: i_2, list: MutableList<Purchase>)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsLoaded(billingResult: BillingResult, list: MutableList<SkuDetails>?)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: i_2)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: i_2, purchaseToken: String?)
}

/** AcknowledgePurchaseParams: `a` token. */
class a_2 { var a: String? = null }

/** ConsumeParams: `a` token. */
class j_2 { var a: String? = null }

/** SkuDetailsParams: `a` type, `b` skus. */
class l_2 {
    var a: String? = null
    var b: List<String>? = null
}

/** BillingFlowParams: `b` obfuscated account id, `f` the products. */
class h_2 {
    var a = false
    var b: String? = null
    var c: String? = null
    var d: b_2? = null
    var e: Any? = null
    var f: ArrayList<SkuDetails?> = ArrayList()
    var g = false

    /** SubscriptionUpdateParams */
    class b_2 {
        var a: String? = null
        var b: String? = null
        var c = 0
    }
}

/** BillingClient: c isReady, g startConnection, d launchBillingFlow, a acknowledge, b consume, e queryPurchases, f querySkuDetails. */
abstract class d_2 {
    abstract fun c(): Boolean
    abstract fun g(listener: g_2)
    abstract fun d(activity: Activity, params: h_2): i_2
    abstract fun a(params: a_2, listener: AcknowledgePurchaseResponseListener)
    abstract fun b(params: j_2, listener: ConsumeResponseListener)
    abstract fun e(skuType: String, listener: PurchasesResponseListener)
    abstract fun f(params: l_2, listener: SkuDetailsResponseListener)
}

/** BillingClientImpl */
class f_2(enablePendingPurchases: Boolean, context: Context, @JvmField val listener: PurchasesUpdatedListener?, unused: Any?) : d_2() {
    private val main = Handler(Looper.getMainLooper())
    private val pkg = context.packageName
    private var ready = false

    init { BillingHook.client = this }

    override fun c() = ready

    override fun g(listener: g_2) { main.post { ready = true; listener.a(i_2()) } }

    override fun d(activity: Activity, params: h_2): i_2 {
        if (!ready) return i_2(-1, "Service disconnected.")
        val sku = params.f.firstOrNull() ?: return i_2(5, "No product.")
        if (!BillingHook.approveNext) return i_2(1, "User canceled.")
        BillingHook.approveNext = false
        main.post { BillingHook.purchase(sku.c(), params.b) }
        return i_2()
    }

    override fun a(params: a_2, listener: AcknowledgePurchaseResponseListener) {
        val p = BillingHook.owned.find { it.b() == params.a }
        p?.c?.put("acknowledged", true)
        main.post { listener.onAcknowledgePurchaseResponse(if (p != null) i_2() else i_2(8, "Item not owned.")) }
    }

    override fun b(params: j_2, listener: ConsumeResponseListener) {
        val removed = BillingHook.owned.removeAll { it.b() == params.a }
        main.post { listener.onConsumeResponse(if (removed) i_2() else i_2(8, "Item not owned."), params.a) }
    }

    override fun e(skuType: String, listener: PurchasesResponseListener) {
        main.post { listener.h(i_2(), BillingHook.owned.toMutableList()) }
    }

    override fun f(params: l_2, listener: SkuDetailsResponseListener) {
        val list = params.b.orEmpty().map { sku ->
            val price = BillingHook.prices[sku]
            SkuDetails(JSONObject().put("productId", sku).put("type", params.a ?: "inapp").put("title", sku)
                .put("packageName", pkg).put("price", price?.first ?: "")
                .put("price_amount_micros", price?.second ?: 0L).put("price_currency_code", price?.third ?: "").toString())
        }.toMutableList()
        main.post { listener.onSkuDetailsLoaded(i_2(), list) }
    }

    internal fun packageName() = pkg
}

/** Test hooks for the billing stand-in. */
object BillingHook {
    internal var client: f_2? = null
    private var count = 0
    /** Purchases made and not consumed. */
    @JvmField val owned = ArrayList<Purchase>()
    /** Price text, micros and currency by sku, shown in the product list. */
    @JvmField val prices = HashMap<String, Triple<String, Long, String>>()
    /** When set, the next launchBillingFlow starts and completes with a purchase of its product. */
    @JvmField var approveNext = false

    /** Makes a purchase of [sku] and hands it to the client's PurchasesUpdatedListener. */
    @JvmStatic fun purchase(sku: String, obfuscatedAccountId: String? = null): Purchase {
        val n = ++count
        val json = JSONObject().put("orderId", "GPA.0000-$n").put("packageName", client?.packageName() ?: "")
            .put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("purchaseToken", "purchase-token-$n").put("acknowledged", false).put("quantity", 1)
        if (obfuscatedAccountId != null) json.put("obfuscatedAccountId", obfuscatedAccountId)
        val p = Purchase(json.toString(), "")
        owned.add(p)
        client?.listener?.onPurchasesUpdated(i_2(), mutableListOf(p))
        return p
    }
}
