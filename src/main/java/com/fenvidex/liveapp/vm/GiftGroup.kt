/*
 * Serializable titled gift list whose defaults allow a no-argument constructor.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GiftGroup(
    var groupId: Long = 0L,
    var groupTitle: String = "",
    var giftList: ArrayList<Gift> = arrayListOf()
) : Serializable
