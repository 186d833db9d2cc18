/*
 * Holds one user's account, profile, grade, role and statistics data, with nearly every field
 * nullable or defaulted so a partly filled record can still be built. The computed members turn
 * these raw fields into display values: a name fallback, clamped grades, nobility badge and role
 * icons, and sex text and icons. @Keep stops code shrinking from removing or renaming the members.
 * displaySex reads strings through AndroidKTX.context, so that context must be set before it is
 * called.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R

/**
* 用户信息
*/
@Keep
data class User(
    /** 凭证 */
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var account: String? = null,
    /** 权限字符串 */
    var authority: String? = null,
    var id: String? = null,
    var avatar: String? = null,
    var birthday: String? = null,
    /** 年龄 */
    var age: String? = null,
    var phone: String? = null,
    var name: String? = null,
    /** 是否充值过 */
    var rechargeUser: Boolean? = null,
    var isGameAnchorman: Boolean? = null,
    var isTicketsAnchorman: Boolean? = null,
    // third party oauth
    var oauthId: String? = null,
    var userName: String? = null,
    var sex: String? = null,
    var sexName: String? = null,
    /** 角色名 */
    var roleName: String? = null,
    /** 真实姓名 */
    var realName: String? = null,
    /** 个人签名 */
    var signature: String? = null,
    /** 用来判断是否是主播 */
    var isAnchorman: Boolean? = null,
    /** 用来判断账户是否可以提现 */
    var enableWithdraw: Boolean? = null,
    /** 是否为靓号：true：是，false：否 */
    var isGoodNumber: Boolean = false,
    /** 是否为代理账户 */
    var isAgent: Boolean = false,
    /** 是否为家族族长：true：是，false：否 */
    var isPatriarch: Boolean? = null,
    /** 是否贵族：true：是，false：否 */
    var isNobility: Boolean? = null,
    /** 是否关注主播：true：是，false：否 */
    var isAttention: Boolean? = null,
    var freeGameUser: Boolean? = null,
    /** 贵族等级 */
    var nobilityGrade:Int?=null,
    /** 用户等级段位ID */
    var userDan: Int? = null,
    /** 用户等级 */
    var userGrade: Int? = null,
    /** 主播等级段位ID */
    var anchormanDan: Int? = null,
    /** 主播等级 */
    var anchormanGrade: Int? = null,
    /** 装扮模型 */
    var userDecorationsVO: UserDecorationsVO? = null,
    /** 关注数量 */
    var attentionNum: Long? = null,
    /** 粉丝数量 */
    var fansNum: Long? = null,
    /** 爱心数量 */
    var loveSum: Long? = null,
    /** 礼物数量 */
    var giftsSum: Long? = null,
    /** 主播直播间 */
    var anchormanLiveRoom: LiveInfo? = null,
    /** 是否开播：true：是，false：否 */
    var isLive: Boolean? = null,
    /** 房间内身份ID */
    var roomManagerType: Int? = null,
    /** 身份 */
    var appRoleNum: UserRoleNum? = UserRoleNum.None,
    var familyVO: SimpleFamily? = null, // 当前用户所在家族的概要信息
    var pkMVP: Boolean? = false, // 是否PKMVP
    var regist: Boolean? = false,

    /**截屏权限 */
    var enableScreenRecord: Boolean? = false,
    var nobilityId: Long? = null,
    /**用户的专辑图片*/
    var userCoverList: List<UserCover>? = null,
    /**平台主播头像审核状态，默认 -1 */
    var anchormanAvatarApprovalStatus:Int = -1,
) {

    /**是否可以截屏 */
    fun canScreenShot() = run { enableScreenRecord }

    /** 用户昵称 */
    val displayName
        get() = if (name.isNullOrEmpty()) account else name
    // Only a positive nobilityGrade counts, because null is read as 0; null, 0 and negative grades
    // all give false.
    val isGrade:Boolean
        get() = (nobilityGrade ?: 0) >0

    // Nobility grades 1 through 7 map to their own medal drawables; null, 0, 8 or any other value
    // falls back to the no_badge mipmap. For example, grade 3 gives ic_medal_3.
    @get:DrawableRes
   val badge get() = when(nobilityGrade){
        1 ->R.drawable.ic_medal_1
        2 ->R.drawable.ic_medal_2
        3 ->R.drawable.ic_medal_3
        4 ->R.drawable.ic_medal_4
        5 ->R.drawable.ic_medal_5
        6 ->R.drawable.ic_medal_6
        7 ->R.drawable.ic_medal_7
        else ->R.mipmap.no_badge
    }

    // RoomManager and TempRoomManager share the admin icon. None, a null role and any role not
    // listed here all return 0, which is not a real resource id, so a caller has to check for 0
    // before loading an image.
    @DrawableRes
    fun getAppRoleNumIcon(): Int {
        return when (appRoleNum) {
            UserRoleNum.SuperAdmin -> R.mipmap.super_admin
            UserRoleNum.PatrolAdmin -> R.mipmap.patrol_admin
            UserRoleNum.Family -> R.mipmap.family
            UserRoleNum.FamilyManager -> R.mipmap.ic_president
            UserRoleNum.RoomManager,
            UserRoleNum.TempRoomManager -> R.mipmap.admin
            else -> 0
        }
    }

    /**
     * 显示的用户等级, 如果用户等级是负数, 则显示 0
     * @return userGrade
     */
    val displayUserGrade: Int?
        get() = if ((this.userGrade ?: 0) >= 0) {
            // A null userGrade passes the check, since null is read as 0 and 0 >= 0, so null is
            // returned rather than 0. For example, -2 shows as 0 and 5 shows as 5.
            this.userGrade
        } else {
            0
        }

    /**
     * 显示的主播等级, 如果主播等级是负数, 则显示 0
     *
     * @return anchormanGrade
     */
    val displayAnchorGrade: Int?
        get() = if ((this.anchormanGrade ?: 0) >= 0) {
            // Follows the same rule as displayUserGrade: null stays null, negatives become 0, and
            // 0 or more is returned unchanged.
            this.anchormanGrade
        } else {
            0
        }

    /**
     * 是不是家族族长
     *
     * @return 是否
     */
    val isFamilyHead: Boolean
        get() = id == familyVO?.patriarchId

    /** 用户性别 */
    val displaySex get() = if (sex == "1") AndroidKTX.context.string(R.string.male)  else AndroidKTX.context.string(R.string.female)

    // Only the exact string "1" counts as male; null, "2" or any other value gets the female icon.
    val sexIcon:Int
        @DrawableRes get() = if(sex == "1") R.mipmap.male else R.mipmap.female
    // Uses the same "1" check as sexIcon but returns the drawable-folder icons.
    val sexIcon2:Int
        @DrawableRes get() = if(sex == "1") R.drawable.ic_sex_male else R.drawable.ic_sex_female

}
