/*
 * Holds live-room state shared across the process in one object: mute, recording, game, pause and
 * reconnect flags, the room and live types, room text and URLs, and the wheel's nested state.
 * RoomType labels are read from string resources when that enum first loads, so AndroidKTX.context
 * must be set before then.
 */
package com.fenvidex.liveapp.vm

import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.string
import com.lxj.androidktx.livedata.StateLiveData
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import java.util.LinkedList

/**
 * @desc    直播间信息
 */
object LiveRoomInfo {

    var isMuted = false

    var isRecording = false
    var isGameMode = false
    var pendingCount = 0


    var isPaused = false
    var isReconnecting = false

    /**
     * roomType copies this value once, when the object loads; changing defaultRoomType later
     * leaves roomType unchanged.
     */
    var defaultRoomType = RoomType.Normal
    var roomType = defaultRoomType
    var liveType = LiveType.Normal
    var roomTitle = "" // 房间主题
    var roomCover = "" // 封面
    var roomNotice = "" // 公告
    var roomPassword = "" // 房间密码
    var anchorAvatarUrl = "" // 主播头像
    var shareUrl = ""
    var playingVideoId = ""
    var playingVideoIp = ""


    @Keep
    enum class RoomType(
        val type: Int,
        @DrawableRes val icon: Int = 0,
        val text: String = ""
    ) {

        /**
         * Each label is resolved once at enum initialisation, so it stays in whatever language was
         * active then.
         */
        Normal(0, R.drawable.ic_home_live_type_normal, AndroidKTX.context.string(R.string.normal)),
        Key(1, R.drawable.ic_home_live_type_key, AndroidKTX.context.string(R.string.password)),
        Ticket(2, R.drawable.ic_home_live_type_ticket, AndroidKTX.context.string(R.string.window_ticket)),

        ;
    }

    @Keep
    enum class LiveType(val type: Int) {
        Normal(0), // 普通房间
        Game(1), // 游戏房间
    }

    object SurfWheel {

        var slideText = ""
        var centerText = ""
        var rotateText = ""
        var hideText = ""
        var giftId: String? = null
        var giftName: String? = null

        @JvmField
        var status: Status? = null
        var tasks = mutableListOf<WheelTaskEntity>()

        // 轮盘状态改变
        val statusLiveData = StateLiveData<Status>()

        // 主线程
        val handler = Handler(Looper.getMainLooper())

        // 存储消息
        var messageQueue = LinkedList<ChatMsgData>()

        /**
         * The codes run 2 to 6 and then 8, with no 7.
         */
        @Keep
        enum class Status(val type: Int) {
            SlideStart(2), // 开始滑动
            SlideStop(3), // 结束滑动
            CenterStart(4), // 开始居中
            CenterStop(5), // 结束居中
            Rotate(6), // 开始转动
            Hide(8), // 关闭
        }
    }

}
