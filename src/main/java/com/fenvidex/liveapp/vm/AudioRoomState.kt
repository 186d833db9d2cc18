/*
 * Process-wide mutable audio room state: users keyed by Int, mic anchor, mic position (-1
 * initially), mic mode and lock flag.
 */
package com.fenvidex.liveapp.vm

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

object AudioRoomState {
    var audioUsers: ConcurrentMap<Int, AudioUserInfo> = ConcurrentHashMap<Int,AudioUserInfo>()
    var micAnchor: MicAnchorInfo? = null
    var micPosition:Int = -1
    var micMode = MicViewModel.MicMode.FreeMic
    var micLocked = false

}
