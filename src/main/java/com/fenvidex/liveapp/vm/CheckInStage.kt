/*
 * Pairs one stage number with its list of reward entries.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class CheckInStage(
    var signinStage: Int = 0,
    var userSigninList: ArrayList<CheckInReward> = arrayListOf()
)
