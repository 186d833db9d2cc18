/*
 * Pairs each on-mic seat action with an icon resource and a localized label, both fixed per
 * constant.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R

@Keep
enum class SiteBottom (val icon:Int,val title:String){
    /**
     * Labels are read through AndroidKTX.context when the enum is first loaded, so that context
     * must be set before any constant is used, and titles keep that moment's locale.
     */
    LockSeat(R.mipmap.onmic_icon_lock_open_seat,AndroidKTX.context.string(R.string.w033)),
    InviteUser(R.mipmap.onmic_icon_invitation,AndroidKTX.context.string(R.string.v960)),
    UserPopup(R.mipmap.onmic_icon_blacklist,AndroidKTX.context.string(R.string.w137)),
    SendGift(R.mipmap.onmic_icon_gift,AndroidKTX.context.string(R.string.v961)),
    OpenMic(R.mipmap.onmic_icon_opening_microphone,AndroidKTX.context.string(R.string.w065)),
    CloseMic(R.mipmap.onmic_icon_mute,AndroidKTX.context.string(R.string.w066)),
    HangUp(R.mipmap.onmic_icon_hang_up,AndroidKTX.context.string(R.string.v962)),
    OpenSeat(R.mipmap.onmic_icon_open_seat,AndroidKTX.context.string(R.string.w112)),
}
