/*
 * Carries one user's decoration choices as a plain value object: identifiers and resource URLs for
 * each decoration kind, plus car, sender and gift details, with Java serialization support.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserDecorationsVO(
    val avatarDecorateId: String? = "",
    val avatarDecorateResourceUrl: String? = "",
    val chatDecorateId: String? = "",
    val chatDecorateResourceUrl: String? = "",
    val chatDecorateSmallResourceUrl: String? = "",
    val chatDecorateMiddleResourceUrl: String? = "",
    val chatDecorateBigResourceUrl: String? = "",
    val inroomEffectId: String? = "",
    var inroomEffectResourceUrl: String? = "",
    val nameCardBgDecorateId: String? = "",
    var nameCardBgDecorateResourceUrl: String? = "",
    val nameCardDecorateId: String? = "",
    var nameCardDecorateResourceUrl: String? = "",
    val soundDecorateId: String? = "",
    val soundDecorateResourceUrl: String? = "",

    val userCarDynamicEffect: String? = "",
    val userCarId: String? = "",
    val userCarImg: String? = "",

    val userId: String? = "",
    val fromUserAvatar: String? = "",
    val fromUserNobilityGrade: Int? = 0,
    val giftNum: Int? = 0,
    val toUserName: String? = ""
) : Serializable
