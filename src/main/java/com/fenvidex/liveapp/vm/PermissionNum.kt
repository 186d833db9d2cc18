package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import xa.c_2

@Keep
enum class PermissionNum {

    /**
     *禁言
     */
    @c_2("10")
    Mute,

    /**
     * 解禁
     */
    @c_2("11")
    CancelMute,

    /**
     *踢出房间
     *
     */
    @c_2("20")
    KickOut,

    /**
     * 是否可以发消息 true 可以 false 不能发
     *
     */
    @c_2("30")
    SendMessage,

    /**
     * 封id
     *
     */
    @c_2("40")
    BannedId,

    /**
     * 给予临时管理
     *
     */
    @c_2("50")
    ApplyTempAdmin,

    /**
     * 取消临时管理
     *
     */
    @c_2("51")
    CancelTempAdmin,

    /**
     * 给予永久管理
     *
     */
    @c_2("52")
    ApplyAdmin,

    /**
     * 取消永久管理
     *
     */
    @c_2("53")
    CancelAdmin,

    /**
     * 开启隐身
     *
     */
    @c_2("60")
    Visible,

    /**
     * 关闭隐身
     *
     */
    @c_2("61")
    Invisible,

    /**
     * 显示道具管理入口
     *
     */
    @c_2("100")
    Tools
}
