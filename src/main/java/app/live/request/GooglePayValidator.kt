/*
 * Sends a purchase's order id, package name, product id, token and reference to the recharge
 * validation endpoint. When the response reports success, it removes that purchase from the
 * pending-order list kept in preferences under "GooglePayOrder", then refreshes the recharge
 * count. dealPay is a suspend extension on CoroutineScope, so it must run inside a coroutine
 * scope.
 */
package app.live.request

import app.billing.GooglePayViewModel
import com.android.billingclient.api.Purchase
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.fromJson
import com.lxj.androidktx.core.putObject
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope

class GooglePayValidator(val purchase: Purchase) {

  suspend fun CoroutineScope.dealPay() {
    val orderId =
      purchase.c.optString("orderId")
    val packageName =
      AndroidKTX.context.packageName
    val productId =
      purchase.c()[0]
    val token = purchase.b()
    // Kotlin's nullable toString sends the text "null" when this value is missing.
    val reference =
      (purchase.a()?.b as String?).toString()

    "/seal-live-mall/recharge/googlePayValidate".http()
      .params(mapOf("orderId" to orderId, "packageName" to packageName, "productId" to productId, "token" to token, "reference" to reference), true)
      .post<BaseResponse<Any>>().await()?.apply {
      if (success){
       // drop the validated purchase from the locally stored pending orders
       val preferences = this@dealPay.sp()

       val gPSJ = preferences.getString("GooglePayOrder", null)

       val gPOrderList = if (!gPSJ.isNullOrEmpty()) {
         preferences.getString("GooglePayOrder", null)?.fromJson<ArrayList<Purchase>>()
       }else null

       // Removal matches by equals; if nothing matches, the unchanged list is written back.
       gPOrderList?.remove(purchase)
       this@dealPay.sp().putObject("GooglePayOrder", gPOrderList)

       GooglePayViewModel.refreshRechargeCount()
      }
    }


  }
}
