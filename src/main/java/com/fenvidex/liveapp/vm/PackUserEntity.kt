/*
 * Holds the ids of the entry effect, car, chat bubble, avatar frame, profile frame and profile
 * background a user owns; each defaults to an empty string.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PackUserEntity(
    var enterRoomEffectId: String = "",  //用户背包拥有的进场特效id
    var carId: String = "",             //用户背包拥有的座驾特效id
    var chatId: String = "",            //聊天气泡id
    var avatarStrokeId: String = "",    //用户背包_头像框id
    var profileStrokeId: String = "",     //用户背包_主页框id
    var profileBackId: String = ""       //用户背包_主页背景id
) : Serializable
