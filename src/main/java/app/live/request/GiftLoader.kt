/*
 * Fetches the gift groups, posts them to giftListLiveData, then starts a zip download for each
 * gift whose saved version differs from the server's or whose folder is empty or missing. Saved
 * versions live in SP under "gift-versions-<id>" and are written before the download starts. The
 * downloading set, guarded by the object's monitor through @Synchronized, keeps a gift id from
 * being downloaded twice at once. removeGift drops a saved version so the next check fails and
 * restarts that gift's download.
 */
package app.live.request

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.util.DirManager
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.GiftGroup
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The gift list of the gift panel and the cache of gift animations: each gift's effect zip is
 * downloaded and unpacked into [downloadDir]/<giftName> when it is missing or its version changed.
 */
object GiftLoader : ViewModel() {
    const val TAG = "GiftLoader"
    private const val VERSIONS = "gift-versions"

    val downloadDir get() = "${DirManager.getCacheDir()}/gift"
    val giftListLiveData = StateLiveData<ArrayList<GiftGroup>>()

    private val downloading = HashSet<String>()

    @Synchronized
    fun setDownloading(id: String, flag: Boolean) {
        if (flag) downloading.add(id) else downloading.remove(id)
    }

    fun getGiftDir(giftName: String) = File("$downloadDir/$giftName")

    /** Forgets a gift whose files are gone, so that the next [loadGiftList] fetches it again. */
    fun removeGift(keyId: Long) {
        // With the version key gone, the next loadGiftList reads -1 and counts the gift as stale;
        // the download also restarts here if the gift is in the list already posted.
        sp().edit().remove("$VERSIONS-$keyId").apply()
        giftListLiveData.value?.flatMap { it.giftList }?.firstOrNull { it.id == keyId }?.let {
            startDownload(it.id, it.giftName, it.giftDynamicEffect)
        }
    }

    fun loadGiftList() {
        // Without a token nothing is requested and the posted list stays as it was.
        if (!AppVM.isLoggedIn()) return
        GlobalScope.launch {
            val result = "seal-live-user/gifts/groupList".http().get<BaseResponse<ArrayList<GiftGroup>>>().await()
            // A failed or empty reply returns before posting, so the old list and the cache are
            // left alone.
            val groups = result?.data ?: return@launch
            giftListLiveData.postValueAndSuccess(groups)
            groups.flatMap { it.giftList }.forEach { gift ->
                val dir = getGiftDir(gift.giftName)
                // Example: saved -1 (never saved) against version 3 is stale; saved 3 against
                // version 3 is stale only if the folder is empty or missing, since list() gives
                // null for a folder that does not exist.
                val stale = sp().getInt("$VERSIONS-${gift.id}", -1) != gift.version || dir.list().isNullOrEmpty()
                if (stale && gift.giftDynamicEffect.startsWith("http")) {
                    // The version is saved before the download ends; if the unpack never fills the
                    // folder, the empty-folder test makes a later call try again.
                    sp().edit().putInt("$VERSIONS-${gift.id}", gift.version).apply()
                    startDownload(gift.id, gift.giftName, gift.giftDynamicEffect)
                }
            }
        }
    }

    @Synchronized
    fun startDownload(id: Long, giftName: String, url: String) {
        val dir = getGiftDir(giftName)
        val base = File(downloadDir).canonicalPath + File.separator
        // The gift name is joined into the path, so a name such as "../x" would resolve outside
        // the gift folder; comparing canonical paths refuses it, as well as non-http URLs and ids
        // already downloading.
        if (!dir.canonicalPath.startsWith(base) || !url.startsWith("http") || downloading.contains(id.toString())) {
            LogUtils.eTag(TAG, "$giftName is not downloaded")
            return
        }
        // Old unpacked files are removed so a new version is not mixed with the previous one.
        if (dir.exists()) FileUtils.deleteAllInDir(dir) else dir.mkdirs()
        val dirRef = Ref.ObjectRef<File>().apply { element = dir }
        val savePath = "$downloadDir/$giftName.zip"
        // Marked before the request, so another call for the same id returns early until
        // setDownloading(id, false) is called.
        setDownloading(id.toString(), true)
        url.http(baseUrlTag = "_OkExtNoBaseUrl_").savePath(savePath)
            .get(GiftDownloadCallback(id, giftName, System.currentTimeMillis(), dirRef, savePath))
    }
}
