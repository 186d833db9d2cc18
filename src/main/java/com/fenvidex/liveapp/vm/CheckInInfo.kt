/*
 * Holds today's sign-in flag, the day count and current stage and day positions beside the stage
 * list.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class CheckInInfo(
    var todaySignedin: Boolean = false,
    var signedinDay: Int = 0, // 签到天数
    var currSigninStageIndex: Int = 0,// 当前签到阶段
    var currSigninDayIndex: Int = 0,// 当前签到天
    var signinStageList: ArrayList<CheckInStage> = arrayListOf()
)
