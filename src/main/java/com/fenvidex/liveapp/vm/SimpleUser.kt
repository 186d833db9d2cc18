/*
 * Holds a user's profile fields and derives drawable resource ids for sex and role from them. The
 * companion object compares dates stored in shared preferences with today, and styles a
 * ShapeTextView as a user tag, sizing in pt on tablets and dp otherwise.
 */
package com.fenvidex.liveapp.vm

import android.graphics.Color
import androidx.annotation.Keep
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.widget.ShapeTextView
import com.fenvidex.liveapp.R as RR

/**
 * Keep stops code shrinking from removing or renaming the class, so its field names stay as
 * declared.
 */
@Keep
data class SimpleUser(
    var age: Int = 0,
    var userGrade: Int = 0,
    var userDan: Int = 0,
    var anchormanGrade: Int = 0,
    var anchormanDan: Int = 0,
    var anchormanId: String = "",
    var avatar: String = "",
    var birthday: String = "",
    var roomId: String = "",
    var sex: String = "0",
    var signature: String = " ",
    var giftSum: String = "",
    var id: String = "",
    var name: String = "",
    var isAttention: Boolean = false,
    var isGoodNumber: Boolean = false,
    var isAgent: Boolean = false,
    var isNobility: Boolean = false,
    var familyVO: SimpleFamily? = null,
    var nobilityGrade: Int = 0,
    var postForbidden: Boolean = false,
    var roomManagerType: Int = 0,
    var invisibility: Int = 0,
    var appRoleNum: UserRoleNum? = null,
    var userRoleNum: UserRoleNum? = null,
    var userDecorationsVO: UserDecorationsVO? = null,
    var approvalStatus: Int =  -1
){
    /**
     * Only the string "1" selects the male icon; any other value, including the default "0",
     * selects the female icon.
     */
    val sexIcon: Int get() = if (sex == "1") RR.drawable.male else RR.drawable.female
    val sexIcon2: Int get() = if (sex == "1") RR.drawable.male2 else RR.drawable.female2
    /**
     * RoomManager and TempRoomManager share one icon; a null role or any unlisted value yields 0,
     * which is not a valid resource id.
     */
    val appRoleNumIcon: Int get() = when(appRoleNum){
        UserRoleNum.SuperAdmin -> RR.drawable.admin
        UserRoleNum.PatrolAdmin -> RR.drawable.psgly
        UserRoleNum.Family -> RR.drawable.jz1
        UserRoleNum.FamilyManager -> RR.drawable.jz
        UserRoleNum.RoomManager -> RR.drawable.room_admin
        UserRoleNum.TempRoomManager -> RR.drawable.room_admin
        else -> 0
    }
    companion object{
         /**
          * This is read from preferences on every access, not cached. A missing key falls back to
          * TimeUtils.getNowString() before the check.
          */
         val isFinishTask: Boolean get() = TimeUtils.isToday(sp().getString("FINISH_TASK", TimeUtils.getNowString()))

        /**
         * The negation makes this true only when a stored date exists and falls on another day;
         * with the key missing, the fallback is the current time, which is today, so the result is
         * false.
         */
        val hasClickedGameToday: Boolean get() = !TimeUtils.isToday(sp().getString("CLICK_GAME_DATE", TimeUtils.getNowString()))
        /**
         * This is the same check as above, against a separate key for games opened from a room.
         */
        val hasClickedRoomGameToday: Boolean get() = !TimeUtils.isToday(sp().getString("CLICK_ROOM_GAME_DATE", TimeUtils.getNowString()))
        /**
         * Horizontal padding is 8 units on each side, with 1 on top and 2 below; the stroke width
         * and corner radius use the same tablet switch as the padding.
         */
        fun applyTagStyle(view: ShapeTextView, text:String) {
            // each size is converted by one of two utilities depending on DeviceUtils.isTablet()
            view.setPadding(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(1f) else ConvertUtils.dp2px(1f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f)
            )
            view.setEnabled(true)
            view.setTextColor(Color.parseColor("#FFE776"))
            view.setText(text)
            view.setup(
                fontPath ="fonts/ArialBlack.ttf",
                strokeColor = RR.drawable.shape_user_tag_bg,
                strokeWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(1f) else ConvertUtils.dp2px(1f),
                radius = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(25f) else ConvertUtils.dp2px(25f),
            )
        }
    }
}
