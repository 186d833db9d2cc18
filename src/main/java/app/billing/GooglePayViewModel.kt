/*
 * Holds app-wide billing state in one object: live data refreshed over HTTP for a payment status
 * flag and a recharge count, plus one lazily built billing client that every billing call shares.
 * Purchase, acknowledge and consume all reach the client through getBillingClient, which builds it
 * on first use. purchase first goes through runWhenBillingReady, which runs its work at once or
 * waits for a connection callback.
 */
package app.billing

import android.os.Handler
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.a_2
import com.android.billingclient.api.d_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.i_2
import com.android.billingclient.api.j_2
import com.google.android.exoplayer2.extractor.ts.b_2
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.logI
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.Ad
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object GooglePayViewModel : ViewModel() {

    val thirdPayLiveData = StateLiveData<Boolean>()
    fun refreshThirdPayStatus() {
        // Requests the status endpoint and posts the response's data field through
        // launchAndSmartPost, or null when await yields null.
        thirdPayLiveData.launchAndSmartPost {
            "seal-live-mall/paymentplatform/st".http()
                .get<BaseResponse<Boolean>>()
                .await()?.data
        }
    }

    val rechargeCountLiveData = StateLiveData<String>()
    fun refreshRechargeCount() {
        // Follows the same pattern as refreshThirdPayStatus, posting the recharge count string.
        rechargeCountLiveData.launchAndSmartPost {
            "seal-live-mall/recharge/getUserGoogleRechargeCount".http()
                .get<BaseResponse<String>>()
                .await()?.data
        }
    }

    /**
     * 广告
     */
    val adsLiveData = StateLiveData<ArrayList<Ad>>()

    val purchaseListener: b_2 = b_2.q
    /**
     * The client is built on the first getBillingClient call and throws if the context is null;
     * Kotlin's lazy does not cache a failed initializer, so the next access tries again.
     */
    val billingClientLazy = lazy {
        val context = AndroidKTX.context
        val listener = purchaseListener
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        f_2(true, context, listener, null)
    }

    var purchaseLiveData = StateLiveData<Purchase>()

    val productIds: List<String> = listOf(
        "fenvidex_product1",
        "fenvidex_product2",
        "fenvidex_product3",
        "fenvidex_product4",
        "fenvidex_product5",
        "fenvidex_product6"
    )
    val skuDetailsLiveData = StateLiveData<ArrayList<SkuDetails>>()

    val mainHandler = Handler()

    fun getBillingClient(): d_2 = billingClientLazy.value

    var maxRetries = 0
    var retryCount = 0

    var pendingSkuDetails: SkuDetails? = null

    fun acknowledgePurchase(purchase: Purchase) {
        // A missing "acknowledged" key defaults to true, so only purchases whose JSON explicitly
        // says false are acknowledged.
        if (!purchase.c.optBoolean("acknowledged", true)) {
            val purchaseToken = purchase.b()
            val billingClient = getBillingClient()
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val acknowledgePurchaseParams = a_2()
            acknowledgePurchaseParams.a = purchaseToken
            // The result code is only logged.
            billingClient.a(acknowledgePurchaseParams) {
                purchase.logI("[purchase]acknowledge: ${it.a}")
            }
        }
    }

    /**
     * Unlike acknowledgePurchase, this checks no purchase state: every call sends a consume
     * request, throwing first if the token is null.
     */
    fun consumePurchase(purchase: Purchase) {
        val purchaseToken = purchase.b()
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val consumeParams = j_2()
        consumeParams.a = purchaseToken
        getBillingClient().b(consumeParams) { payResult, _ ->
            purchase.logI("[purchase]consume result : ${payResult.a}")
        }
    }


    fun purchase(skuDetails: SkuDetails, activity: FragmentActivity) {
        runWhenBillingReady {
            // getUUID runs in a GlobalScope coroutine rather than on the thread that delivers the
            // ready callback.
            val billingFlowLauncher = PayInitRequest(LaunchBillingFlow(skuDetails, activity))
            GlobalScope.launch {
                billingFlowLauncher.getUUID()
            }
        }
    }

    /**
     * If c() is true, block runs at once; otherwise the callback passed to g() runs it immediately
     * on result code 0, and 3000 ms later through mainHandler on any other code or on b().
     */
    fun runWhenBillingReady(block: () -> Unit) {
        if (getBillingClient().c()) {
            block()
            return
        }
        getBillingClient().g(object : g_2 {
            override fun a(billingResult: i_2) {
                if (billingResult.a == 0) {
                    block()
                } else {
                    mainHandler.postDelayed({
                        block()
                    }, 3000)
                }
            }

            override fun b() {
                mainHandler.postDelayed({
                    block()
                }, 3000)
            }
        })
    }
}
