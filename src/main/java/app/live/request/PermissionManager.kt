/*
 * Keeps shared live-room tool state for the audience side (visibility, the permission list, mute
 * and private-chat ban times, report reasons and pending user ids) in observable StateLiveData,
 * and fills that state from the server. Three methods launch a GlobalScope coroutine that builds
 * an OkHttp call from the http wrapper, runs it synchronously and parses the JSON body with Gson
 * into a BaseResponse via a TypeToken subclass. The result is handed back through a
 * CompletableDeferred. A failed request completes the deferred with null, reports to
 * OkExt.globalFailHandler when one is set, and is then treated as empty or false.
 */
package app.live.request

import app.live.ui3.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.ForbiddenTime
import com.fenvidex.liveapp.vm.ReportReason
import com.fenvidex.liveapp.vm.UserPermission
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * A single shared instance, so every screen observing these fields sees the same values, and
 * anchormanId and roomId stay set until overwritten.
 */
object PermissionManager {
    // 是否可见状态
    val visibleState: StateLiveData<Boolean> = StateLiveData()

    // 权限数据
    val userPermissions = StateLiveData<ArrayList<UserPermission>>(arrayListOf())

    // 禁言\禁私聊数据
    val forbiddenTimes = StateLiveData<ArrayList<ForbiddenTime>>()

    // 举报理由列表
    val reportReasons = StateLiveData<ArrayList<ReportReason>>()

    // 记录的观众 userId
    val pendingUserIds = arrayListOf<String?>()

    /**
     * These are the query parameters for loadAudienceAppFuncs, so assign both before calling it;
     * otherwise empty strings are sent.
     */
    var anchormanId = ""
    var roomId = ""
    /**
     * 加载观众权限
     */
    fun loadAudienceAppFuncs() {
        // GlobalScope ties this coroutine to no screen lifecycle, so it keeps running after the
        // caller is gone.
        GlobalScope.launch {
            val wrapper = http("seal-live-user/liveroomtools/getAudienceAppFuncs")
                .params(mapOf("anchormanId" to anchormanId, "roomId" to roomId))
            val request = wrapper.buildGetRequest()
            val deferred = CompletableDeferred<BaseResponse<ArrayList<UserPermission>>?>()
            // When offline, no call is built and the deferred is completed with null at once. As a
            // result the await below returns immediately and an empty permission list is posted.
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            } else {
                val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
                // The running call is stored under the wrapper's tag, and the finally block
                // removes it whatever the outcome.
                OkExt.requestCache.put(wrapper.tag(), call)
                // 协程被取消时同时取消网络请求
                deferred.invokeOnCompletion {
                    // Only a cancelled deferred cancels the network call; normal completion with a
                    // value or null leaves the call alone.
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        call.cancel()
                    }
                }
                try {
                    // execute blocks the current thread until the response arrives, which is why
                    // this runs inside the background coroutine.
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        // The body is handled as a raw string or as a file written to
                        // wrapper.savePath depending on the response class; otherwise it goes to
                        // the JSON branch.
                        if (BaseResponse::class.java as Class<*> == String::class.java) {
                            deferred.complete(response.body()!!.string() as BaseResponse<ArrayList<UserPermission>>)
                        } else if (BaseResponse::class.java as Class<*> == File::class.java) {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            response.body()!!.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<ArrayList<UserPermission>>)
                        } else {
                            val json = response.body()!!.string()
                            // A new Gson is built for each response, so the current
                            // OkExt.dateFormat and lenientJson settings always apply.
                            val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            if (OkExt.lenientJson) {
                                builder.setLenient()
                            }
                            // UserPermissionListType keeps the generic ArrayList<UserPermission>
                            // element type, so Gson builds UserPermission objects instead of
                            // untyped maps.
                            deferred.complete(builder.create().fromJson(json, UserPermissionListType().type))
                        }
                    } else {
                        // A non-success status or a missing body closes the response to free the
                        // connection. The handler then gets null because no exception exists.
                        response.close()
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
            // Every branch above has already completed the deferred, so await returns without
            // waiting. response?.data turns any failure into null, and setUserPermissions treats
            // that as empty.
            val response = deferred.await()
            setUserPermissions(response?.data)
        }
    }
    
    /**
     * 加载禁言\禁私聊列表和举报理由列表
     */
    fun loadPermissionData() {
        // visibleState is set directly rather than posted, so it reads true before either load
        // starts.
        visibleState.value = true
        forbiddenTimes.launchAndSmartPost(false, false, ForbiddenTimeListCoroutine())
        reportReasons.launchAndSmartPost(false, false, LoadReportReasons())
    }

    /**
     * 移除记录的观众
     */
    fun removeUserId(userId: String?){
        // ArrayList.remove drops only the first equal entry. A null id is allowed, and an id that
        // is not present leaves the list unchanged.
        pendingUserIds.remove(userId)
    }

    /**
     * 添加记录的观众
     */
    fun addUserId(userId: String?){
        // Duplicates are kept, so an id added twice needs two removals before it is gone.
        pendingUserIds.add(userId)
    }
    
    /**
     * 发送消息，失败时提示服务端返回的信息
     */
    fun sendMessage(userId: String, message: String) {
        GlobalScope.launch {
            val wrapper = http("seal-live-user/liveroomtools/sendMessage")
                .params(mapOf("userId" to userId, "message" to message), true)
            // This request is a POST carrying userId and message, unlike the GET requests in the
            // other two loaders.
            val request = wrapper.buildPostRequest()
            val deferred = CompletableDeferred<BaseResponse<Any>?>()
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            } else {
                val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
                OkExt.requestCache.put(wrapper.tag(), call)
                // 协程被取消时同时取消网络请求
                deferred.invokeOnCompletion {
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        call.cancel()
                    }
                }
                try {
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        if (BaseResponse::class.java as Class<*> == String::class.java) {
                            deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                        } else if (BaseResponse::class.java as Class<*> == File::class.java) {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            response.body()!!.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<Any>)
                        } else {
                            val json = response.body()!!.string()
                            val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            if (OkExt.lenientJson) {
                                builder.setLenient()
                            }
                            // MessageResponseType parses data as Any, because only success and msg
                            // are read from this response.
                            deferred.complete(builder.create().fromJson(json, MessageResponseType().type))
                        }
                    } else {
                        response.close()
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
            val response = deferred.await()
            // The server's msg is shown only when success is explicitly false. A null response
            // from being offline, an HTTP error or an exception shows no toast here, so reporting
            // is left to globalFailHandler.
            if (response?.success  == false){
                showToast(response.msg)
            }
        }
    }

    /**
     * 保存权限列表
     */
    fun setUserPermissions(userPermissions: List<UserPermission>?) {
        val state = this.userPermissions
        val list = ArrayList<UserPermission>()
        // Null and empty input both produce an empty list. For example, setUserPermissions(null)
        // posts [] and still marks the state as success.
        if (userPermissions?.isNotEmpty() == true) {
            list.addAll(userPermissions)
        }
        // A new list is posted each time, so the list observers already hold is never changed
        // under them.
        state.postValueAndSuccess(list)
    }

    /**
     * 更改可见状态
     * @param roomId String
     */
    fun switchVisible(roomId: String) {
        // The roomId parameter shadows the roomId property, so this request sends the argument and
        // not the stored value.
        GlobalScope.launch {
            val wrapper = http("seal-live-user/liveaudience/setInvisibility")
                .params(hashMapOf("roomId" to roomId))
            val request = wrapper.buildGetRequest()
            val deferred = CompletableDeferred<BaseResponse<Int>?>()
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            } else {
                val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
                OkExt.requestCache.put(wrapper.tag(), call)
                // 协程被取消时同时取消网络请求
                deferred.invokeOnCompletion {
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        call.cancel()
                    }
                }
                try {
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        if (BaseResponse::class.java as Class<*> == String::class.java) {
                            deferred.complete(response.body()!!.string() as BaseResponse<Int>)
                        } else if (BaseResponse::class.java as Class<*> == File::class.java) {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            response.body()!!.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<Int>)
                        } else {
                            val json = response.body()!!.string()
                            val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            if (OkExt.lenientJson) {
                                builder.setLenient()
                            }
                            // VisibleResponseType types data as Int, but only the success flag is
                            // used below.
                            deferred.complete(builder.create().fromJson(json, VisibleResponseType().type))
                        }
                    } else {
                        response.close()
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
            val response = deferred.await()
            // The posted value is true only when the server answered with success == true. Being
            // offline, HTTP errors, exceptions and success == false all post false.
            visibleState.postValueAndSuccess(response?.success == true)
        }
    }

    /**
     * Each TypeToken subclass keeps its full generic type at runtime and matches the BaseResponse
     * payload of one request.
     */
    class UserPermissionListType : TypeToken<BaseResponse<ArrayList<UserPermission>>>()
    class MessageResponseType : TypeToken<BaseResponse<Any>>()
    class VisibleResponseType : TypeToken<BaseResponse<Int>>()
}
