/*
 * Keeps the beauty-material list in one `StateLiveData` holder. The holder is seeded on first
 * access from the `beauty_list` preference, refreshed from the server by `loadMaterials`, and
 * patched one item at a time by `updateMaterial`. Both writers save the whole list back to the
 * same preference. A refresh copies local `savePath` and `status` onto server items whose id and
 * name match, so download state survives a reload.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.preloadImage
import com.lxj.androidktx.core.putObject
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.util.DirManager
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.BeautyMaterial
import com.fenvidex.liveapp.vm.ChangeRange
import com.fenvidex.liveapp.vm.DownloadStatus
import com.fenvidex.liveapp.vm.ListDataChange
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object BeautyMaterialStore {

    /**
     * The same `ListDataHolder` instance is mutated and re-posted by every writer, never replaced.
     */
    val beautyMaterials = StateLiveData<ListDataHolder<BeautyMaterial>>()

    /**
     * Hidden folder under `DirManager.cacheDir`, exposed read-only through `materialDir`.
     */
    private var _materialDir: String = DirManager.cacheDir + "/.beauty-material"
    val materialDir: String get() = _materialDir

    init {
        val preferences = sp()
        val beautyListString = preferences.getString("beauty_list", null)
        // A missing or empty preference gives an empty holder rather than null.
        val list = if (beautyListString.isNullOrEmpty()) null
        else preferences.getString("beauty_list", null)?.let {
            // Uses a fixed date pattern here, independent of `OkExt.dateFormat`.
            com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                .fromJson<ArrayList<BeautyMaterial>>(it, object : TypeToken<ArrayList<BeautyMaterial>>() {}.type)
        }
        // The value is set synchronously at init, so the later `value!!` reads in this object are
        // non-null.
        beautyMaterials.value = ListDataHolder<BeautyMaterial>().apply {
            appendData(list ?: arrayListOf())
        }
    }

    fun loadMaterials() {
        // The loading state is posted before the background request starts.
        beautyMaterials.postLoading()
        // Runs in `GlobalScope` on the default dispatcher, so the blocking `execute` stays off the
        // main thread and outlives any caller.
        GlobalScope.launch {
            val wrapper = "seal-live-system/mengyan/useList".http()
            val request = wrapper.buildGetRequest()
            val deferred = CompletableDeferred<BaseResponse<ArrayList<BeautyMaterial>>?>()
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                val globalFailHandler = OkExt.globalFailHandler
                if (globalFailHandler != null) {
                    com.lxj.androidktx.okhttp.c_2.a("Network is not available!", globalFailHandler)
                }
            } else {
                val okRequest = com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
                val call = OkExt.okHttpClient.newCall(okRequest)
                OkExt.requestCache.put(wrapper.tag(), call)
                // Cancel the network call when the awaiting coroutine is cancelled
                deferred.invokeOnCompletion {
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        call.cancel()
                    }
                }
                try {
                    try {
                        val okResponse = call.execute()
                        if (okResponse.isSuccessful && okResponse.body() != null) {
                            if (BaseResponse::class.java == String::class.java) {
                                deferred.complete(okResponse.body()!!.string() as BaseResponse<ArrayList<BeautyMaterial>>?)
                            } else if (BaseResponse::class.java == File::class.java) {
                                val file = File(wrapper.savePath)
                                if (!file.exists()) {
                                    file.createNewFile()
                                }
                                okResponse.body()!!.byteStream().copyTo(FileOutputStream(file))
                                deferred.complete(file as BaseResponse<ArrayList<BeautyMaterial>>?)
                            } else {
                                val json = okResponse.body()!!.string()
                                val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                                if (OkExt.lenientJson) {
                                    builder.setLenient()
                                }
                                deferred.complete(
                                    builder.create().fromJson<BaseResponse<ArrayList<BeautyMaterial>>>(json, BeautyMaterialListType().type)
                                )
                            }
                        } else {
                            // Closing the response frees the connection when the status is not 2xx
                            // or the body is missing.
                            okResponse.close()
                            deferred.complete(null)
                            OkExt.globalFailHandler?.invoke(null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(e)
                    }
                } finally {
                    OkExt.requestCache.remove(wrapper.tag())
                }
            }
            val response = deferred.await()
            val list = response?.data
            // A failed or empty reply keeps the current items and posts no new state.
            if (!list.isNullOrEmpty()) {
                val localList = beautyMaterials.value!!.items
                list.forEach { material ->
                    val localMaterial = localList.find { it.id == material.id }
                    // Both id and name must match. For example, local id 5 "Soft" with status Done
                    // carries over to server id 5 "Soft". If the server renames it "Soft2", the
                    // item starts at None.
                    if (localMaterial != null && localMaterial.name == material.name) {
                        material.savePath = localMaterial.savePath
                        material.status = localMaterial.status
                    }
                }
                list.forEach { material ->
                    if (material.status == null) {
                        material.status = DownloadStatus.None
                    }
                }
                // A placeholder with id -1 always sits at index 0 and is persisted with the list.
                list.add(0, BeautyMaterial(-1L))
                val holder = beautyMaterials.value!!
                holder.replaceData(list)
                beautyMaterials.postValueAndSuccess(holder)
                // The saved list includes the placeholder, so the next init restores it too.
                sp().putObject("beauty_list", list)
            }

            // Runs after every load, even a failed one, over whatever items the holder currently
            // contains.
            beautyMaterials.value!!.items.forEach { beautyMaterial ->
                val mengyanImg = beautyMaterial.mengyanImg
                if (!mengyanImg.isNullOrEmpty()) {
                    mengyanImg.preloadImage()
                }
            }
        }
    }

    /**
     * Does nothing when no item has the same id; otherwise it replaces that one item and persists
     * the whole list.
     */
    fun updateMaterial(material: BeautyMaterial) {
        val holder = beautyMaterials.value!!
        val items = holder.items
        val index = items.indexOfFirst { it.id == material.id }
        if (index >= 0) {
            items[index] = material
            val changed = beautyMaterials.value!!
            changed.changeAction = ListDataChange.Change
            changed.items[index] = material
            // For example, an update at index 3 posts `ChangeRange(3, 1)`, so observers refresh a
            // single row.
            changed.changeRange = ChangeRange(index, 1)
            beautyMaterials.postValueAndSuccess(changed)
            sp().putObject("beauty_list", items)
        }
    }
}
