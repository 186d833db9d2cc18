/*
 * Resolves which API domain the app should use and keeps it, plus a set of auxiliary page URLs, in
 * shared preferences. getDomain refills a queue of remote JSON config URLs and downloads them one
 * at a time. A failed, empty or invalid download moves on through toNext to the next queued URL.
 * The first valid domain is saved and passed to the caller. Once the queue is drained, the
 * built-in main domain is saved and returned instead. saveConfig and the getters for the room,
 * lobby, H5, withdraw and wheel URLs share the same preferences, with defaults used when a key was
 * never written.
 */
package com.lxj.androidktx.okhttp

import androidx.annotation.Keep
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.lxj.androidktx.base.Ext
import com.lxj.androidktx.core.doOnceInDay
import com.lxj.androidktx.core.getObject
import com.lxj.androidktx.core.putObject
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.util.CommonUtils
import com.lxj.androidktx.util.DirManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.LinkedList

object DomainVM {
    const val TAG = "DomainVM"
    private const val CURRENT_DOMAIN = "CurrentDomain"
    private const val RoomGameDomain = "RoomGameDomain"
    private const val RoomCenterDomain = "RoomCenterDomain"
    private const val H5Domain = "H5Domain"
    private const val WITHDRAW = "WITHDRAW"
    private const val BigWheel = "BigWheel"

    private val debugDomain =
        DomainEntityItem(
            "https://st.live-app.example/api/"
        )
    private val releaseMainDomain =
        DomainEntityItem(
            "https://live-app.example/api/",
        )

    private val domainData = StateLiveData<DomainEntityItem>()

    /**
     * The config JSON is parsed into this class by Gson, which matches the domain field by name.
     * Keep stops the shrinker from removing or renaming it. Serializable lets it be stored through
     * putObject.
     */
    @Keep
    data class DomainEntityItem(var domain: String) : Serializable

    private var debugDomainList = LinkedList<String>()
     /**
      * This is filled by initDomain, which runs from the init block, so it is set before any
      * member can be called. poll consumes entries, and only initDomain refills it.
      */
     lateinit var releaseDomainList: LinkedList<String>

    init {
        initDomain()
    }

    private val baseRoomGame = "https://gamesite.game-provider.example/roomgame"
    private val baseGameCenter = "https://gamesite.game-provider.example/gamecenter"
    private val baseH5 = "https://h5.live-app.example/"

    /**
     * Both lists are rebuilt from scratch on each call, so a new getDomain run starts again with
     * all three URLs, even if an earlier run drained the queue.
     */
    private fun initDomain() {
        debugDomainList = LinkedList<String>().apply {
            add("https://oss-bucket.example/alif6lzyxe7autest.json")
            add("https://s3-bucket.example/awsi0ap14tqystest.json")
            add("https://cos-bucket.example/tcna2pcwsid0test.json")
        }
        releaseDomainList = LinkedList<String>().apply {
            add("https://oss-bucket.example/aliqrarqbgkpsprod.json")
            add("https://s3-bucket.example/awsdknqa32zfbprod.json")
            add("https://cos-bucket.example/tcz0yv31mbpuprod.json")
        }
    }

    private fun getMainDomain(): DomainEntityItem {
        return releaseMainDomain
    }

    fun getReleaseMainDomain(): DomainEntityItem {
        return releaseMainDomain
    }

    fun getDomainData(): StateLiveData<DomainEntityItem> {
        return domainData
    }

    fun getDebugDomain(): DomainEntityItem {
        return debugDomain
    }

    private suspend fun getDomainList(url: String): DomainEntityItem? {
        return withContext(Dispatchers.IO) {
            LogUtils.log(3, TAG, "getDomainList url  = $url")
            val result =
                url.http(baseUrlTag = "_OkExtNoBaseUrl_").get<DomainEntityItem>().await()
            LogUtils.log(3, TAG, "getDomainList result  = $result")
            if (result == null || result.domain.isEmpty() || !RegexUtils.isMatch(
                    "[a-zA-z]+://[^\\s]*",
                    result.domain
                )
            ) {
                val nextUrl = releaseDomainList.poll()
                CommonUtils.sendTelegramMessage(
                    "请求域名出错：\n" +
                            "当前版本：1.5.5\n" +
                            "当前版本号：128\n" +
                            "当前用户Id：${Ext.userId}\n" +
                            "请求域名 = $url \n" +
                            "请求结果 = $result\n" +
                            "下一个域名 = $nextUrl"
                )
                LogUtils.log(3, TAG, "getDomainList nextUrl  = $nextUrl")
                if (nextUrl == null || nextUrl.isEmpty()) {
                    saveCurrentDomain(getMainDomain())
                    getMainDomain()
                } else {
                    getDomainList(nextUrl)
                }
            } else {
                LogUtils.log(3, TAG, "getDomainList saveResult  = $result")
                saveCurrentDomain(result)
                result
            }
        }


    }

    // Tries the next config URL; falls back to the main domain when none is left.
    private fun toNext(url: String, block: (DomainEntityItem) -> Unit) {
        // poll removes the head, so each URL is tried at most once per run. An empty queue gives
        // "", which picks the fallback branch below.
        val nextUrl = releaseDomainList.poll() ?: ""
        // The failure report, which names the failed and the next URL, is sent through doOnceInDay
        // under the key "sendMessage" rather than on every failure.
        doOnceInDay("sendMessage", resetFlag = {
                CommonUtils.sendTelegramMessage(
                    "请求域名出错：\n" +
                            "当前版本：1.5.5\n" +
                            "当前版本号：128\n" +
                            "请求域名 = $url \n" +
                            "下一个域名 = $nextUrl"
                )
        })

        // Worked example: getDomain polls URL 1, leaving 2 queued. Failures then poll URL 2 and
        // URL 3. A fourth failure finds the queue empty, saves the main domain and hands it to
        // block. So block gets a result after at most three downloads.
        if(nextUrl.isNotEmpty()){
            downloadDomain(nextUrl, block)
        }else{
            saveCurrentDomain(getMainDomain())
            block(getMainDomain())

        }

    }

    /**
     * Every attempt writes to the same domain.json path in the JSON directory. block is called
     * either here with a valid parsed item, or later by the toNext chain, never by both for one
     * attempt.
     */
    private fun downloadDomain(url: String, block: (DomainEntityItem) -> Unit) {
        url.http(baseUrlTag = "_OkExtNoBaseUrl_")
            .savePath(DirManager.getJsonDir() + "/domain.json")
            .get(
                object : HttpCallback<File> {
                    override fun onFail(e: IOException) {
                        super.onFail(e)
                        toNext(url, block)
                    }

                    override fun onSuccess(data: File) {
                        // picked is set only on the valid path. So block runs after the try block,
                        // only when no branch has already handed control to toNext.
                        var picked: DomainEntityItem? = null
                        try {
                            val result = FileIOUtils.readFile2String(data, "utf-8")
                            if (result.isEmpty()) {
                                toNext(url, block)
                            } else {
                                val item = GsonUtils.fromJson(result, DomainEntityItem::class.java)
                                // A domain counts as valid only if it is non-empty and matches the
                                // URL-shaped pattern (letters, then "://", then no whitespace).
                                // Otherwise the next URL is tried.
                                if (item == null || item.domain.isEmpty() || !RegexUtils.isMatch(
                                        "[a-zA-z]+://[^\\s]*",
                                        item.domain
                                    )
                                ) {
                                    toNext(url, block)
                                }else{

                                    saveCurrentDomain(item)
                                    picked = item
                                }
                            }
                        } catch (e: Exception) {
                            // Covers read or Gson parse errors, such as a malformed body. These
                            // are treated the same as a failed download.
                            toNext(url, block)

                        }
                        picked?.let(block)

                    }
                }
            )
    }

    private fun saveCurrentDomain(domainEntityItem: DomainEntityItem) {
        sp().putObject(CURRENT_DOMAIN, domainEntityItem)
    }

    fun getCurrentDomain(): DomainEntityItem {
        // Falls back to the built-in main domain when nothing has been saved yet, such as before
        // the first getDomain run finishes.
        return sp().getObject<DomainEntityItem>(CURRENT_DOMAIN) ?: getMainDomain()
    }

    fun getRoomGame(): String {
        // The default applies only when the key is absent. After saveConfig has run, the stored
        // value is returned.
        return sp().getString(RoomGameDomain, baseRoomGame)!!
    }

    fun getRoomCenter(): String {
        return sp().getString(RoomCenterDomain, baseGameCenter)!!
    }

    fun getH5(): String {
        return sp().getString(H5Domain, baseH5)!!
    }

    fun getWithDraw(): String {
        return sp().getString(WITHDRAW, "")!!
    }

    fun getBigWheel(): String {
        return sp().getString(BigWheel, "")!!
    }

    /**
     * Each field falls back on its own. For example, a config whose H5 is null stores baseH5 for
     * H5Domain but keeps its other values. A null config writes every default, with empty strings
     * for BigWheel and WITHDRAW.
     */
    fun saveConfig(urlConfig: UrlConfig?) {
        LogUtils.log(3, TAG, "saveConfig = urlConfig = $urlConfig")
        sp().putString(RoomGameDomain, urlConfig?.ROOM_GAME ?: baseRoomGame)
        sp().putString(RoomCenterDomain, urlConfig?.LOBBY_GAME ?: baseGameCenter)
        sp().putString(H5Domain, urlConfig?.H5 ?: baseH5)
        sp().putString(BigWheel, urlConfig?.BIG_WHEEL ?: "")
        sp().putString(WITHDRAW, urlConfig?.WITHDRAW ?: "")
    }

    fun getDomain(onResult: (DomainEntityItem) -> Unit) {
        // The queue is refilled before polling, so firstUrl is the first release URL and not an
        // empty string.
        initDomain()
        val firstUrl = releaseDomainList.poll() ?: ""
        downloadDomain(firstUrl, onResult)
    }

    @Keep
    data class UrlConfig(
        val ROOM_GAME: String?,
        val LOBBY_GAME: String?,
        val WITHDRAW: String?,
        val H5: String?,
        val BIG_WHEEL: String
    )
}
