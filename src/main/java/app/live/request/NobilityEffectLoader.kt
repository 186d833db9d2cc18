/*
 * Keeps a local folder of nobility effect assets in step with the server's effect list. load
 * fetches the list, or falls back to the stored one, and publishes it through effectsLiveData.
 * syncEffects then compares each entry with the previously stored list and calls download for
 * effects that are missing, changed or new. download and setDownloading share one lock and a
 * preferences set of in-progress ids, so an id already marked is not fetched twice.
 */
package app.live.request

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.getObject
import com.lxj.androidktx.core.putObject
import com.lxj.androidktx.core.putStringSet
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.util.DirManager
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.NobilityEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.File
import java.util.ArrayList
import java.util.HashSet

object NobilityEffectLoader : ViewModel() {
    const val TAG = "NobilityEffectLoader"
    /**
     * Receives either the server list or, when the request fails, the list last stored under
     * "effect_list".
     */
    val effectsLiveData: StateLiveData<ArrayList<NobilityEffect>> = StateLiveData()
    /**
     * Every effect folder and zip path is built from this value.
     */
    var cacheDir = "${DirManager.getCacheDir()}/nobility_effect"

    //正在下载中的特效id
    val cache: HashSet<String>
        get() = sp().getStringSet("downloading-effect-ids", HashSet<String>())!! as HashSet<String>

    init {
        // Downloads do not outlive the process, so ids left from an earlier run are dropped.
        sp().putStringSet("downloading-effect-ids", HashSet<String>())
    }

    /**
     * Synchronized on the same object as download, so read-modify-write updates of the id set
     * cannot interleave and drop an id; it edits a clone and writes the whole set back.
     */
    @Synchronized
    fun setDownloading(id: String, flag: Boolean) {
        val ids = cache.clone() as HashSet<String>
        if (flag) {
            ids.add(id)
        }else{
            ids.remove(id)
        }
        sp().putStringSet("downloading-effect-ids", ids)
        LogUtils.eTag(TAG,  "cache ids = $cache")
    }



    private suspend fun syncEffects(scope: CoroutineScope, effects: ArrayList<NobilityEffect>) {
        // The list stored by the previous successful load is the baseline for version comparison.
        val localList = sp().getObject<ArrayList<NobilityEffect>>("effect_list") ?: arrayListOf()
        val deferreds = arrayListOf<Deferred<*>?>()
        effects.forEach { effect ->
            val localEffect = localList.firstOrNull { it.id == effect.id && !effect.effectDynamicEffect.isNullOrEmpty() }//本地有的话
            if (localEffect != null) {
                val downloadFile = getEffectFile(effect.effectName.toString())
                // This is true only when the folder exists, is a directory and has at least one
                // entry, so a missing or empty folder forces a download whatever the version.
                val isEmpty =
                    downloadFile.exists() && downloadFile.isDirectory && !downloadFile.list().isNullOrEmpty()//本地特效文件夹存在且不为空
                if (!isEmpty) {
                    LogUtils.eTag(TAG, "特效文件不存在，直接下载 ${effect.effectName}")
                    deferreds.add(scope.async { download(effect.id, effect.effectName.toString(), effect.effectDynamicEffect.toString()) })
                } else {
                    // Any difference counts, so local version 3 against server version 2 still
                    // downloads.
                    if (localEffect.version != effect.version) {
                        LogUtils.eTag(TAG, "特效文件版本有更新 ${effect.effectName}")
                        deferreds.add(scope.async { download(effect.id, effect.effectName.toString(), effect.effectDynamicEffect.toString()) })
                    }
                }
            } else {//本地没有
                if (!effect.effectDynamicEffect.isNullOrEmpty()) {
                    LogUtils.eTag(TAG, "新特效文件，直接下载 ${effect.effectName}")
                    deferreds.add(scope.async { download(effect.id, effect.effectName.toString(), effect.effectDynamicEffect.toString()) })
                }
            }
        }
        // Returns only after every started download call has returned.
        deferreds.forEach { it?.await() }
    }

    fun getEffectFile(name: String): File {
        val downloadFile = File("${cacheDir}/${name}")
        return downloadFile
    }

    /**
     * Canonical paths mean a name like "../x" resolving beside cacheDir fails, and the added
     * separator also rejects a sibling such as "nobility_effect2".
     */
    private fun isInCacheDir(file: File): Boolean {
        val base = File(cacheDir).canonicalFile
        val target = file.canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    @Synchronized
    fun download(
        id: Long,
        name: String,
        resUrl: String
    ) {
        if (!isInCacheDir(getEffectFile(name)) || !isInCacheDir(File("${cacheDir}/${name}.zip"))) {
            LogUtils.eTag(TAG, "invalid effect name: $name")
            return
        }
        // Only URLs starting with "http" are fetched, and ids already in the set are skipped; this
        // check and the mark below run under one lock.
        if (resUrl.startsWith("http") && !cache.contains(id.toString())) {
            val money = Ref.ObjectRef<File>()
            money.element = getEffectFile(name)
            // The folder is created if absent or emptied if present, so files from an older
            // version do not remain.
            if (!money.element.exists()) {
                money.element.mkdirs()
            } else {
                FileUtils.deleteAllInDir(money.element)
            }
            val time = System.currentTimeMillis()
            val savePath = "${cacheDir}/${name}.zip"
            LogUtils.eTag(TAG, "start download effect id: $id name: $name  url：$resUrl")
            setDownloading(id.toString(), true)
            resUrl.http(baseUrlTag = "_OkExtNoBaseUrl_")
                .savePath(savePath)
                .get(EffectDownloadCallback(id, name, time, money, savePath))
        } else {
            LogUtils.eTag(TAG, "$name 已经在下载中了")
        }

    }


    fun load() {
        // When the user is not logged in, nothing is fetched or posted.
        if (!AppVM.isLoggedIn()) return
        GlobalScope.launch {
            FileUtils.createOrExistsDir(File(cacheDir))
            val result = "seal-live-mall/nobilityeffect/useList".http()
                .get<BaseResponse<ArrayList<NobilityEffect>>>()
                .await()
            // A null or failed response falls back to the stored list, which is published and
            // re-synced so that missing folders are restored.
            if (result==null||!result.success){
                val localList = sp().getObject<ArrayList<NobilityEffect>>("effect_list") ?: arrayListOf()
                effectsLiveData.postValueAndSuccess(localList)
                syncEffects(this,localList)
                return@launch
            }
            val effects = result.data ?: arrayListOf()
            effectsLiveData.postValueAndSuccess(effects)
            syncEffects(this,effects)
            // Stored after syncEffects because syncEffects reads the old list; storing first would
            // make every version match.
            sp().putObject("effect_list",result.data)
        }

    }

}
