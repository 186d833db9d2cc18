// Stand-in for Tencent LiteAV (com.tencent.rtmp.downloader): the preload listener.
package com.tencent.rtmp.downloader

interface ITXVodPreloadListener {
    fun onComplete(taskID: Int, url: String?)
    fun onError(taskID: Int, url: String?, code: Int, msg: String?)
}
