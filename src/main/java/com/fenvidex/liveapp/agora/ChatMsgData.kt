/*
 * Holds one RTM command's fields as a mutable data class in which every field has a default, so a
 * JSON payload holding any subset of these names still yields an object: absent strings stay null
 * or empty and absent numbers stay null or 0. Readers use the helper methods, which turn the raw
 * nullable fields into plain answers: a role badge resource, boolean tests, and PkGiftSum, Sticker
 * and LiveInfo values with fallbacks filled in. The companion factories go the other way and build
 * outgoing payloads that fill only the sender or sticker fields, leaving all others at their
 * defaults.
 */
package com.fenvidex.liveapp.agora

import androidx.annotation.Keep
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.ConnMicDetail
import com.fenvidex.liveapp.vm.GiftAudioSum
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.PkGiftSum
import com.fenvidex.liveapp.vm.RedEnvelope
import com.fenvidex.liveapp.vm.Sticker
import com.fenvidex.liveapp.vm.User
import com.fenvidex.liveapp.vm.UserDecorationsVO
import com.fenvidex.liveapp.vm.UserRoleNum
import com.fenvidex.liveapp.vm.WheelTaskEntity

/**
 * The payload of every RTM channel message (BaseRtmMessage.data): chat text, gifts, stickers,
 * mic/PK events and room updates, each using the fields its command needs. Field names are the
 * JSON names.
 */
@Keep
data class ChatMsgData(
    var fromUserId: String = "",
    var fromUserName: String? = null,
    var fromUserAvatar: String = "",
    var fromUserLevel: Int = 0,
    var fromUserDan: Int = 0,
    var fromUserOldLevel: Int = 0,
    var fromUserOldDan: Int = 0,
    var fromUserNobilityGrade: Int? = null,
    var fromUserGoodNumber: Boolean = false,
    var fromUserDecorations: UserDecorationsVO? = null,
    var fromUserWinningStreak: Int? = null,
    var isAgent: Boolean? = null,
    var anchorUserRole: UserRoleNum? = null,
    var appRoleNum: UserRoleNum? = null,
    var toUserId: String? = null,
    var toUserName: String? = null,
    var toUserAvatar: String? = null,
    var toUserWinningStreak: Int? = null,
    var atUserId: String? = null,
    var atUserName: String? = null,
    var content: String? = null,
    var messageType: Int? = null,
    var messageScope: Int? = null,
    var type: Int? = null,
    var id: String? = null,
    var account: String? = null,
    var nickname: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var avatar: String? = null,
    var userAvatar: String? = null,
    var userNobilityGrade: String? = null,
    var anchormanId: String? = null,
    var roomId: String? = null,
    var roomName: String? = null,
    var roomType: LiveRoomInfo.RoomType? = null,
    var roomCategoryName: String? = null,
    var liveScreenOrient: Int? = null,
    var rotate: Boolean? = null,
    var audioScreenRecord: Boolean? = null,
    var isPermanent: Boolean? = null,
    // gifts
    var giftId: Long = 0,
    var giftName: String? = null,
    var giftIcon: String? = null,
    var giftNum: Int? = null,
    var giftTime: Long? = null,
    var giftSum: Long? = null,
    var totalGiftSum: Long? = null,
    var receiveGiftSum: Int? = null,
    var showDynamicEffect: Boolean? = null,
    var isCpGif: Boolean? = null,
    var cpGiftCount: Int? = null,
    var winningMulriple: Int? = null,
    var winningSum: Long? = null,
    var nobilityId: Long? = null,
    var paidType: String? = null,
    var redEnvelope: Boolean? = null,
    var redEnvelopeSend: RedEnvelope? = null,
    var userList: List<GiftAudioSum>? = null,
    // emoji and stickers
    var emojiImg: String? = null,
    var emojiImgGif: String? = null,
    var isPlayEmoji: Boolean? = null,
    var stickerId: String? = null,
    var stickerImg: String? = null,
    var stickerTitle: String? = null,
    var stickerTextColor: String? = null,
    var stickerX: Float? = null,
    var stickerY: Float? = null,
    var stickerW: Float? = null,
    var stickerH: Float? = null,
    var text_x: Float? = null,
    var text_width: Float? = null,
    // mic and PK
    var siteNumber: String? = null,
    var siteStatus: Int? = null,
    var wheatType: String? = null,
    var waitNum: String? = null,
    var isOpen: Boolean? = null,
    var audioSwitch: Boolean? = null,
    var videoSwitch: Boolean? = null,
    var otherVoiceSwitch: Boolean? = null,
    var connMikeId: String? = null,
    var connMikeType: Int? = null,
    var connMikeDetailVOList: List<ConnMicDetail>? = null,
    var rtcChannelId: String? = null,
    var rtcToken: String? = null,
    var rtcToken_anchor: String? = null,
    var pkId: String? = null,
    var pkTime: Long? = null,
    var punishTime: Long? = null,
    var initiatorId: String? = null,
    var winnerId: String? = null,
    var draw: Boolean? = null,
    var pkGiftSumVO: PkGiftSum? = null,
    var initiatorAudienceGiftSumTop3: List<User>? = null,
    var accepterAudienceGiftSumTop3: List<User>? = null,
    var initiatorGiftsSum: Long? = null,
    var accepterGiftsSum: Long? = null,
    var accepterId: String? = null,
    // games, wheel and jackpots
    var gameId: String? = null,
    var gameName: String? = null,
    var gameIcon: String? = null,
    var gameResult: List<GameResult>? = null,
    var gameResultContent: String? = null,
    var diceResult: Int? = null,
    var wheelResultPosition: Int? = null,
    var interactWheelGiftId: String? = null,
    var interactWheelGiftName: String? = null,
    var interactWheelGiftImg: String = "",
    var interactWheelGiftPrice: String = "",
    var interactWheelGiftsNum: String = "",
    var interactWheelTaskList: List<WheelTaskEntity>? = null,
    var drawList: List<Boolean>? = null,
    var gameList: List<String>? = null,
    var taskId: String? = null,
    var gt: Int? = null,
    // ticket room
    var ticketsGiftImg: String? = null,
    var ticketsGiftPrice: String? = null,
    var ticketsGiftsNum: String? = null,
    var background: String? = null,
    var color: String? = null,
) {
    // Resolves the badge drawable for appRoleNum. 0 means no badge, which is what a null role or
    // any role not listed below yields. RoomManager and TempRoomManager share one admin icon.
    val appRoleNumIcon: Int
        get() = when (appRoleNum) {
            UserRoleNum.SuperAdmin -> R.mipmap.super_admin
            UserRoleNum.PatrolAdmin -> R.mipmap.patrol_admin
            UserRoleNum.Family -> R.mipmap.family
            // FamilyManager gets the president icon, not the family one.
            UserRoleNum.FamilyManager -> R.mipmap.ic_president
            UserRoleNum.RoomManager, UserRoleNum.TempRoomManager -> R.mipmap.admin
            else -> 0
        }

    /** Text messages (chat and @-chat) need text; every other command passes. */
    fun isCanSend(cmd: Int) = (cmd != 4 && cmd != 14) || !content.isNullOrBlank()

    // True only for an explicit true: a payload that omits showDynamicEffect (null) counts as
    // having no effect.
    fun isEffectGift() = showDynamicEffect == true

    // True only when liveScreenOrient is exactly 2; a missing (null) value or any other value
    // counts as not landscape.
    fun isLand() = liveScreenOrient == 2

    /** A ban or mute without end. */
    fun permanent() = isPermanent == true

    // Prefers the pkGiftSumVO object when the payload carries one; otherwise builds one from the
    // flat fields, with missing sums as 0. For example, with no pkGiftSumVO, accepterGiftsSum 120
    // and initiatorGiftsSum null, this gives PkGiftSum(120, 0, accepterId, initiatorId). The
    // arguments are positional (accepter sum, initiator sum, accepter id, initiator id), so this
    // order must follow PkGiftSum's parameters.
    fun toPkGiftSum() = pkGiftSumVO ?: PkGiftSum(accepterGiftsSum ?: 0, initiatorGiftsSum ?: 0, accepterId, initiatorId)

    // Mirrors companion create(Sticker) field for field (stickerW to width, stickerTitle to text,
    // stickerTextColor to text_color), so the two must change together. A missing id or image
    // becomes an empty string and a missing size becomes 0f. Positions and text fields pass
    // through as they are, null included.
    fun toSticker() = Sticker(
        id = stickerId ?: "",
        stickerImg = stickerImg ?: "",
        stickerX = stickerX,
        stickerY = stickerY,
        width = stickerW ?: 0f,
        height = stickerH ?: 0f,
        text_x = text_x,
        text_width = text_width,
        text_color = stickerTextColor,
        text = stickerTitle,
    )

    /** The room this message points at (danmu, lucky and jump messages). */
    fun toLiveInfo() = LiveInfo(anchormanId = anchormanId ?: "", roomId = roomId ?: "")

    /** The room of the red envelope this message announces. */
    fun toLiveInfoFromRed() = LiveInfo(
        anchormanId = redEnvelopeSend?.anchormanId?.toString() ?: anchormanId ?: "",
        roomId = redEnvelopeSend?.roomId ?: roomId ?: ""
    )

    // Factories for outgoing payloads; @JvmStatic lets Java call them as ChatMsgData.create(...).
    // create(User) fills only the from-user fields plus isAgent. With a null user the id and
    // avatar are empty, level and dan are 0 and good number is false, and every other field keeps
    // its default.
    companion object {
        /** A message sent by [user]. */
        @JvmStatic
        fun create(user: User?) = ChatMsgData(
            fromUserId = user?.id ?: "",
            fromUserName = user?.displayName,
            fromUserAvatar = user?.avatar ?: "",
            fromUserLevel = user?.userGrade ?: 0,
            fromUserDan = user?.userDan ?: 0,
            fromUserNobilityGrade = user?.nobilityGrade,
            fromUserGoodNumber = user?.isGoodNumber ?: false,
            fromUserDecorations = user?.userDecorationsVO,
            isAgent = user?.isAgent,
        )

        /** A sticker placed, moved or removed by the anchor. */
        @JvmStatic
        fun create(sticker: Sticker) = ChatMsgData(
            stickerId = sticker.id,
            stickerImg = sticker.stickerImg,
            stickerTitle = sticker.text,
            stickerTextColor = sticker.text_color,
            stickerX = sticker.stickerX,
            stickerY = sticker.stickerY,
            stickerW = sticker.width,
            stickerH = sticker.height,
            text_x = sticker.text_x,
            text_width = sticker.text_width,
        )

        // Returns exactly what create(sticker) returns, under a name that does not overload
        // create.
        @JvmStatic
        fun fromSticker(sticker: Sticker) = create(sticker)
    }
}
