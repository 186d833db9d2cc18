package com.fenvidex.liveapp.homevideo

import android.content.Context
import android.os.Bundle
import com.fenvidex.liveapp.vm.HomeVideoEntity
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer

/** One short video's player: loads the bound entity's video paused, plays it on demand and reports its status. */
class TXVideoPlayerHolder(context: Context) : ITXVodPlayListener {
    enum class PlayerStatus(val value: Int) {
        TX_VIDEO_PLAYER_STATUS_UNLOAD(0),
        TX_VIDEO_PLAYER_STATUS_PREPARED(1),
        TX_VIDEO_PLAYER_STATUS_PLAYING(2),
        TX_VIDEO_PLAYER_STATUS_PAUSED(3),
        TX_VIDEO_PLAYER_STATUS_ENDED(4),
        TX_VIDEO_PLAYER_STATUS_STOPPED(5),
    }

    val vodPlayer = TXVodPlayer(context)
    var status: PlayerStatus? = PlayerStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD
    var entity: HomeVideoEntity? = null
    /** The view showing this player; told when the first frame is on screen. */
    var listener: TXVideoBaseView? = null
    /** Told of every status change. */
    var callback: ((PlayerStatus?) -> Unit)? = null

    init {
        vodPlayer.setVodListener(this)
        vodPlayer.setLoop(true)
    }

    fun bind(entity: HomeVideoEntity?) {
        if (entity == null || entity === this.entity && status != PlayerStatus.TX_VIDEO_PLAYER_STATUS_STOPPED) return
        this.entity = entity
        vodPlayer.stopPlay(true)
        vodPlayer.setAutoPlay(false)
        // a refused load (no licence: -5) leaves it unprepared, so startPlay tries again and reports no play
        if (vodPlayer.startVodPlay(entity.videoUrl) == 0) updateStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PREPARED)
        else status = PlayerStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD
    }

    /** Plays the bound video; [callback] runs when there is nothing to play. */
    fun startPlay(callback: (() -> Unit)? = null) {
        if (status == PlayerStatus.TX_VIDEO_PLAYER_STATUS_STOPPED || status == PlayerStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD) {
            vodPlayer.setAutoPlay(true)
            if (vodPlayer.startVodPlay(entity?.videoUrl) != 0) return callback?.invoke() ?: Unit
        } else vodPlayer.resume()
        updateStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING)
    }

    fun pausePlay() {
        vodPlayer.pause()
        updateStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PAUSED)
    }

    fun updateStatus(status: PlayerStatus) {
        this.status = status
        callback?.invoke(status)
    }

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        when (event) {
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> listener?.onFirstFrame()
            TXLiveConstants.PLAY_EVT_PLAY_END -> updateStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_ENDED)
        }
    }

    override fun onNetStatus(player: TXVodPlayer, status: Bundle) {}
}
