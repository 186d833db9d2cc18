/*
 * Holds the unread count and the notice list for the current user as a process-wide singleton.
 * `loadCachedNotices` first restores the list saved in shared preferences under a per-user key and
 * publishes it. If the user is logged in, it then fetches the server list on GlobalScope and adds
 * notices whose ids are not yet present. Next it trims the list to `MAX_CACHED`, republishes the
 * count and the list, and writes the merged list back under the same key. Failures leave the
 * already-published cached state untouched.
 */
package app.live.request

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.doOnceIn
import com.lxj.androidktx.core.putObject
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.SystemNotice
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * 系统通知 Store
 */
object SystemNoticeStore : ViewModel() {
    /**
     * A notice counts as unread when its `read` field is 0.
     */
    var unreadCount = StateLiveData<Int>()
    val notices = StateLiveData<ArrayList<SystemNotice>>()
    /**
     * Upper bound on stored notices. For example, 180 held plus 30 new gives 210, so the first 10
     * are dropped.
     */
    val MAX_CACHED = 200

    init {
        // Seeds observers with zero unread and an empty list before any load.
        unreadCount.postValueAndSuccess(0)
        notices.postValueAndSuccess(arrayListOf())
    }

    private class SystemNoticeListType : TypeToken<BaseResponse<ArrayList<SystemNotice>>>()

    fun loadCachedNotices() {
        val prefs = sp()
        /**
         * The key embeds the user id; with no user loaded the template produces
         * "null-system-notice".
         */
        val key = "${AppVM.userLiveData.value?.id}-system-notice"
        val json = prefs.getString(key, null)
        val saved: ArrayList<SystemNotice>? = if (!json.isNullOrEmpty()) {
            prefs.getString(key, null)?.let {
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    .fromJson<ArrayList<SystemNotice>>(it, object : TypeToken<ArrayList<SystemNotice>>() {}.type)
            }
        } else null
        /**
         * With nothing cached, the count falls back to 0.
         */
        unreadCount.postValueAndSuccess(saved?.count { it.read == 0 } ?: 0)
        /**
         * Assigning `value` directly updates synchronously, which LiveData allows only on the main
         * thread. An empty saved list is not published.
         */
        saved?.takeIf { it.isNotEmpty() }?.let { notices.value = it }
        /**
         * Logged-out users still see the cached list, but no request is sent.
         */
        if (!AppVM.isLoggedIn()) return
        /**
         * GlobalScope is not tied to this ViewModel's lifecycle, so the fetch continues even if
         * observers are gone.
         */
        GlobalScope.launch {
            val wrapper = http("seal-live-system/sysmessage/querySysMessages")
            val getRequest = wrapper.buildGetRequest()
            val deferred = CompletableDeferred<BaseResponse<ArrayList<SystemNotice>>?>()
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let { it(Exception("Network is not available!")) }
            } else {
                val request = getRequest.newBuilder().tag(wrapper.tag()).build()
                val call = OkExt.okHttpClient.newCall(request)
                OkExt.requestCache.put(wrapper.tag(), call)
                // 协程取消时同时取消网络请求
                deferred.invokeOnCompletion {
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        call.cancel()
                    }
                }
                try {
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        val resultType: Class<*> = BaseResponse::class.java
                        if (resultType == String::class.java) {
                            deferred.complete(response.body()!!.string() as BaseResponse<ArrayList<SystemNotice>>)
                        } else if (resultType == File::class.java) {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            response.body()!!.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<ArrayList<SystemNotice>>)
                        } else {
                            val body = response.body()!!.string()
                            val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            if (OkExt.lenientJson) {
                                builder.setLenient()
                            }
                            deferred.complete(builder.create().fromJson(body, SystemNoticeListType().type))
                        }
                    } else {
                        // Closing the failed response releases its connection.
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
            // Null here, whether from offline, HTTP failure, an exception or an empty `data`,
            // skips the merge entirely.
            val res = deferred.await()?.data
            if (!res.isNullOrEmpty()) {
                // Copying gives observers a new list instance rather than mutating the published
                // one.
                val list = ArrayList(notices.value!!)
                // Merges by id. Notices already held keep their local `read` state, and server
                // copies with a known id are ignored.
                res.forEach { if (list.none { n -> n.id == it.id }) list.add(it) }
                // Removes the oldest entries from the front, keeping the most recently appended
                // `MAX_CACHED`.
                if (list.size > MAX_CACHED) list.removeAll(list.take(list.size - MAX_CACHED))
                // Unread is the number of unread notices in the merged list.
                unreadCount.postValueAndSuccess(list.count { it.read == 0 })
                notices.postValueAndSuccess(list)
                // The save is passed to `doOnceIn` under the name "saveSystem" rather than run
                // directly on every load.
                doOnceIn("saveSystem") {
                    sp().putObject("${AppVM.userLiveData.value?.id}-system-notice", list)
                }
            }
        }
    }
}
