/*
 * Keeps backpack effect packs as unzipped directories under zipCacheDir/<packId> and loads the
 * user's backpack list. downloadPack uses a non-empty pack directory as proof that a pack is
 * present. Otherwise it creates the directory, adds the id to a preferences set of in-flight
 * downloads and fetches the zip beside it. It then checks that every entry stays inside the
 * target, unzips, deletes the zip and gives the callback what readPackEffect reads back.
 * loadBackPack posts the list to backpackData and preloads gift images.
 */
package app.live.request

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ZipUtils
import com.lxj.androidktx.core.preloadImage
import com.lxj.androidktx.core.putStringSet
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.HttpCallback
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.util.DirManager
import com.fenvidex.liveapp.vm.BackpackEntity
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.PackEffectEntity
import com.fenvidex.liveapp.vm.ResourceEntity
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object BackpackLoader : ViewModel() {
    val TAG = "BackPackLoader"
    /**
     * During a transfer the zip sits at zipCacheDir/<packId>.zip, beside the directory it unpacks
     * into.
     */
    val zipCacheDir = "${DirManager.cacheDir}/.backpackZip"

    /**
     * Only loadBackPack's successful responses are posted here; failures leave the previous value.
     */
    val backpackData = StateLiveData<ArrayList<BackpackEntity>>()
    /**
     * Read from preferences on every access; ids left by an earlier process are cleared when
     * this object is created.
     */
    private val downloadingIds: HashSet<String>
        get() = sp().getStringSet("downloading-back-ids", hashSetOf())!! as HashSet<String>
    private val resourceCacheDir = DirManager.cacheDir
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Ids left from an earlier process are stale, since its downloads cannot finish.
        sp().putStringSet("downloading-back-ids", hashSetOf())
    }

    /**
     * 从包zip文件中读取到礼物effect数据
     */
    fun readPackEffect(packId: String?): PackEffectEntity? {
        // A null or empty id returns before any path is built.
        if (packId.isNullOrEmpty()) return null
        val file = File("$zipCacheDir/${packId}")
        // The first child returned by listFiles is taken as the unpacked root. For id 12 with
        // child x, resource.json is read from zipCacheDir/12/x/resource.json.
        val zipPath = if (file.exists()) {
            if (file.listFiles().isNullOrEmpty()) {//listFiles可能返回空，即使file.exists为true
                null
            } else {
                val filePath = file.listFiles()?.get(0)?.path ?: ""
                filePath
            }
        } else {
            null
        }
        if (zipPath.isNullOrEmpty()) {
            return null
        }

        // A missing or empty resource.json gives null before any effect file is searched for.
        val jsonFile = "$zipPath/resource.json"
        val json = com.blankj.utilcode.util.FileIOUtils.readFile2String(com.blankj.utilcode.util.FileUtils.getFileByPath(jsonFile), null)
        if (json.isNullOrEmpty()) {
            return null
        }
        // A JSON parse error or a packId that toLong cannot parse lands in the catch and gives
        // null.
        return try {
            // first effect file (mp4, svga or webp) inside the pack directory
            val effectFile = File(zipPath).listFiles()?.firstOrNull {
                it.absolutePath.contains("mp4") || it.absolutePath.contains("svga") || it.absolutePath.contains("webp")
            }?.absolutePath ?: ""
            val giftEntity = com.blankj.utilcode.util.GsonUtils.fromJson(json, ResourceEntity::class.java)
            // A pack with resource.json but no matching effect file also gives null.
            if (effectFile.isEmpty()) {
                null
            } else {
                // playMode and alphaChannelPosition come from resource.json, and id is the pack id
                // parsed as Long.
                PackEffectEntity(
                    id = packId.toLong(),
                    effectPath = effectFile,
                    playMode = giftEntity.playMode,
                    alphaChannelPosition = giftEntity.alphaChannelPosition)
            }
        } catch (e: Exception) {
            null
        }
    }

    fun downloadPack(packId: String?, url: String?, callback: ((PackEffectEntity?) -> Unit)?) {
        // A non-empty directory marks a pack as present; it is created before the download starts
        // and deleted on failure.
        if (checkPackDir(packId)) {
            // For a pack already present, the callback still gets null if resource.json or the
            // effect file is missing.
            com.blankj.utilcode.util.r0_2.k {
                callback?.invoke(readPackEffect(packId))
            }
            return
        }
        if (packId.isNullOrEmpty() || url.isNullOrEmpty()) {
            callback?.invoke(null)
            return
        }
        // On this path the callback receives null.
        if (!url.startsWith("http") || downloadingIds.contains(packId)) {
            com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.E, TAG, "背包zip $packId 已经在下载中了")
            callback?.invoke(null)
            return
        }
        val backpackDir = getPackFile(packId)
        if (!backpackDir.listFiles().isNullOrEmpty()) {
            com.blankj.utilcode.util.r0_2.k {
                callback?.invoke(readPackEffect(packId))
            }
            return
        }
        // A second call for the same id is turned away by the downloading-ids set, not by this
        // empty directory, which checkPackDir treats as absent.
        backpackDir.mkdirs()
        val start = System.currentTimeMillis()
        val packPath = "${zipCacheDir}/${packId}"
        val zipPath = "${packPath}.zip"
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.E, TAG, "start download pack id: $packId  url：$url")
        // The id is marked before the request and removed first in both callbacks.
        setDownloading(packId, true)
        url.http(baseUrlTag = "_OkExtNoBaseUrl_")
            .savePath(zipPath)
            .get(object : HttpCallback<File> {
                override fun onSuccess(t: File) {
                    setDownloading(packId, false)
                    // The zip is checked before unzipping. If an entry would land outside
                    // packPath, or the zip cannot be opened, the zip and the pack directory are
                    // removed and the callback gets null.
                    if (!entriesStayInside(zipPath, packPath)) {
                        File(zipPath).delete()
                        backpackDir.deleteRecursively()
                        com.blankj.utilcode.util.r0_2.k {
                            callback?.invoke(null)
                        }
                        return
                    }
                    // Deleting the zip after unzipping leaves only the unpacked tree, which is
                    // what checkPackDir looks for.
                    ZipUtils.unzipFile(zipPath, packPath)
                    File(zipPath).delete()
                    val endDown = System.currentTimeMillis()
                    // Integer division reports whole seconds, so 2500 ms logs as 2s.
                    com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.E, TAG, "background pack download end, taken time: ${(endDown - start) / 1000}s")
                    val effect = readPackEffect(packId)
                    com.blankj.utilcode.util.r0_2.k {
                        callback?.invoke(effect)
                    }
                }

                override fun onFail(e: IOException) {
                    setDownloading(packId, false)
                    // Removing the directory made before the request leaves nothing behind, so a
                    // later call downloads again.
                    backpackDir.deleteRecursively()
                    com.blankj.utilcode.util.r0_2.k {
                        callback?.invoke(null)
                    }
                }
            })
    }


    /**
     * Each entry name is resolved against the canonical destination and must equal it or lie
     * beneath it. With destination /c/7, a/b.json maps to /c/7/a/b.json and passes, while ../8/x
     * maps to /c/8/x and fails. Adding the separator stops /c/70 passing as a child of /c/7. A zip
     * with no entries passes, and any IOException gives false.
     */
    private fun entriesStayInside(zipPath: String, destDir: String): Boolean {
        return try {
            val base = File(destDir).canonicalFile
            ZipFile(zipPath).use { zip ->
                zip.entries().asSequence().all {
                    val target = File(base, it.name).canonicalFile
                    target == base || target.path.startsWith(base.path + File.separator)
                }
            }
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Because the getter reads preferences afresh, the method edits a copy and writes it back.
     * Synchronization keeps two updates from overwriting each other's read-modify-write.
     */
    @Synchronized
    fun setDownloading(packId: String, isDownloading: Boolean) {
        val downIds = downloadingIds.clone() as HashSet<String>
        if (isDownloading) {
            downIds.add(packId)
        } else {
            downIds.remove(packId)
        }
        sp().putStringSet("downloading-back-ids", downIds)
    }

    /**
     * A missing directory (listFiles returns null) and an empty one both count as absent. With
     * createDir the directory is made, but the call still returns false.
     */
    fun checkPackDir(packId: String?, createDir: Boolean = false): Boolean {
        val backpackDir = getPackFile(packId)
        val exists = !backpackDir.listFiles().isNullOrEmpty()
        if (!exists && createDir) {
            backpackDir.mkdirs()
        }
        return exists
    }

    /**
     * A null id maps to zipCacheDir itself.
     */
    fun getPackFile(packId: String?): File {
        return File("$zipCacheDir/${packId ?: ""}")
    }

    /**
     * 加载背包
     */
    fun loadBackPack() {
        // When not logged in, no request is made and backpackData is left unchanged.
        if (!AppVM.isLoggedIn()) {
            return
        }
        // GlobalScope ties the request to no lifecycle, so it runs to completion on its own.
        GlobalScope.launch {
            "seal-live-userext/userbag/selectRoomUserBag"
                .http()
                .get<BaseResponse<ArrayList<BackpackEntity>>>().await()
                .let {
                    if (it?.success == true) {
                        // A successful response with null data posts an empty list.
                        val list = it.data ?: arrayListOf()
                        backpackData.postValueAndSuccess(list)
                        list.forEach {
                            // Images are preloaded after the list is posted, so observers are not
                            // kept waiting on them.
                            it.giftImg?.preloadImage()
                        }
                    }
                }
        }
    }
}
