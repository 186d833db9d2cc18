/*
 * Holds the state of one live room, its anchor and the viewer's permissions as mutable fields that
 * all have defaults, plus helpers that turn those raw fields into display text, icons and yes/no
 * flags for the UI. Many flags are string or int codes compared against fixed values, so a code
 * outside the checked values falls into the "else" branch of each helper. The class is
 * Serializable and marked @Keep, and it can also be converted into an AppVersionInfo.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import app.flags.CommonUtils2
import app.live.ui3.NumberFormats
import com.blankj.utilcode.util.LogUtils
import com.fenvidex.liveapp.R
import java.io.Serializable

/**
 * Every constructor parameter has a default, so a LiveInfo can be built with any subset of fields;
 * nullable ones such as isAnchorman or gameId may still become null when set explicitly.
 */
@Keep
data class LiveInfo(
    var anchormanGoodNumber: Boolean = false,
    var redEnvelopeCount: Int = 0,
    var switchBackend: Boolean = false,
    var anchormanDan: Int = 0,
    var anchormanGrade: Int = 0,
    var anchormanId: String = "",
    var liveAudienceId: String = "",
    var anchormanName: String = "",
    var name: String = "",
    var audienceNum: Int = 0,
    var avatar: String = "",
    var connMikeUnitPrice: String = "",
    var unitPrice: String = "",
    var channelId: String = "",
    var pullUrl: String = "",
    var gameMessageDisplayType: String = "",
    var roomId: String = "",
    var rtmAppId: String = "",
    var rtmToken: String = "",
    var giftSum: Long = 0L,
    var liveMood: String = "",
    var points: String = "",
    var roomName: String = "",
    var isAgent: Boolean = false,
    var videoSwitch: Boolean? = null,
    var sex: String = "",
    var signature: String = "",
    var liveRoomCover: String = "",
    var roomCategoryName: String = "",
    var liveScreenOrient: Int? = 1,
    var city: String = "",
    var state: String = "",
    var joinTime: Long = 0,
    var isSuccessGetPull: Boolean = false,
    var giveTickets: Boolean = false,
    var roomPassword: String = "",
    var privateRoom: String = "",
    var freeTimes: String = "",
    var ticketsGiftImg: String = "",
    var ticketsGiftName: String = "",
    var ticketsGiftsNum: String = "",
    var ticketsGiftPrice: String = "",
    var interactWheel: Int = 0,
    var anchormanPopupInteractWheel: Boolean = false,
    var interactWheelGiftId: String = "",
    var interactWheelGiftsNum: String = "",
    var interactWheelGiftImg: String = "",
    var interactWheelGiftName: String = "",
    var interactWheelGiftPrice: String = "",
    var interactWheelTaskList: List<WheelTaskEntity> = mutableListOf(),
    var roomTypeCode: String = "1",
    var roomTypeCode4Android: String = "1",//直播间类型
    var startBroadcastTime: String = "",
    var patriarchId: String? = null,
    var isAttention: Boolean? = null,
    var displayGuestConnMike: Boolean? = null,//是否显示连麦按钮
    var familyId: String = "",
    var pushStreamUrl: String = "",
    var pullStreamUrl: String = "",
    var roomNotice: String = "",
    var liveTime: String = "",
    var newFansNum: String = "",
    var likeNum: String = "",
    var currentTime: String = "",
    var anchormanNobilityGrade: Int = 0,
    var postForbidden: Boolean = false, //是否禁止发布
    var roomManagerType: Int = 0,
    var userRoleNum: UserRoleNum? = null,
    var updateContent: String = "",
    var version: String = "",
    var apkUrl: String = "",
    var roomLayout: String = "0",
    var guestConnMikeId: Long = 0L,
    var upgradeType: Int = 0,
    var appFuncVOList: List<UserPermission>? = null,
    var invisibility: Int? = 0,//是否可隐身
    var isAnchorman: Boolean? = false,//是否主播
    var gv: Boolean? = false,
    var rgv: Boolean? = false,
    var stickerList: List<StickerInfo>? = null,//当前贴纸
    var anchormanApprovalStatus: Int? = 0,
    var totalGiftSum: Long? = 0L,//当前直播间收取礼物总数
    var totalLoveSum: Long? = 0L,//总爱心数量
    var liveRoomBackground: RoomBackItem? = null,//直播间背景
    var nobilityId: Long? = null,//直播间贵族
    var toGameId: String? = "",//需要切换的游戏id
    var audioSwitch: Boolean = false,//音频开关
    var audioScreenRecord: Boolean = false,//屏幕录制
    var gameId: String? = "",//游戏id
    var bgId: String = "",
    var gameIconBig: String = "",//游戏图标
    var audioRoomMode: Int = 0,
    var jumpType: Int? = 0, //跳转类型
    var gameType: Int? = 0,
    var screenOrient: Int? = 1,
    var screenRatio: String? = "",
    var gameScreenOrient: Int? = 1,
    var gameScreenRatio: String? = "",
    var userDecorationsVO: UserDecorationsVO? = null,
    var rotate: Boolean = false,
    var jackpots: Jackpots? = null,
    var showJackpots: Boolean = false,
    var type: Int = 0,
) : Serializable {

    fun anchorIsShow() = anchormanPopupInteractWheel

    /** Home lists sort rooms with more audience first. */
    operator fun compareTo(other: LiveInfo) = other.audienceNum.compareTo(audienceNum)

    // Formats audienceNum through NumberFormats.formatThousands rather than showing the raw Int.
    fun getDisplayAudienceNum() = NumberFormats.formatThousands(audienceNum)

    /**
     * 总礼物数
     */
    fun getDisplayTotalGiftNum() = NumberFormats.formatCount(totalGiftSum ?: 0L)

    // Only a positive count shows the red envelope; zero or a negative count hides it.
    fun isShowRed() = redEnvelopeCount > 0

    // Only the exact code 1 enables the wheel; 0, 2 or any other value hides it.
    fun isShowWheel() = interactWheel == 1

    // Falls back to name when anchormanName is empty; if both are empty the result is "".
    fun getAnchorName(): String {
        return if (anchormanName.isEmpty()) name else anchormanName
    }

    // split always yields at least one element, so index 0 is safe: "A B" gives "A", and "" gives
    // "".
    fun getCurrTime(): String {
        val split = currentTime.split(" ")
        return split[0]
    }

    fun getRealPullUrl(): String {
        val url = if (pullUrl.isEmpty()) this.pullStreamUrl else pullUrl
        LogUtils.e("pull url: $url")
        if (url.isEmpty())
            return ""
        // 非 rtmp 地址需要解码
        return if (!url.startsWith("rtmp://")) CommonUtils2.decrypt(url) else url
    }

    // Only sex "1" maps to the male icon; "", "2" or any other value gets the female icon.
    fun getSexIcon(): Int {
        return if (sex == "1") R.mipmap.room_male else R.mipmap.room_female
    }

    // Returns true when isAnchorman is false, or when it is true and the status is not 2. A null
    // isAnchorman, or an anchor with status 2, gives false.
    fun showUnApproval(): Boolean {
        if (isAnchorman == false) return true
        else if (isAnchorman == true && anchormanApprovalStatus != 2) return true
        return false
    }

    fun isApproval(): Boolean = anchormanApprovalStatus == 2

    // privateRoom codes checked here: "2" is a ticket room, "1" a password room and "4" public
    // time; isNeedPayTicket adds that giveTickets must be false.
    fun isTicketRoom() = privateRoom == "2"
    fun isPasswordRoom() = privateRoom == "1"
    fun isNeedPayTicket() = isTicketRoom() && !giveTickets
    // Only orientation 2 counts as landscape; the default 1 or null gives false.
    fun isLand() = liveScreenOrient == 2
    fun isPublicTime() = privateRoom == "4"
    // A null gameId also differs from "-1", so null and the default "" both count as a game room.
    fun isGameRoom(): Boolean = gameId != "-1"
    fun isOpenAudioScreen() = audioScreenRecord
    // A missing jackpots object still shows; only an existing one reporting isClose hides it.
    fun isShowJackPots() = jackpots == null || !jackpots!!.isClose()
    // Needs a jackpots object with non-empty gameList and drawList and also the showJackpots flag.
    fun isHasJackPots(): Boolean {
        return jackpots != null && !jackpots?.gameList.isNullOrEmpty() && !jackpots?.drawList.isNullOrEmpty() && showJackpots
    }

    // Copies only the four update fields; every other room field is ignored.
    fun toAppVersionInfo() = AppVersionInfo(
        updateContent = updateContent,
        version = version,
        apkUrl = apkUrl,
        upgradeType = upgradeType
    )

    // Elvis binds tighter than ">", so a non-numeric or empty freeTimes becomes 0 and gives false,
    // while "3" gives true.
    fun isFreeTimes(): Boolean {
        return freeTimes.toIntOrNull() ?: 0 > 0
    }
}
