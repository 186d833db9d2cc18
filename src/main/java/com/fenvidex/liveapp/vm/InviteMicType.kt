/*
 * Two ways onto the mic: anchor invites user, or user applies.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class InviteMicType{
    /**
     * 主播邀请用户上麦
     */
    AnchorInviteUser,

    /**
     * 用户申请上麦
     */
    UserApply


}
