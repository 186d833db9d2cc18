/*
 * Holds the sticker list in observable state, fills it from the server or a copy stored in shared
 * preferences, and downloads each sticker's material archive into a cache directory. loadStickers
 * marks the state as loading. It then fetches the list in a global coroutine, falls back to the
 * stored copy when the fetch gives no data, publishes the result, stores it again, and starts a
 * download for each sticker whose folder is missing or empty. findSticker reads whatever the state
 * holds at that moment, so it returns null before the first load publishes or when no id matches.
 */
package app.live.request

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.core.putObject
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.util.DirManager
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.Sticker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object StickerCache {
    /**
     * Starts as an empty list, and this object only ever posts loading and then success with a
     * list.
     */
    val stickers = StateLiveData(ArrayList<Sticker>())
    /**
     * It is a var, so the location can be changed before loading. Each archive is saved as
     * <id>.zip here, and the presence check looks at a folder named by the id.
     */
    var stickerDir = DirManager.cacheDir + "/sticker"
    
    fun findSticker(id: String): Sticker? {
        // Does a linear search over the current value and returns the first sticker with an equal
        // id.
        return stickers.value?.find { it.id == id }
    }
    
    fun loadStickers() {
        stickers.postLoading()
        // GlobalScope is bound to no lifecycle, so the fetch and the download loop keep running
        // after the caller is gone.
        GlobalScope.launch {
            val http = "seal-live-user/stickers/useList".http()
            val request = http.buildGetRequest()
            val deferred = CompletableDeferred<BaseResponse<ArrayList<Sticker>>?>()
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let { com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it) }
            } else {
                val call = OkExt.okHttpClient.newCall(
                    com.lxj.androidktx.okhttp.b_2.a(http, com.lxj.androidktx.okhttp.a_2.a(request, request))
                )
                OkExt.requestCache.put(http.tag(), call)
                // Drop and cancel the pending call when the deferred gets cancelled
                deferred.invokeOnCompletion {
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(http.tag())
                        call.cancel()
                    }
                }
                try {
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        if (BaseResponse::class.java == String::class.java) {
                            deferred.complete(response.body()!!.string() as BaseResponse<ArrayList<Sticker>>)
                        } else if (BaseResponse::class.java == File::class.java) {
                            val file = File(http.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            response.body()!!.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<ArrayList<Sticker>>)
                        } else {
                            val json = response.body()!!.string()
                            val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            if (OkExt.lenientJson) {
                                builder.setLenient()
                            }
                            deferred.complete(builder.create().fromJson(json, StickerListType().type))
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
                    OkExt.requestCache.remove(http.tag())
                }
            }
            val result = deferred.await()
            // Fall back to the cached list when the request gave no data
            val parseList = result?.data ?: run {
                val prefs = sp()
                val cached = prefs.getString("sticker_list", null)
                if (!cached.isNullOrEmpty()) prefs.getString("sticker_list", null)?.let { json ->
                    com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                        .fromJson<ArrayList<Sticker>>(json, StickerCacheType().type)
                } else null
            }
            val list = parseList ?: ArrayList()
            stickers.postValueAndSuccess(list)
            
            // The list is saved on every load, so an empty list replaces the stored copy only when
            // that copy was missing or empty.
            sp().putObject("sticker_list", list)
            
            list.forEach {
                val dir = File(stickerDir)
                if (!dir.exists()) dir.mkdirs()
                val downloadPath = "$stickerDir/${it.id}.zip"
                // Skips the download when the id folder exists with at least one entry, so an
                // existing but empty folder is downloaded again.
                if (com.blankj.utilcode.util.FileUtils.isFileExists("$stickerDir/${it.id}")
                    && com.blankj.utilcode.util.FileUtils.listFilesInDir("$stickerDir/${it.id}").isNotEmpty()
                ) {
                    LogUtils.dTag(
                        "StickerVM",
                        "sticker素材已存在： ${it.name}"
                    )
                } else {
                    LogUtils.dTag("StickerVM", "sticker素材开始下载： ${it.name}")
                    // The material address is passed with the no-base-URL tag, and savePath sets
                    // the .zip target; handling of the finished download is left to
                    // StickerDownloadCallback.
                    val wrapper = it.stickerMaterial.http(baseUrlTag = "_OkExtNoBaseUrl_").savePath(downloadPath)
                    val callback = StickerDownloadCallback(it)
                    val downloadRequest = wrapper.buildGetRequest()
                    if (!NetworkUtils.isConnected()) {
                        // When offline, the sticker's callback gets an IOException at once and no
                        // call is made.
                        callback.onFail(IOException("Network is not available!"))
                    } else {
                        val call = OkExt.okHttpClient.newCall(
                            com.lxj.androidktx.okhttp.b_2.a(
                                wrapper,
                                com.lxj.androidktx.okhttp.a_2.a(downloadRequest, downloadRequest)
                            )
                        )
                        OkExt.requestCache.put(wrapper.tag(), call)
                        // The downloads are enqueued, unlike the blocking list fetch, so the loop
                        // starts every missing archive without waiting for earlier ones.
                        call.enqueue(HttpCallbackAdapter(wrapper, callback, downloadRequest))
                    }
                }
            }
        }
    }
}
