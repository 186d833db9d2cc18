/*
 * Logs Tencent VOD preload results under one tag, giving the task ID and URL, plus the error code
 * and message on failure.
 */
package app.homevideo.ui

import com.blankj.utilcode.util.LogUtils
import com.tencent.rtmp.downloader.ITXVodPreloadListener

class PreloadProgressListener: ITXVodPreloadListener {
    override fun onComplete(taskID: Int, url: String?) {
        LogUtils.dTag("TXTAG:TXVideoHelper", "ITXVodPreloadListener - onComplete taskID = $taskID url = $url")
    }
    override fun onError(taskID: Int, url: String?, code: Int, msg: String?) {
        LogUtils.dTag("TXTAG:TXVideoHelper", "ITXVodPreloadListener - onError taskID = $taskID url = $url code = $code msg = $msg")
    }
}
