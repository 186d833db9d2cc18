package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class MicStatus {
    None,  //无
    InvitingMic,             //邀请连麦中
    InMic,                   //连麦中
    InvitingPK,              //邀请PK中
    InPK,                    //PK中
    InPunish, // 惩罚中
    PKEnd, // pk结束
}
