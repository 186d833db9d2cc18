/*
 * Mutable item holding a drawable, name, point and message flags, message text and id.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

/**
 * All fields default, so MyItem() gives icon 0 and id None.
 */
@Keep
data class MyItem(
    @DrawableRes
    var icon: Int = 0,
    var name: String = "",
    var showPoint: Boolean = false,
    var showMsg: Boolean = false,
    var msg: String = "",
    var id: MyItemEnum = MyItemEnum.None,
)
