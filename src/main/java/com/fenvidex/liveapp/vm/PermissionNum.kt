/*
 * Lists room moderation and visibility actions as numeric codes, and Gson reads and writes each
 * constant by its @SerializedName string, such as "50" for ApplyTempAdmin, rather than by its
 * Kotlin name.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Renaming a constant leaves the JSON unchanged, but editing a code string breaks matching; Gson's
 * enum handling yields null for a code not listed here.
 */
@Keep
enum class PermissionNum {

    /**
     *禁言
     */
    @SerializedName("10")
    Mute,

    /**
     * 解禁
     */
    @SerializedName("11")
    CancelMute,

    /**
     *踢出房间
     *
     */
    @SerializedName("20")
    KickOut,

    /**
     * 是否可以发消息 true 可以 false 不能发
     *
     */
    @SerializedName("30")
    SendMessage,

    /**
     * 封id
     *
     */
    @SerializedName("40")
    BannedId,

    /**
     * 给予临时管理
     *
     */
    @SerializedName("50")
    ApplyTempAdmin,

    /**
     * 取消临时管理
     *
     */
    @SerializedName("51")
    CancelTempAdmin,

    /**
     * 给予永久管理
     *
     */
    @SerializedName("52")
    ApplyAdmin,

    /**
     * 取消永久管理
     *
     */
    @SerializedName("53")
    CancelAdmin,

    /**
     * 开启隐身
     *
     */
    @SerializedName("60")
    Visible,

    /**
     * 关闭隐身
     *
     */
    @SerializedName("61")
    Invisible,

    /**
     * 显示道具管理入口
     *
     */
    @SerializedName("100")
    Tools
}
