/*
 * Three constants starting from None, kept by @Keep through shrinking.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

//麦位上用户的状态
@Keep
enum class MicUserStatus {
    None, //无
    EnterWait,
    InMic
}
