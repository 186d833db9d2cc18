package app.live.request

import com.android.billingclient.api.Purchase
import com.google.gson.reflect.TypeToken

/**
 * 用于 Gson 反序列化 ArrayList<Purchase> 的 TypeToken
 */
class PurchaseListType : TypeToken<ArrayList<Purchase>>()
