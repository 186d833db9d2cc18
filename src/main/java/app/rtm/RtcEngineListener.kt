/*
 * Defines callbacks for Agora RTC engine events, each with a default body so implementers override
 * only what they need. Most defaults are empty. The named anchor and user methods at the end
 * instead forward their arguments by position to numbered events. Overriding a numbered event
 * therefore also catches the named method that forwards to it, while overriding the named method
 * replaces the forward.
 */
package app.rtm

import io.agora.rtc.IRtcEngineEventHandler

/** agora callback listener */
interface RtcEngineListener {

    /**
     * Every method has an empty default body, so implementers override only what they handle;
     * speakers is a non-null array.
     */
    fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int) {}

    /**
     * The four connection events share one signature; only the method chosen tells them apart.
     */
    fun onConnectionEvent01(connectionState: String?, interruptedReason: Int, changedReason: Int) {}

    fun onConnectionEvent02(connectionState: String?, interruptedReason: Int, changedReason: Int) {}

    fun onConnectionEvent03(connectionState: String?, interruptedReason: Int, changedReason: Int) {}

    fun onConnectionEvent04(connectionState: String?, interruptedReason: Int, changedReason: Int) {}

    fun onRtcEvent01(probeResult: Int, txQuality: Int, downlinkReportedQuality: Int, jitter: Int) {}

    fun onRtcEvent02(probeResult: Int, txQuality: Int, downlinkReportedQuality: Int, jitter: Int) {}

    fun onRtcEvent03(uid: Int, reason: Int) {}

    fun onRtcEvent04(uid: Int, elapsed: Int) {}

    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {}

    fun onRtcEvent05(uid: Int, quality: Int) {}

    /**
     * Takes the same parameter type as onRtcStats; the caller decides which of the two receives a
     * given stats object.
     */
    fun onLocalRtcStats(stats: IRtcEngineEventHandler.RtcStats) {}

    fun onRtcEvent06(uid: Int, isMuted: Int) {}

    fun onRtcEvent07(uid: Int, state: Int, reason: Int, elapsed: Int) {}

    fun onRtcEvent08(state: Int, errorCode: Int, p2: Int, p3: Int) {}

    /**
     * This is the only RTC event with three integers, and onUserSiteChanged is the only method
     * that forwards to it.
     */
    fun onRtcEvent09(txQuality: Int, rxQuality: Int, p2: Int) {}
    

    // The engine's own callbacks, as AgoraRtcManager hands them on.
    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {}
    fun onMicJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {}
    fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {}
    fun onUserJoined(uid: Int, elapsed: Int) {}
    fun onUserOffline(uid: Int, reason: Int) {}
    fun onClientRoleChanged(oldRole: Int, newRole: Int) {}
    fun onConnectionStateChanged(state: Int, reason: Int) {}
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {}
    fun onRemoteVideoSizeChanged(uid: Int, width: Int, height: Int, rotation: Int) {}
    fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {}
    fun onRtmpStreamingStateChanged(url: String?, state: Int, errorCode: Int) {}

    // The same events split by the local mic type (the app/rtm tasks), each handed to its numbered event.
    fun onAnchorChannelStats(channel: String?, uid: Int, elapsed: Int) = onConnectionEvent03(channel, uid, elapsed)
    /**
     * Arguments land by position, so channel becomes connectionState, uid becomes
     * interruptedReason and elapsed becomes changedReason in onConnectionEvent04.
     */
    fun onUserChannelStats(channel: String?, uid: Int, elapsed: Int) = onConnectionEvent04(channel, uid, elapsed)
    /**
     * Each forward keeps argument order. For example, onAnchorStateChanged(7, 120) calls
     * onRtcEvent03(7, 120), which sees 7 as uid and 120 as reason.
     */
    fun onAnchorStateChanged(uid: Int, elapsed: Int) = onRtcEvent03(uid, elapsed)
    fun onUserStateChanged(uid: Int, elapsed: Int) = onRtcEvent04(uid, elapsed)
    fun onUserImStateChanged(uid: Int, reason: Int) = onRtcEvent05(uid, reason)
    fun onAnchorSiteChanged(uid: Int, reason: Int) = onRtcEvent06(uid, reason)
    /**
     * siteNumber reaches onRtcEvent09 only if it is an Int; null or any other type, even a Long
     * such as 5L, becomes 0.
     */
    fun onUserSiteChanged(uid: Int, reason: Int, siteNumber: Any?) = onRtcEvent09(uid, reason, siteNumber as? Int ?: 0)
    /**
     * The four-int forwards fill probeResult, txQuality, downlinkReportedQuality and jitter with
     * uid, state, reason and elapsed for onRtcEvent01 and onRtcEvent02.
     */
    fun onAnchorStatusChanged(uid: Int, state: Int, reason: Int, elapsed: Int) = onRtcEvent01(uid, state, reason, elapsed)
    fun onUserStatusChanged(uid: Int, state: Int, reason: Int, elapsed: Int) = onRtcEvent02(uid, state, reason, elapsed)
    fun onAnchorStatusUpdated(uid: Int, state: Int, reason: Int, elapsed: Int) = onRtcEvent07(uid, state, reason, elapsed)
    fun onUserStatusUpdated(uid: Int, state: Int, reason: Int, elapsed: Int) = onRtcEvent08(uid, state, reason, elapsed)
}
