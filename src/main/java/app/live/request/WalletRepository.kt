/*
 * Holds shared observable state for the wallet, the price list and Google Play payment checks, and
 * fills it from HTTP calls inside launchAndSmartPost blocks. loadWalletInfo fills walletLiveData
 * from the balance endpoint. savePurchase first adds each purchase to a list stored in shared
 * preferences under "GooglePayOrder", then sends it to the server for validation and, on success,
 * removes it from the stored list and refreshes the recharge count.
 */
package app.live.request

import app.billing.GooglePayViewModel
import com.android.billingclient.api.Purchase
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.getObject
import com.lxj.androidktx.core.putObject
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.PriceInfo
import com.fenvidex.liveapp.vm.WalletInfo
import java.util.ArrayList

/**
 * 钱包相关网络请求仓库
 */
object WalletRepository {

    /**
     * 当前钱包信息
     */
    val walletLiveData = StateLiveData<WalletInfo>()

    val messageLiveData = StateLiveData<String>()

    /**
     * 价格列表
     */
    val priceListLiveData = StateLiveData<ArrayList<PriceInfo>>()

    /**
     * 支付校验结果
     */
    val payResultLiveData = StateLiveData<Any>()


    /**
     * ① 拉取钱包信息（GET seal-live-user/userbalance/loginUserBalance），结果 post 到 walletLiveData
     */
    fun loadWalletInfo() {
        // The block returns the response's data field, or null when the awaited response is null.
        walletLiveData.launchAndSmartPost {
            "seal-live-user/userbalance/loginUserBalance".http()
                .get<BaseResponse<WalletInfo>>()
                .await()?.data

        }
    }

    /**
     * ② 保存订单数据至本地 + 向服务器校验 + 成功后清理本地订单
     *
     *    流程：
     *    1. 从 sp 读取待验证订单列表 ArrayList<Purchase>（Key: "GooglePayOrder"）
     *    2. 追加当前 Purchase 后写回 sp
     *    3. POST /seal-live-mall/recharge/googlePayValidate 校验订单
     *    4. 校验成功 → 从 sp 删除此订单 + 刷新充值计数
     */
    fun savePurchase(purchase: Purchase) {
        // 读取本地旧订单列表
        val preferences = sp()
        // The raw string is checked before deserializing, so a missing or empty key gives null and
        // the branch below starts a new single-item list.
        val oldList: ArrayList<Purchase>? = if (!preferences.getString("GooglePayOrder", null).isNullOrEmpty()) {
            val purchaseList: ArrayList<Purchase>? = preferences.getObject<ArrayList<Purchase>>("GooglePayOrder")
            purchaseList
        } else null

        // 新增当前订单
        if (oldList == null || oldList.isEmpty()) {
            val purchases = arrayListOf<Purchase>()
            purchases.add(purchase)
            sp().putObject("GooglePayOrder", purchases)
        } else {
            // Orders already stored from earlier calls are kept, and the new one is added at the
            // end.
            oldList.add(purchase)
            sp().putObject("GooglePayOrder", oldList)
        }


        // 向服务器校验订单
        payResultLiveData.launchAndSmartPost {
            // 提取需要的数据
            val orderId = purchase.orderId                                        // 谷歌订单号
            val packageName = AndroidKTX.context.packageName                      // 包名
            // Only the first SKU of the purchase is sent as the product ID.
            val productId = purchase.skus[0]                                     // 商品 ID（直接获取 sku）
            val purchaseToken = purchase.purchaseToken                            // 购买令牌（服务端验证令牌）
            // When accountIdentifiers is null, the safe call yields null and toString turns it
            // into the text "null".
            val reference : String = purchase.accountIdentifiers?.obfuscatedAccountId.toString() // 购买流程透传的 obfuscatedAccountId
            val body: Map<String, String> = mapOf("orderId" to orderId, "packageName" to packageName, "productId" to productId, "token" to purchaseToken, "reference" to reference)

            "/seal-live-mall/recharge/googlePayValidate".http()
                .params(body, true).post<BaseResponse<Any>>().await()?.also {
                // 校验成功后 → 从本地订单列表中移除当前订单
                if (it.success) {
                    val savedPreferences = sp()
                    // The list is read again after the network call, so orders saved in the
                    // meantime are kept.
                    val oldList: ArrayList<Purchase>? = if (!savedPreferences.getString("GooglePayOrder", null).isNullOrEmpty()) {
                        savedPreferences.getObject<ArrayList<Purchase>>("GooglePayOrder")
                    } else null
                    // remove matches by equals on the deserialized entries; if nothing matches,
                    // the list is written back unchanged.
                    oldList?.remove(purchase)
                    sp().putObject("GooglePayOrder", oldList)

                    // 刷新充值计数
                    GooglePayViewModel.refreshRechargeCount()
                }
            }?.data ?: ""


        }

    }

}
