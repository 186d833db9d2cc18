/*
 * Loads three ad lists for a logged-in user from the seal-live-system ad endpoints and publishes
 * each through its own StateLiveData: splash ads in commonAds, banners in bannerAds and active-tag
 * ads in liveRoomAds. refresh triggers all three loads. Banners and live-room ads are fetched with
 * a blocking OkHttp call inside launchAndSmartPost, parsed with Gson into BaseResponse, and have
 * their images preloaded before the list is returned. Because this is an object, the three lists
 * are state shared by every caller, and both hand-written loaders yield a null list when there is
 * no network, the response fails or an exception is thrown.
 */
package app.live.request

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.core.preloadImage
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.Ad
import com.fenvidex.liveapp.vm.BaseResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

object AdViewModel : ViewModel() {

    /**
     * Warms the image cache for each ad with a non-empty imgUrlCommon, and does nothing for a null
     * list or for ads without URLs. loadBanners and loadLiveRoomAds call it on the parsed list
     * before returning it, so splash ads loaded in refresh are not preloaded here.
     */
    fun preloadImages(list: ArrayList<Ad>?) {
        list?.forEach { ad ->
            if (!ad.imgUrlCommon.isNullOrEmpty()) {
                ad.imgUrlCommon?.preloadImage()
            }
        }
    }

    val commonAds: StateLiveData<ArrayList<Ad>> = StateLiveData<ArrayList<Ad>>()

    /**
     * Splash ads load only when AppVM.isLoggedIn() is true. loadBanners and loadLiveRoomAds are
     * called unconditionally because each repeats the login check and returns early on its own.
     */
    fun refresh() {
        if (AppVM.isLoggedIn()) {
            commonAds.launchAndSmartPost {
                http("seal-live-system/ad/getSplash")
                    .get<BaseResponse<ArrayList<Ad>>>().await()?.data
            }
        }
        loadBanners()
        loadLiveRoomAds()
    }

    /**
     * The subclass captures the full generic type BaseResponse<ArrayList<Ad>> so that Gson builds
     * Ad elements for the list rather than generic maps. loadBanners uses it.
     */
    class AdListTypeToken : TypeToken<BaseResponse<ArrayList<Ad>>>()

    val bannerAds: StateLiveData<ArrayList<Ad>> = StateLiveData<ArrayList<Ad>>()

    fun loadBanners() {
        if (!AppVM.isLoggedIn()) return
        /**
         * The block runs the request, preloads images and ends with the list, which is the value
         * it yields to launchAndSmartPost. Every failure path leads to a null list.
         */
        bannerAds.launchAndSmartPost {
            val wrapper = http("seal-live-system/ad/getBanner")
            val request = wrapper.buildGetRequest()
            val deferred = CompletableDeferred<BaseResponse<ArrayList<Ad>>?>()
            // With no connection, the deferred is completed with null at once and no call is made.
            // The global fail handler, if one is set, is passed with the message to c_2.a.
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            } else {
                val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
                // The call stays registered under the wrapper's tag only while it runs, because
                // the finally block removes it whether the call succeeds, fails or throws.
                OkExt.requestCache.put(wrapper.tag(), call)
                // Cancel the HTTP call when the deferred result is cancelled
                deferred.invokeOnCompletion {
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        call.cancel()
                    }
                }
                try {
                    // execute blocks the coroutine's thread until the server answers, so the
                    // deferred is already complete by the time await runs below.
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        if ((BaseResponse::class.java as Class<*>) == String::class.java) {
                            deferred.complete(response.body()!!.string() as BaseResponse<ArrayList<Ad>>)
                        } else if ((BaseResponse::class.java as Class<*>) == File::class.java) {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            response.body()!!.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<ArrayList<Ad>>)
                        } else {
                            // The body is read as text and parsed with OkExt's shared date format.
                            // Lenient parsing is turned on only when OkExt.lenientJson is set.
                            val json = response.body()!!.string()
                            val dateFormat = OkExt.dateFormat
                            val lenientJson = OkExt.lenientJson
                            val builder = GsonBuilder().setDateFormat(dateFormat)
                            if (lenientJson) {
                                builder.setLenient()
                            }
                            deferred.complete(builder.create().fromJson(json, AdListTypeToken().type))
                        }
                    } else {
                        // A non-success status or a missing body closes any body, yields null and
                        // calls the global fail handler with no exception.
                        response.body()?.close()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                } catch (e: Exception) {
                    // Network and parse errors are printed, reported to the global fail handler
                    // with the exception and turned into a null result instead of propagating.
                    e.printStackTrace()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(e)
                } finally {
                    OkExt.requestCache.remove(wrapper.tag())
                }
            }
            // data is taken out of the response wrapper. A null response gives a null list, which
            // preloadImages ignores and which becomes the block's result.
            val list = deferred.await()?.data
            preloadImages(list)
            list
        }
    }

    val liveRoomAds: StateLiveData<ArrayList<Ad>> = StateLiveData<ArrayList<Ad>>()

    class LiveRoomAdListTypeToken : TypeToken<BaseResponse<ArrayList<Ad>>>()

    /**
     * Follows the same flow as loadBanners against the active-tags endpoint, publishing to
     * liveRoomAds with the same login check and null-on-failure rules.
     */
    fun loadLiveRoomAds() {
        if (!AppVM.isLoggedIn()) return
        liveRoomAds.launchAndSmartPost {
            val wrapper = http("seal-live-system/ad/getActiveTags")
            val request = wrapper.buildGetRequest()
            val deferred = CompletableDeferred<BaseResponse<ArrayList<Ad>>?>()
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            } else {
                val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
                OkExt.requestCache.put(wrapper.tag(), call)
                // Cancel the HTTP call when the deferred result is cancelled
                deferred.invokeOnCompletion {
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        call.cancel()
                    }
                }
                try {
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        if ((BaseResponse::class.java as Class<*>) == String::class.java) {
                            deferred.complete(response.body()!!.string() as BaseResponse<ArrayList<Ad>>)
                        } else if ((BaseResponse::class.java as Class<*>) == File::class.java) {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            response.body()!!.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<ArrayList<Ad>>)
                        } else {
                            val json = response.body()!!.string()
                            val dateFormat = OkExt.dateFormat
                            val lenientJson = OkExt.lenientJson
                            val builder = GsonBuilder().setDateFormat(dateFormat)
                            if (lenientJson) {
                                builder.setLenient()
                            }
                            // LiveRoomAdListTypeToken carries the same generic type as
                            // AdListTypeToken, so both loaders produce a BaseResponse whose data
                            // is a list of Ad.
                            deferred.complete(builder.create().fromJson(json, LiveRoomAdListTypeToken().type))
                        }
                    } else {
                        response.body()?.close()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(e)
                } finally {
                    OkExt.requestCache.remove(wrapper.tag())
                }
            }
            val list = deferred.await()?.data
            preloadImages(list)
            list
        }
    }

}
