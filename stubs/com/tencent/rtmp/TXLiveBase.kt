// Stand-in for Tencent LiteAV player SDK (com.tencent.rtmp), no real player: licence (always refused), cache settings, event codes.
package com.tencent.rtmp

import android.content.Context
import android.os.Handler
import android.os.Looper

class TXLiveBase private constructor() {
    var licenceUrl: String? = null

    /** The licence server can't be reached from here: loading always fails, reported to the listener as the SDK does. */
    fun setLicence(context: Context?, url: String?, key: String?) {
        licenceUrl = url
        Handler(Looper.getMainLooper()).post { baseListener?.onLicenceLoaded(-1, "licence refused") }
    }

    companion object {
        private val instance = TXLiveBase()
        var baseListener: TXLiveBaseListener? = null
        @JvmStatic fun getInstance() = instance
        @JvmStatic fun setListener(l: TXLiveBaseListener?) { baseListener = l }
        @JvmStatic fun updateNetworkTime(): Int = 0
    }
}

open class TXLiveBaseListener {
    open fun onLicenceLoaded(result: Int, reason: String?) {}
    open fun onUpdateNetworkTime(errCode: Int, errMsg: String?) {}
}

object TXPlayerGlobalSetting {
    var cacheFolder: String? = null
    var maxCacheMB = 0
    @JvmStatic fun setCacheFolderPath(path: String?) { cacheFolder = path }
    @JvmStatic fun setMaxCacheSize(sizeMB: Int) { maxCacheMB = sizeMB }
}

object TXLiveConstants {
    const val PLAY_EVT_RCV_FIRST_I_FRAME = 2003
    const val PLAY_EVT_PLAY_END = 2006
}
