/*
 * Loads users into a paged list view model from one of two attention endpoints, and separately
 * fetches a short list of recommended hosts. Each loader builds a GET with the http() extension
 * and returns null at once when NetworkUtils reports no connection. Otherwise it runs the OkHttp
 * call synchronously and parses the body with Gson into a BaseResponse wrapping a ListWrapper of
 * User. Both loaders complete a CompletableDeferred on every path before awaiting it. While a call
 * runs it sits in OkExt.requestCache under the wrapper's tag, and both loaders read the inherited
 * page counter.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.base.PageListVM
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.User
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

    /**
     * listType picks the endpoint for load(), page and processData come from PageListVM, and
     * recommendLiveData receives the recommended hosts.
     */
    class FansOrFollowVM : PageListVM<User>() {
        val recommendLiveData = StateLiveData<List<User>>()//推荐接口
        val resultLiveData: StateLiveData<Any> = StateLiveData()
        /**
         * Compared exactly with "FansList"; the default empty string, like any other value, makes
         * load() fetch the following list instead of fans.
         */
        var listType=""
        override fun load() {
            // GlobalScope is not cancelled along with the view model, and call.execute() inside
            // blocks the worker thread this coroutine runs on.
            GlobalScope.launch {
                var url = ""
                if(listType=="FansList"){
                    url="seal-live-user/attention/fansList"
                }else{
                    url="seal-live-user/attention/followingList"
                }
                // For example, on page 3 this sends current=3 and size=20 along with the userId
                // value.
                val wrapper =
                    url.http()
                        .params(
                            mapOf(
                                "current" to page.toString(),
                                "size" to "20",
                                "userId" to AppVM.userLiveData.value?.id.toString()
                            )
                        )
                val request = wrapper.buildGetRequest()
                // Completed exactly once on each branch below, before the await, so the await
                // returns at once instead of suspending for the network.
                val deferred = CompletableDeferred<BaseResponse<ListWrapper<User>>?>()
                // When offline no call is created, the fail handler is given the offline message
                // through c_2.a, and processData receives null.
                if (!NetworkUtils.isConnected()) {
                    deferred.complete(null)
                    OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
                } else {
                    // The request passes through a_2 and b_2 with the wrapper before OkHttp
                    // creates the call, which stays in requestCache under the wrapper's tag until
                    // the finally block removes it.
                    val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
                    OkExt.requestCache[wrapper.tag()] = call
                    // drop and cancel the call once the caller cancels the result
                    deferred.invokeOnCompletion {
                        if (deferred.isCancelled) {
                            OkExt.requestCache.remove(wrapper.tag())
                            call.cancel()
                        }
                    }
                    try {
                        // Network IOExceptions and Gson parse errors thrown below land in the
                        // catch, which reports them to globalFailHandler and yields null.
                        val response = call.execute()
                        if (response.isSuccessful && response.body() != null) {
                            if (BaseResponse::class.java == String::class.java) {
                                deferred.complete(response.body()!!.string() as BaseResponse<ListWrapper<User>>)
                            } else if (BaseResponse::class.java == File::class.java) {
                                val file = File(wrapper.savePath)
                                if (!file.exists()) {
                                    file.createNewFile()
                                }
                                val stream: InputStream = response.body()!!.byteStream()
                                stream.copyTo(FileOutputStream(file))
                                deferred.complete(file as BaseResponse<ListWrapper<User>>)
                            } else {
                                // string() reads the whole body and closes it, so the body can be
                                // read only this once.
                                val json = response.body()!!.string()
                                val dateFormat = OkExt.dateFormat
                                val lenientJson = OkExt.lenientJson
                                // Date fields follow OkExt's shared pattern, and relaxed JSON is
                                // accepted only when lenientJson is set.
                                val builder = GsonBuilder().setDateFormat(dateFormat)
                                if (lenientJson) {
                                    builder.setLenient()
                                }
                                // The TypeToken subclass keeps the full generic type, so Gson
                                // builds ListWrapper<User> instead of plain maps.
                                deferred.complete(builder.create().fromJson(json, FansOrFollowResponseType().type))
                            }
                        } else {
                            // Reached on a non-2xx status or a missing body; any body present is
                            // closed and the global handler gets null.
                            response.body()?.close()
                            deferred.complete(null)
                            OkExt.globalFailHandler?.invoke(null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(e)
                    } finally {
                        // Runs after success and failure alike, so a finished call is not left in
                        // the cache.
                        OkExt.requestCache.remove(wrapper.tag())
                    }
                }
                val data = deferred.await()
                // A failed, empty or offline load hands null to processData.
                processData(data?.data)
            }
        }

    class FansOrFollowResponseType : TypeToken<BaseResponse<ListWrapper<User>>>()

    /**
     * Describes the same type as FansOrFollowResponseType; each loader uses its own token.
     */
    class RecommendFollowResponseType : TypeToken<BaseResponse<ListWrapper<User>>>()
        /**
         * Asks for nine recommended hosts on the current page, without a userId; the block's last
         * expression, the records list or null, is the value given to launchAndSmartPost for
         * recommendLiveData.
         */
        fun loadRecommendFollowHosts() {
            recommendLiveData.launchAndSmartPost {
                val wrapper =
                    "seal-live-userext/anchorman/registRecommon".http()
                        .params(
                            mapOf(
                                "current" to page.toString(),
                                "size" to "9"
                            )
                        )
                val request = wrapper.buildGetRequest()
                val deferred = CompletableDeferred<BaseResponse<ListWrapper<User>>?>()
                if (!NetworkUtils.isConnected()) {
                    deferred.complete(null)
                    OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
                } else {
                    val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
                    OkExt.requestCache[wrapper.tag()] = call
                    // drop and cancel the call once the caller cancels the result
                    deferred.invokeOnCompletion {
                        if (deferred.isCancelled) {
                            OkExt.requestCache.remove(wrapper.tag())
                            call.cancel()
                        }
                    }
                    try {
                        val response = call.execute()
                        if (response.isSuccessful && response.body() != null) {
                            if (BaseResponse::class.java == String::class.java) {
                                deferred.complete(response.body()!!.string() as BaseResponse<ListWrapper<User>>)
                            } else if (BaseResponse::class.java == File::class.java) {
                                val file = File(wrapper.savePath)
                                if (!file.exists()) {
                                    file.createNewFile()
                                }
                                val stream: InputStream = response.body()!!.byteStream()
                                stream.copyTo(FileOutputStream(file))
                                deferred.complete(file as BaseResponse<ListWrapper<User>>)
                            } else {
                                val json = response.body()!!.string()
                                val dateFormat = OkExt.dateFormat
                                val lenientJson = OkExt.lenientJson
                                val builder = GsonBuilder().setDateFormat(dateFormat)
                                if (lenientJson) {
                                    builder.setLenient()
                                }
                                deferred.complete(builder.create().fromJson(json, RecommendFollowResponseType().type))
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
                val data = deferred.await()
                // Null when offline, on a failed status or exception, or when data or records is
                // absent.
                data?.data?.records
            }
        }
    }
