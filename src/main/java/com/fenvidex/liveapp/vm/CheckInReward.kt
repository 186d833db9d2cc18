/*
 * One reward entry for a sign-in day, whose string fields may be null but start out empty.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class CheckInReward(
    var signinDayLabel: String? = "",
    var awardFontColor: String? = "",
    var awardImg: String? = "",
    var awardLabel: String? = "",
    var awardValue: Int = 0,
    var signinStatus: Int = 0,
    var signinDay: Int = 0,
    var signinStage: Int = 0
)
