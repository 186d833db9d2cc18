/*
 * Loads the goods of one category, ten per page, and passes each page to the processData of the
 * library PageListVM base. Every load() launches a coroutine in GlobalScope that builds a GET
 * request and runs it synchronously through OkExt.okHttpClient. The JSON is parsed with
 * GoodsPageTypeToken, and every path completes a CompletableDeferred before it is awaited. While
 * the call runs, it is kept in OkExt.requestCache under the wrapper's tag. postGoodsSearch hands a
 * BuyOrGiveRequest call to boolState through launchAndSmartPost.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.base.PageListVM
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BackTypeEntity
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.GoodsVO
import com.fenvidex.liveapp.vm.ShopEntity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * Extends the library PageListVM rather than PagedListViewModel, so page and processData here come
 * from that base.
 */
class ShopViewModel : PageListVM<GoodsVO>() {
    /**
     * Read when load() builds its parameters, so a new value applies from the next request on.
     */
    var category = 0

    val shopList : StateLiveData<List<ShopEntity>> = StateLiveData()

    val boolState : StateLiveData<Boolean> = StateLiveData()

    val backTypeList : StateLiveData<ArrayList<BackTypeEntity>> = StateLiveData()

    @OptIn(InternalCoroutinesApi::class)
    override fun load() {
        GlobalScope.launch {

            // current is the base's page and size is fixed at 10. For example, page 2 of category
            // 5 sends category=5, current=2, size=10.
            val params = hashMapOf("category" to category, "current" to page, "size" to 10)

            // These parameters are built into a GET request.
            val wrapper = "seal-live-mall/goods/selectGoodsByCategory".http().params(params)
            val req = wrapper.buildGetRequest()

            val deferred = CompletableDeferred<BaseResponse<ListWrapper<GoodsVO>>?>()

            // An offline load completes with null and makes no call.
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            } else {
                val c = b_2.a(wrapper, a_2.a(req, req))

                OkExt.okHttpClient.newCall(c).also {
                    OkExt.requestCache.put(wrapper.tag(), it)

                    // Only a cancelled deferred triggers this cleanup; completing normally leaves
                    // it to the finally block.
                    deferred.invokeOnCompletion(onCancelling = false, invokeImmediately = true) { _ ->
                        if (deferred.isCancelled) {
                            OkExt.requestCache.remove(wrapper.tag())
                            it.cancel()
                        }
                    }

                    try {
                        // Blocks this coroutine's thread until the reply arrives, so the deferred
                        // is already complete when it is awaited below.
                        val response = it.execute()

                        // With a non-2xx status or no body, the else branch closes the body,
                        // completes with null and gives the global handler null.
                        if (response.isSuccessful && response.body() != null) {
                            val responseClass: Class<*> = BaseResponse::class.java
                            when (responseClass) {
                                String::class.java -> {
                                    val resp = response.body()!!.string()
                                    deferred.complete(resp as BaseResponse<ListWrapper<GoodsVO>>?)
                                }
                                File::class.java -> {
                                    val file = File(wrapper.savePath)
                                    if (!file.exists()) {
                                        file.createNewFile()
                                    }
                                    val inputStream = response.body()!!.byteStream()
                                    inputStream.copyTo(FileOutputStream(file))
                                    deferred.complete(file as BaseResponse<ListWrapper<GoodsVO>>?)
                                }
                                else -> {
                                    // 获取响应体的字符串，再通过 Gson 转化为对象
                                    val respStr = response.body()!!.string()
                                    val dateFormat = OkExt.dateFormat
                                    val lenientJson = OkExt.lenientJson
                                    // Gson settings come from OkExt's shared date format and
                                    // lenient flag.
                                    val builder = GsonBuilder().setDateFormat(dateFormat)
                                    if (lenientJson) {
                                        builder.setLenient()
                                    }
                                    // GoodsPageTypeToken keeps the nested generics, so the records
                                    // come back as GoodsVO objects rather than maps.
                                    deferred.complete(builder.create().fromJson(respStr, GoodsPageTypeToken().type))
                                }
                            }
                        } else {
                            response.body()?.close()
                            deferred.complete(null)
                            OkExt.globalFailHandler?.invoke(null)
                        }
                    } catch (e: Exception) {
                        // Any network or parse exception completes with null and goes to the
                        // global handler.
                        e.printStackTrace()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(e)
                    } finally {
                        OkExt.requestCache.remove(wrapper.tag())
                    }
                }
            }

            val result = deferred.await()
            // result.success is not checked. A failed request or a reply without data passes null
            // to processData; anything else passes the page as parsed.
            processData(result?.data)
        }
    }


    /**
     * A null url is sent as an empty string; useUserId defaults to empty and isPresent to false.
     */
    fun postGoodsSearch(url: String?, useUserId: String = "", isPresent: Boolean = false) {
        boolState.launchAndSmartPost {
            // with makes BuyOrGiveRequest the receiver, so its buyOrGive can be called inside the
            // block that launchAndSmartPost runs.
            with(BuyOrGiveRequest) { buyOrGive(url.orEmpty(), isPresent, useUserId) }
        }
    }

}
