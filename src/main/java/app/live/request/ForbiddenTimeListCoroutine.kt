/*
 * Loads the forbidden-time list from the allList endpoint and falls back to a copy kept in
 * SharedPreferences under the key forbidden-time-list when the server gives nothing usable. The
 * network half caches the OkHttp call by tag, parses the body with Gson into
 * BaseResponse<ArrayList<ForbiddenTime>> and completes the deferred with null on any failure. A
 * non-empty fresh list is written back under the same key, so later failures fall back to the last
 * good list. invoke wraps loadTimeList in a CoroutineScope block without running it.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.putObject
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.ForbiddenTime
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

object ForbiddenTimeListCoroutine {
    /** The load as the block callers hand to launchAndSmartPost (the argument is the unused continuation). */
    operator fun invoke(continuation: Any? = null): suspend CoroutineScope.() -> ArrayList<ForbiddenTime>? = { loadTimeList() }

    /**
     * Returns the fresh list when it has entries, otherwise the stored list if the stored string
     * is non-empty, otherwise null. An empty list from the server is handled the same as a
     * failure.
     */
    suspend fun CoroutineScope.loadTimeList():ArrayList<ForbiddenTime>? {
        val wrapper = "seal-live-system/forbiddentimeconf/allList".http()
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<ArrayList<ForbiddenTime>>?>()

        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let {
                com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
            }
        } else {
            val call = OkExt.okHttpClient.newCall(
                com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
            )
            OkExt.requestCache.put(wrapper.tag(), call)
            // Drop the cached call and cancel it once the deferred gets cancelled
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                val response = call.execute()
                // A 2xx status with a null body is treated as a failure.
                if (response.isSuccessful && response.body() != null) {
                    val responseClass: Class<*> = BaseResponse::class.java
                    if (responseClass == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<ArrayList<ForbiddenTime>>)
                    } else if (responseClass == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<ArrayList<ForbiddenTime>>)
                    } else {
                        val json = response.body()!!.string()
                        // Gson takes OkExt's shared date format and lenient setting for the server
                        // response.
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) {
                            builder.setLenient()
                        }
                        // ForbiddenTimeResponseType keeps the full generic type, so the list
                        // elements become ForbiddenTime objects rather than maps.
                        deferred.complete(builder.create().fromJson(json, ForbiddenTimeResponseType().type))
                    }
                } else {
                    // This path closes the whole response, not just its body, before the fail
                    // handler is invoked with null.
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

        val result = deferred.await()
        val data = result?.data

        // Example: three entries from the server are stored and returned as they are, while an
        // empty list or null data sends the code to the cache instead.
        return if(data == null || data.isEmpty()){
            //从本地拿
            val preferences = sp()
            preferences.getString("forbidden-time-list", null)?.let {
                //有缓存
                if(it.isNotEmpty()){
                    val json = preferences.getString("forbidden-time-list", null)
                    // The cached JSON is parsed with a fixed yyyy-MM-dd HH:mm:ss date format
                    // rather than OkExt.dateFormat, and this return leaves loadTimeList with the
                    // cached list directly.
                    json?.let { jsonstr ->
                        return com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                            .fromJson(jsonstr,ForbiddenTimeListType().type)
                    }
                }
            }
            //没有缓存
            null
        }else{
            //列表缓存
            sp().putObject("forbidden-time-list", data)
            data
        }
    }

    internal class ForbiddenTimeResponseType : TypeToken<BaseResponse<ArrayList<ForbiddenTime>>>()
    /**
     * Describes the bare list as it is read back from the cache, without the BaseResponse wrapper.
     */
    internal class ForbiddenTimeListType : TypeToken<ArrayList<ForbiddenTime>>()
}
