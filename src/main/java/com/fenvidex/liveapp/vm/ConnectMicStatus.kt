package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class ConnectMicStatus {
    None,           // 什么都没发生
    InvitingMic,    // 邀请上麦中
    InMic,          // 上麦成功
    InvitingPK,     // 邀请pk中
    RefuseMic,      // 成功拒绝发言
}
