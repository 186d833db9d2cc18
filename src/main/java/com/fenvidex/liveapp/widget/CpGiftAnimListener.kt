/*
 * Listens to animation player events for a CpGiftView and logs each one except per-frame renders.
 * When playback completes, it starts any replay the view has queued.
 */
package com.fenvidex.liveapp.widget

import app.live.ui.CpGiftTask
import com.blankj.utilcode.util.LogUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

class CpGiftAnimListener(val giftView: CpGiftView) : IAnimListener {
    override fun onFailed(errorType: Int, errorMsg: String?) {
        LogUtils.log(LogUtils.D, "CpGiftView", "onFailed errorType = $errorType errorMsg = $errorMsg")
    }

    override fun onVideoComplete() {
        LogUtils.log(LogUtils.D, "CpGiftView", "onVideoComplete")
        with(giftView) {
            // The flag is cleared before the task starts, so one completion launches at most one
            // CpGiftTask, on a new thread.
            if(pendingPlay) {
                pendingPlay = false
                Thread(CpGiftTask(this, 1)).start()
            }
        }
    }

    override fun onVideoDestroy() {
        LogUtils.log(LogUtils.D, "CpGiftView", "onVideoDestroy")
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoStart() {
        LogUtils.log(LogUtils.D, "CpGiftView", "onVideoStart")
    }
}
