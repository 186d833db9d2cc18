/*
 * Starts a purchase for one SkuDetails from a FragmentActivity and reports how the attempt went.
 * invoke wraps the SKU in a list, checks it, fills an h_2 builder with the account id and fixed
 * values, and passes it with the activity to the client from
 * GooglePayViewModel.getBillingClient(). The returned a value picks the outcome: 0 records the SKU
 * in GooglePayViewModel, while 1 and every other value send RechargeCancel or RechargeFailed to
 * AppsFlyer, Firebase Analytics and Adjust.
 */
package app.billing

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.h_2
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.w_2
import com.google.android.gms.internal.play_billing.q0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.toJson
import java.util.Objects
import java.util.function.Predicate

/**
 * As a (String) -> Unit it has the same type as PayInitRequest's callback; the string it receives
 * becomes builder.b.
 */
class LaunchBillingFlow(val skuDetails: SkuDetails, val activity: FragmentActivity):
    (String) -> Unit {
    override fun invoke(obfuscatedAccountId: String) {
        val list = ArrayList<SkuDetails?>()
        list.add(skuDetails)
        require(!list.isEmpty()) {
            "Details of the products must be provided."
        }
        val builder = h_2()
        // allMatch with Objects.nonNull is true only if no entry is null; the require below then
        // throws IllegalArgumentException with its message otherwise.
        val allNonNull = list.stream().allMatch(Predicate { obj: SkuDetails? ->
            Objects.nonNull(
                obj
            )
        })
        require(allNonNull) { "SKU cannot be null." }
        if (list.size > 1) {
            val first: SkuDetails = list[0]!!
            val skuType: String = first.d()
            for (details in list) {
                require(
                    skuType == "play_pass_subs" ||
                            details!!.d() == "play_pass_subs" ||
                            skuType == details.d()
                ) { "SKUs should have the same type." }
            }
            val oldSkuPackageName: String = first.e()
            for (details in list) {
                require(
                    skuType == "play_pass_subs" ||
                            details!!.d() == "play_pass_subs" ||
                            oldSkuPackageName == details.e()
                ) { "All SKUs must have the same package name." }
            }
        }
        // True only when every entry is non-null and the first entry's e() is non-empty; an empty
        // e() gives false.
        builder.a = allNonNull && !list[0]!!.e().isEmpty()
        builder.b = obfuscatedAccountId
        builder.c = null
        val hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val hasExternalTransactionId = !TextUtils.isEmpty(null)
        require(!(hasOldSkuInfo && hasExternalTransactionId)) { "Please provide Old SKU purchase information(token/id) or original external transaction id, not both." }
        val updateBuilder: h_2.b_2 = h_2.b_2()

        updateBuilder.a = null
        updateBuilder.c = 0
        updateBuilder.b = null
        builder.d = updateBuilder

        // builder.f receives its own copy of the list, so later changes to list do not reach the
        // builder.
        builder.f = ArrayList(list)
        builder.g = false
        q0_2.b
        builder.e = com.google.android.gms.internal.play_billing.b_2.e
       val result =  GooglePayViewModel.getBillingClient().d(activity, builder)

        // Only 0 changes GooglePayViewModel state: the SKU is kept in pendingSkuDetails and
        // retryCount and maxRetries both drop to 0. 1 and any other value leave that state as it
        // was.
        when(result.a){
            0 ->{
                GooglePayViewModel.pendingSkuDetails = skuDetails
                GooglePayViewModel.retryCount = 0
                GooglePayViewModel.maxRetries = 0
                w_2.a("谷歌支付启动成功，等待用户操作")
            }
            1 ->{
                w_2.c("谷歌支付取消 res: ${result.toJson()}")
                // The cancel event goes to three services under the same name; AppsFlyer and
                // Adjust also get install_channel set to GooglePlay, while Firebase gets an empty
                // Bundle.
                AppsFlyerLib.getInstance().logEvent(AndroidKTX.context, "RechargeCancel",mapOf("install_channel" to "GooglePlay"))
                FirebaseAnalytics.getInstance(AndroidKTX.context).logEvent("RechargeCancel",Bundle())
                Adjust.trackEvent(AdjustEvent("RechargeCancel").apply {
                    eventToken = "ADJUST_EVENT_TOKEN_CANCEL"
                    addCallbackParameter("install_channel","GooglePlay")
                })
            }
            else -> {
                w_2.c("谷歌支付启动失败 res: ${result.toJson()}")
                // Every value other than 0 or 1 is reported the same way under RechargeFailed, so
                // distinct codes can only be told apart through the result JSON passed to w_2.c
                // above.
                AppsFlyerLib.getInstance().logEvent(AndroidKTX.context, "RechargeFailed",mapOf("install_channel" to "GooglePlay"))
                FirebaseAnalytics.getInstance(AndroidKTX.context).logEvent("RechargeFailed",Bundle())
                Adjust.trackEvent(AdjustEvent("RechargeFailed").apply {
                    eventToken = "ADJUST_EVENT_TOKEN_FAILED"
                    addCallbackParameter("install_channel","GooglePlay")
                })
            }
        }
    }
}
