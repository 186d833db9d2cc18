package app.live.request

import com.fenvidex.liveapp.vm.ApplyType
import com.fenvidex.liveapp.vm.MicLayoutStatus
import com.fenvidex.liveapp.vm.MicType

/** The request-side view of [MicManager]: the ids and modes the mic requests read. */
object MicState {
    val instance get() = MicManager
    val pkId get() = MicManager.pkId
    var micInfo
        get() = MicManager.micInfo
        set(value) { MicManager.micInfo = value }
    /** The connection type to apply for (ApplyType ordinal) of the current mic type. */
    val micType get() = if (MicManager.micType == MicType.UserAudio) ApplyType.Audio.ordinal else ApplyType.Video.ordinal
    val userStatus get() = MicManager.micUserStatus
    val connMikeDetailId get() = MicManager.connMikeDetailId
    val guestMicId get() = MicManager.onlineMicId
    val connMicId get() = MicManager.connMikeId
    val backgroundUrl get() = MicManager.backgroundUrl
    fun isAudioMode() = MicManager.isAudioMode()
    /** The mic list read under this name is the audio room's (guestaudioconnmike, the room view model's lists). */
    fun isAnchorMode() = MicManager.isAudioRoom()
    /** The current layout (Default when the code is unknown). */
    fun currentLayout() = MicLayoutStatus.values().firstOrNull { it.layoutStatus == MicManager.currentLayout } ?: MicLayoutStatus.Default
}
